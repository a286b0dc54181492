package topupoverview;

/**
 * View side of the top-up overview (TopUpOverviewFragment); the presenter reaches the fragment by
 * casting.
 */
public interface TopUpOverviewView {
}
