package topupviews;

/**
 * Marks the host of the top-up flow (TopUpActivity), which shows the flow's fragments and ends it.
 */
public interface TopUpNavigator {
}
