package creditview;

/**
 * The current credit card as its view model sees it (CreditViewModel kind 17 holds one).
 */
public interface CreditViewListener {
}
