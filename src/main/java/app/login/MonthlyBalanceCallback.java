/*
 * Box7ResultHandler for one month's balance request of AccountTransactionPresenter. onSuccess
 * turns the invoice entries of a VallaVioModel into AccountTransactionEntryViewModel rows and
 * hands them to the fragment's adapter. proceed asks the presenter to fetch the same month again
 * with the stored due dates. The base class receives the view and DialogAction.CLOSE_USECASE and
 * handles the error cases.
 */
package app.login;

import app.accounttransaction.AccountTransactionFragment;
import app.accounttransaction.AccountTransactionPresenter;
import app.accounttransaction.AccountTransactionView;
import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.InvoiceDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.VallaVioModel;
import de.symetix.mappecc.client.android.feature.customer.account.transaction.recyclerview.model.AccountTransactionEntryViewModel;

import eplus.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Answer of the monthly balance overview of one month: its entries become the rows of the account
 * transactions screen.
 */
public final class MonthlyBalanceCallback extends Box7ResultHandler {
    public final AccountTransactionPresenter presenter;
    public final DateTime paymentDueDate;
    public final DateTime lastPaymentDueDate;
    /**
     * The three dates are kept only so that proceed can repeat the request unchanged.
     */
    public final DateTime month;

    public MonthlyBalanceCallback(AccountTransactionPresenter presenter, DateTime paymentDueDate, DateTime lastPaymentDueDate,
                                  DateTime month, AccountTransactionView view) {
        super((BaseView2) view, DialogAction.CLOSE_USECASE);
        this.presenter = presenter;
        this.paymentDueDate = paymentDueDate;
        this.lastPaymentDueDate = lastPaymentDueDate;
        this.month = month;
    }

    @Override
    public final void onSuccess(Object data) {
        // view is the base class field set from the constructor argument; when it is null, no
        // progress is hidden, but the rows are still set.
        if (view != null) {
            view.hideProgress();
        }
        ArrayList rows = new ArrayList();
        // Data of any other type, or null, gives no entries, so the adapter receives an empty list
        // and the screen is emptied.
        List<InvoiceDataModel> entries = data instanceof VallaVioModel ? ((VallaVioModel) data).getInvoiceDataModels() : null;
        if (entries != null) {
            for (InvoiceDataModel entry : entries) {
                // Null dates and types become empty strings; dates are written day first with zero
                // padding, as dd.MM.yyyy.
                rows.add(new AccountTransactionEntryViewModel(entry.getInvoiceId(),
                        entry.getInvoiceDate() == null ? "" : entry.getInvoiceDate().toString("dd.MM.yyyy"),
                        entry.getType() == null ? "" : entry.getType().getValue(),
                        CurrencyFormatter.getInstance().formatMoney(entry.getInvoiceTotal())));
            }
        }
        ((AccountTransactionFragment) presenter.view).adapter.setItems(rows);
    }

    @Override
    public final void proceed() {
        // The argument order differs from the constructor's: month first, then the two due dates.
        presenter.fetchMonthlyBalance(month, paymentDueDate, lastPaymentDueDate);
    }
}
