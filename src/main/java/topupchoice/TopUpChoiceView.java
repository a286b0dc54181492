package topupchoice;

/**
 * View side of the top-up choice screen (TopUpChoiceFragment).
 */
public interface TopUpChoiceView {
}
