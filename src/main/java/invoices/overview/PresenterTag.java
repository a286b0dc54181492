/*
 * Pairs a presenter with the subscription id of a document download so both can be passed as one
 * tag.
 */
package invoices.overview;

public final class PresenterTag {
    public final VallaVioPresenter presenter;
    public final String subscriptionId;

    public PresenterTag(VallaVioPresenter vallaVioPresenter, String subscriptionId) {
        this.presenter = vallaVioPresenter;
        this.subscriptionId = subscriptionId;
    }
}
