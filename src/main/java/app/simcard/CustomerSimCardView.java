package app.simcard;

/**
 * View side of the customer SIM card screen (CustomerSimCardFragment).
 */
public interface CustomerSimCardView {
}
