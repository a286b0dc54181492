package simcard;

/**
 * View side of the customer SIM card screen (CustomerSimCardActivity).
 */
public interface CustomerSimCardActivityView extends app.simcard.CustomerSimCardView {
}
