package app.customer.personaldata;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;

import timber.log.Timber;
import usecase.UseCaseExecutor;
import usecase.UseCaseRunner;

/**
 * Callback for fetching customer/subscription data.
 */
public final class CustomerSubscriptionCallback extends Box7ResultHandler {

    /**
     * 0 loads the customer, any other value loads the subscription.
     */
    public final int type;

    /**
     * the reference to convenience methods.
     */
    public final ChangeAddressPresenter presenter;

    /**
     * Constructor.
     *
     * @param presenterArg     the associated {@link ChangeAddressPresenter} instance.
     * @param baseView         the associated {@link BaseView2} instance.
     * @param dialogActionNone the {@link DialogAction}.
     * @param typeArg          0 for the customer, any other value for the subscription.
     */
    public CustomerSubscriptionCallback(final ChangeAddressPresenter presenterArg, final BaseView2 baseView, final DialogAction dialogActionNone, final int typeArg) {
        super(baseView, dialogActionNone);
        this.type = typeArg;
        this.presenter = presenterArg;
    }

    /**
     * on success callback.
     *
     * @param o the loaded {@link CustomerModel} or subscription.
     */
    @Override
    public final void onSuccess(final Object o) {
        // Type 0 expects a CustomerModel, which may be null. Other types ignore the payload.
        switch (type) {
            case 0:
                {
                    CustomerModel customerModel = (CustomerModel) o;
                    Timber.d("entered...", new Object[0]);
                    // The flag is set even for a null model. customerData is then cleared, so
                    // populateForm sees null rather than stale data.
                    presenter.isLoaded = true;
                    if (customerModel != null) {
                        presenter.customerData = new CustomerDataModel(customerModel, presenter.stringProvider);
                    } else {
                        presenter.customerData = null;
                    }
                    // populateForm runs after each load, so it may see one or both of isLoaded and
                    // isSubscriptionLoaded set.
                    presenter.populateForm();
                    return;
                }
            default:
                {
                    Timber.d("entered...", new Object[0]);
                    // The subscription payload is not kept; only the loaded flag changes.
                    presenter.isSubscriptionLoaded = true;
                    presenter.populateForm();
                    return;
                }
        }
    }

    /**
     * proceed after being done.
     */
    @Override
    public final void proceed() {
        // Re-runs the same load with a new callback of the same type and CLOSE_USECASE. The casts
        // require customerRepository to be a UseCaseExecutor and subscriptionRepository a
        // UseCaseRunner.
        switch (type) {
            case 0:
                {
                    CustomerSubscriptionCallback callback = new CustomerSubscriptionCallback(presenter, presenter.baseView, DialogAction.CLOSE_USECASE, 0);
                    ((UseCaseExecutor) presenter.customerRepository).execute(callback);
                    return;
                }
            default:
                {
                    CustomerSubscriptionCallback callback = new CustomerSubscriptionCallback(presenter, presenter.baseView, DialogAction.CLOSE_USECASE, 1);
                    ((UseCaseRunner) presenter.subscriptionRepository).execute(callback);
                    return;
                }
        }
    }
}
