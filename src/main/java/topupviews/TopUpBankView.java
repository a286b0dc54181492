package topupviews;

/**
 * View side of the bank top-up screen (TopUpBankFragment).
 */
public interface TopUpBankView {
}
