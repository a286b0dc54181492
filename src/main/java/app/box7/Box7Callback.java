package app.box7;

import android.view.View;

import java.util.List;

import org.joda.time.DateTime;

import app.accounttransaction.AccountTransactionPresenter;
import app.accountusage.AccountUsagePresenter;
import app.accountusage.AccountUsageView;
import app.accounttransaction.AccountTransactionView;
import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.customer.personaldata.ChangeAddressPresenter;
import app.dispatch.TaskDispatcher;
import app.dratano.PackConfirmPresenter;
import community.CommunityPresenter;
import community.CommunityView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DrataNoPresenter;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.VallaVioModel;
import invoices.overview.VallaVioPresenter;
import kotlin.jvm.functions.Function1;
import repository.RepositoryCallback;
import retrofit2.Call;
import result.Box7Result;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import telvira.ChangeAccountOwnerPresenter;
import app.email.ClickDispatcher;

/**
 * Result handler of the screens' REST calls. The constructor used says which screen asked and what
 * happens with the answer (onSuccess); proceed repeats the request where the screen can. It is
 * also the Retrofit callback of its own request, and Box7Callback(handler) makes a Retrofit
 * callback for another handler.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Box7Callback<T> extends Box7ResultHandler implements Callback<T> {
    /** The screen's presenter (or, for the wrapping constructor, the wrapped handler). */
    public final Object target;
    /** The extra value of the request: a date, a customer, a list of pack ids, a code, a callback. */
    public final Object payload;
    public final int kind;
    private final Box7ResultHandler resultHandler;

    /** For a subclass that handles the answer itself. */
    public Box7Callback(BaseView2 view, DialogAction dialogAction) {
        super(view, dialogAction);
        this.target = null;
        this.payload = null;
        this.kind = -1;
        this.resultHandler = this;
    }

    /** Retrofit callback that hands the answer to handler. */
    public Box7Callback(Box7ResultHandler handler) {
        super(handler.view);
        this.target = handler;
        this.payload = null;
        this.kind = -2;
        this.resultHandler = handler;
    }

    /** Terms and conditions of the community: onLoaded gets them. */
    public Box7Callback(CommunityPresenter presenter, Function1 onLoaded, CommunityView view) {
        super((BaseView2) view);
        this.target = presenter;
        this.payload = onLoaded;
        this.kind = 0;
        this.resultHandler = this;
    }

    /** Subscription of the account transactions' month: then the month's balance is loaded. */
    public Box7Callback(AccountTransactionPresenter presenter, DateTime month, AccountTransactionView view, DialogAction dialogAction) {
        super((BaseView2) view, dialogAction);
        this.target = presenter;
        this.payload = month;
        this.kind = 1;
        this.resultHandler = this;
    }

    /** Subscription of the usage screen: then the usage of the month is loaded. */
    public Box7Callback(AccountUsagePresenter presenter, DateTime month, AccountUsageView view, DialogAction dialogAction) {
        super((BaseView2) view, dialogAction);
        this.target = presenter;
        this.payload = month;
        this.kind = 3;
        this.resultHandler = this;
    }

    /** Contact address removed from the customer (after the success dialog): nothing more to show. */
    public Box7Callback(ChangeAddressPresenter presenter, BaseView2 view, DialogAction dialogAction, CustomerModel customerModel, int kind) {
        super(view, dialogAction);
        this.target = presenter;
        this.payload = customerModel;
        this.kind = kind;
        this.resultHandler = this;
    }

    /** Invoices of the invoice overview; the handy invoices follow through handyInvoicesCallback. */
    public Box7Callback(VallaVioPresenter presenter, Object view, DialogAction dialogAction, Box7ResultHandler handyInvoicesCallback, int kind) {
        super((BaseView2) view, dialogAction);
        this.target = presenter;
        this.payload = handyInvoicesCallback;
        this.kind = kind;
        this.resultHandler = this;
    }

    /** Pre-contractual information of the packs to book: then booking is offered. */
    public Box7Callback(PackConfirmPresenter presenter, BaseView2 view, List packsIdList, int kind) {
        super(view);
        this.target = presenter;
        this.payload = packsIdList;
        this.kind = kind;
        this.resultHandler = this;
    }

    /** Connection of a partner pack after booking (code: the pack's service item code). */
    public Box7Callback(Object presenter, BaseView2 view, String serviceItemCode, int kind) {
        super(view);
        this.target = presenter;
        this.payload = serviceItemCode;
        this.kind = kind;
        this.resultHandler = this;
    }

    /** Identity check before a change of account owner: then the next step opens. */
    public Box7Callback(BaseView2 view, ChangeAccountOwnerPresenter presenter, DialogAction dialogAction) {
        super(view, dialogAction);
        this.target = presenter;
        this.payload = null;
        this.kind = 4;
        this.resultHandler = this;
    }

    @Override
    public void onSuccess(Object data) {
        if (view != null) {
            view.hideProgress();
        }
        if (target instanceof CommunityPresenter) {
            ((Function1) payload).invoke(data);
        } else if (target instanceof AccountTransactionPresenter) {
            ((AccountTransactionPresenter) target).fetchMonthlyBalance((DateTime) payload, null, null);
        } else if (target instanceof AccountUsagePresenter) {
            DateTime month = (DateTime) payload;
            // The chosen month from its first to its last day.
            ((AccountUsagePresenter) target).loadUsage(month.dayOfMonth().withMaximumValue(), month.withDayOfMonth(1), month);
        } else if (target instanceof VallaVioPresenter) {
            VallaVioPresenter presenter = (VallaVioPresenter) target;
            presenter.overview = (VallaVioModel) data;
            // The contract's own bills; its device (handy) bills are listed from here (no subscription id: the contract's).
            presenter.subscriptionInvoices.put(new SubscriptionModel(), presenter.overview.getInvoiceDataModels());
            // The top-up configuration's bill option comes next (applyConfiguration shows the list).
            presenter.refresh2();
        } else if (target instanceof PackConfirmPresenter) {
            ((PackConfirmPresenter) target).view.setBookingLayoutVisibility(View.VISIBLE);
        } else if (target instanceof ChangeAccountOwnerPresenter) {
            new ClickDispatcher(8, target).perform();
        } else if (target instanceof DrataNoPresenter) {
            // The partner pack is connected: the offer's post-booking link opens.
            new TaskDispatcher(target, 0, payload).perform();
        } else if (target instanceof Box7ResultHandler) {
            ((Box7ResultHandler) target).onSuccess(data);
        }
    }

    /** Repeats the request where the screen can. */
    @Override
    public void proceed() {
        if (target instanceof VallaVioPresenter) {
            ((VallaVioPresenter) target).fetchInvoices((Box7ResultHandler) payload);
        } else if (target instanceof AccountTransactionPresenter) {
            ((AccountTransactionPresenter) target).loadMonth((DateTime) payload);
        } else if (target instanceof AccountUsagePresenter) {
            ((AccountUsagePresenter) target).loadTransactionsForMonth((DateTime) payload);
        } else if (target instanceof PackConfirmPresenter) {
            ((PackConfirmPresenter) target).loadPreContractualInfo((List<String>) payload);
        } else if (target instanceof ChangeAddressPresenter) {
            ((ChangeAddressPresenter) target).clearContactAddress((CustomerModel) payload);
        } else if (target instanceof DrataNoPresenter) {
            ((DrataNoPresenter) target).sendPostBookingLink();
        } else if (target instanceof Box7ResultHandler) {
            ((Box7ResultHandler) target).proceed();
        }
    }

    /** The user confirmed a dialog of this request; nothing to do unless a subclass says so. */
    public void onConfirmed() {
    }

    /** The request is over (whatever its result); nothing to do unless a subclass says so. */
    public void onFinished() {
    }

    /** The user cancelled the request's dialog; nothing to do unless a subclass says so. */
    public void onCanceled() {
    }

    /** A failed request: the dialog of the dialogAction. */
    public void onError(int code, Throwable throwable) {
        handleGenericError();
    }

    /**
     * A subclass that handles the answer itself (kind -1) gets a refused or failed request (4xx, 5xx) in onError,
     * and onFinished once the request is over.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        int status = Box7Result.statusOf(response.code());
        if (kind == -1 && (status == Box7Result.STATUS_NON_FATAL || status == Box7Result.STATUS_SERVER_ERROR)) {
            onError(response.code(), new HttpException(response));
        } else {
            new RepositoryCallback<T>(resultHandler).onResponse(call, response);
        }
        if (kind == -1) {
            onFinished();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        new RepositoryCallback<T>(resultHandler).onFailure(call, t);
        if (kind == -1) {
            onFinished();
        }
    }
}
