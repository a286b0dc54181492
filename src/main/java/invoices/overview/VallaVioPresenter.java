/*
 * Holds the invoice overview's state and turns it into list rows for the activity's adapter.
 * Invoices from overview are filtered into invoices, and handy bills are collected from
 * subscriptionInvoices into handyBills. loadInvoices and loadHandyInvoices then page them into
 * visibleInvoices and handyInvoices, and renderItems builds the rows from those pages and diffs
 * them into the adapter. Requests for invoices, document downloads and the dedicated bill option
 * go through the repository's APIs, and their callbacks call back into fetchInvoices, renderItems
 * or updateDedicatedBillOption. The view must be the VallaVioActivity, since several methods cast
 * it to that class and to BaseDialogActivity.
 */
package invoices.overview;

import timber.log.Timber;

import androidx.recyclerview.widget.DiffUtil;

import app.box7.Box7Callback;
import app.box7error.Box7ResultHandler;
import app.box7error.ConsentsCallback;
import app.box7error.DialogAction;
import app.common.CacheCleaner;
import app.common.PermissionChecker;
import app.diff.MultiTypeDiffCallback;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.InvoiceDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.VallaVioModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupDrataNoOptions;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import dialog.DialogIconType;

import items.EmptyInvoicesItem;
import items.HandyHeaderItem;
import items.InvoiceHeaderItem;
import items.InvoiceItem;
import items.MoreHandyItem;
import items.MoreInvoicesItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import localization.Localizer;

import repository.BillDocumentCallback;
import repository.BillRepository;
import repository.CustomerRepository;
import repository.InvoiceOverviewRepositoryImpl;

import sorting.InvoiceComparator;

import tracking.TrackingEvent2;

public abstract class VallaVioPresenter implements BaseView {
    public CustomerDataModel customer;
    public VallaVioModel overview;
    /**
     * Paged views of invoices and handyBills: they start null, grow by appending and are not
     * cleared in this class, so each load only adds further entries.
     */
    public ArrayList visibleInvoices;
    public ArrayList handyInvoices;
    /**
     * dedicatedBill is the value shown, dedicatedBillSaved the value updateDedicatedBillOption
     * sends; the update's success callback copies the saved value into the shown one.
     */
    public boolean dedicatedBill;
    public boolean dedicatedBillSaved;
    public final ArrayList invoices;
    public final ArrayList handyBills;
    /**
     * Maps each SubscriptionModel to its list of InvoiceDataModel and is the source of the handy
     * bills.
     */
    public final HashMap subscriptionInvoices;
    public final ArrayList pendingItems;
    public final VallaVioView view;
    public final BillRepository interactor;
    public final Localizer localizer;
    public final CustomerRepository useCase;
    public final PermissionChecker navigator;
    public final UserModel user;

    // items shown above the invoice list
    public abstract ArrayList getHeaderItems();

    @Override
    public final void hideLoading() {
    }

    public void refresh2() {
        // With no configuration the dedicated bill option resets to false before the lists are
        // reloaded and rendered.
        applyConfiguration(null);
    }

    @Override
    public final void showData(Object obj) {
    }

    @Override
    public final void showError() {
    }

    public VallaVioPresenter(VallaVioView vallaVioView,
                                    BillRepository billRepository,
                                    Localizer localizer,
                                    CustomerRepository customerRepository,
                                    PermissionChecker permissionChecker,
                                    UserModel userModel) {
        this.invoices = new ArrayList<>();
        this.handyBills = new ArrayList<>();
        this.subscriptionInvoices = new HashMap<>();
        this.pendingItems = new ArrayList<>();
        this.view = vallaVioView;
        this.interactor = billRepository;
        this.localizer = localizer;
        this.useCase = customerRepository;
        this.navigator = permissionChecker;
        this.user = userModel;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.INVOICE_OVERVIEW;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void clearState() {
    }

    // deletes the cached invoice pdf files
    @Override
    public final void refresh() {
        new CacheCleaner();
        try {
            // Empties the cache pdf folder that bindViews creates; listFiles gives null when the
            // folder is missing, and a file that fails to delete is only logged, so the rest are
            // still tried.
            File[] files = new File(B2PApplication.appContext.getCacheDir(), "pdf").listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.exists() && !file.delete()) {
                        Timber.d("Deleting file from Cache failed");
                    }
                }
            }
        } catch (Exception e) {
            Timber.d(e, "pdf invoice cache delete failed!");
        }
    }

    public final void fetchInvoices(Box7ResultHandler handyInvoicesCallback) {
        // The handler passed in travels inside the Box7Callback, which ConsentsCallback wraps for
        // the enqueued invoice request.
        Box7Callback invoicesCallback = new Box7Callback(this, view, DialogAction.CLOSE_USECASE, handyInvoicesCallback, 7);
        InvoiceOverviewRepositoryImpl billRepositoryImpl = (InvoiceOverviewRepositoryImpl) interactor;
        // Asks for the invoices of the user's invoice subscription placeholder; enqueue returns at
        // once and the result arrives on the callback.
        billRepositoryImpl.invoiceApi.getInvoicesWithBrandForSubscriptionRxUsingGET("3",
        		"ayyildiz",
        		billRepositoryImpl.userModel.getSubscription_ID_InvoicesPlaceholder(),
        		"b2p-apps")
        .enqueue(new ConsentsCallback(invoicesCallback));
    }

    public final void applyConfiguration(PrepaidTopupConfigurationModel configuration) {
        boolean hasSelectedSubscription = true;
        boolean dedicated = false;
        // Each level may be null, and any null leaves the option false; for example, options
        // present but isDedicatedBill() null gives false.
        if (configuration != null && configuration.getDrataNoOptions() != null && configuration.getDrataNoOptions().isDedicatedBill() != null) {
            dedicated = configuration.getDrataNoOptions().isDedicatedBill().booleanValue();
        }
        this.dedicatedBill = dedicated;
        // Both copies start equal, so a later update sends the loaded value unless
        // dedicatedBillSaved is changed first.
        this.dedicatedBillSaved = dedicated;
        UserModel userModel = this.user;
        // A subscription counts as selected only if the index is set and inside the list: index 2
        // with a list of two ids fails, so the progress dialog is hidden.
        if (userModel.getSubscriptionIdList().isEmpty() || userModel.getIndex() == null || userModel.getIndex().intValue() >= userModel.getSubscriptionIdList().size()) {
            hasSelectedSubscription = false;
        }
        VallaVioView vallaVioView = this.view;
        if (hasSelectedSubscription) {
            ((BaseDialogActivity) vallaVioView).showProgressDialog();
        } else {
            ((BaseDialogActivity) vallaVioView).hideProgress();
        }
        // Handy bills are loaded before invoices because loadInvoices picks its page step from
        // whether handyInvoices is empty.
        loadHandyInvoices();
        loadInvoices();
        renderItems();
    }

    public final void downloadInvoice(String documentId, String documentType, String subscriptionId) {
        // An empty document id shows the download failed dialog and sends no request.
        boolean isEmpty = documentId.isEmpty();
        VallaVioView vallaVioView = this.view;
        if (isEmpty) {
            ((BaseDialogActivity) vallaVioView).showDualIconDialog(R.string.popup_bill_download_download_failed_header,
            R.string.popup_bill_download_download_failed_text, null, R.string.popup_generic_ok, null, 0, DialogIconType.FAILURE);
            return;
        }
        // Without permission the activity asks for it and passes the same three values along.
        if (this.navigator.hasStoragePermission()) {
            ((BaseDialogActivity) vallaVioView).showProgressDialog();
            // The tag carries this presenter and the subscription id to BillDocumentCallback.
            PresenterTag tag = new PresenterTag(this, subscriptionId);
            InvoiceOverviewRepositoryImpl billRepositoryImpl = (InvoiceOverviewRepositoryImpl) interactor;
            billRepositoryImpl.invoiceApi.getBillingDocumentPartWithBrandForSubscriptionUsingGET(
            		"2",
            		"ayyildiz",
            		documentId,
            		subscriptionId.length() > 0 ? subscriptionId :
            		billRepositoryImpl.userModel.getSubscription_ID_Placeholder(),
            		documentType,
            		"b2p-apps"
            		)
            .enqueue(new BillDocumentCallback(tag, billRepositoryImpl, documentId, documentType));
        } else {
            ((VallaVioActivity) vallaVioView).requestStoragePermission(documentId, documentType, subscriptionId);
        }
    }

    // collects the handy bills of all subscriptions and shows three more of them
    public final void loadHandyInvoices() {
        if (this.handyInvoices == null) {
            this.handyInvoices = new ArrayList<>();
        }
        VallaVioModel overviewModel = this.overview;
        // With no overview or no invoices in it, both handyBills and handyInvoices are left as
        // they were.
        if (overviewModel != null && overviewModel.getInvoiceDataModels() != null && !this.overview.getInvoiceDataModels().isEmpty()) {
            ArrayList bills = this.handyBills;
            bills.clear();
            HashMap invoicesBySubscription = this.subscriptionInvoices;
            // Keeps only invoices not in delivery whose item is a handy bill, tagging each with
            // the subscription it came from.
            for (SubscriptionModel subscription : (Set<SubscriptionModel>) invoicesBySubscription.keySet()) {
                List subscriptionInvoiceList = (List) invoicesBySubscription.get(subscription);
                if (subscriptionInvoiceList != null) {
                    for (InvoiceDataModel invoice : (List<InvoiceDataModel>) subscriptionInvoiceList) {
                        if (!invoice.isInDelivery()) {
                            InvoiceItem item = new InvoiceItem(invoice);
                            if (item.isHandyBill()) {
                                item.subscription = subscription;
                                bills.add(item);
                            }
                        }
                    }
                }
            }
            // Sorted on every call before paging, so the indices used below refer to a fresh
            // ordering of all bills.
            Collections.sort(bills, new InvoiceComparator(3, this));
            // Example: 2 shown and 10 bills gives end 5, appending the bills at indices 2, 3 and
            // 4; with only 4 bills end is capped at 4.
            int size = this.handyInvoices.size();
            int end = size + 3;
            if (end >= bills.size()) {
                end = bills.size();
            }
            for (; size < end; size++) {
                this.handyInvoices.add((InvoiceItem) bills.get(size));
            }
        }
    }

    // collects the invoices with an amount and shows more of them
    public final void loadInvoices() {
        if (this.visibleInvoices == null) {
            this.visibleInvoices = new ArrayList<>();
        }
        VallaVioModel overviewModel = this.overview;
        if (overviewModel != null && overviewModel.getInvoiceDataModels() != null && !this.overview.getInvoiceDataModels().isEmpty()) {
            ArrayList allInvoices = this.invoices;
            allInvoices.clear();
            // Keeps invoices that are not in delivery, count as an invoice and have a total with
            // an amount.
            Iterator<InvoiceDataModel> iterator = this.overview.getInvoiceDataModels().iterator();
            boolean hasAmount;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // hasAmount is reset before the exit check, so once the loop ends it is false.
                hasAmount = false;
                if (!hasNext) {
                    break;
                }
                InvoiceDataModel invoice = iterator.next();
                if (!invoice.isInDelivery()) {
                    InvoiceItem item = new InvoiceItem(invoice);
                    if (item.isInvoice()) {
                        InvoiceDataModel itemInvoice = item.invoice;
                        if (itemInvoice.getInvoiceTotal() != null && itemInvoice.getInvoiceTotal().getAmount() != null) {
                            hasAmount = true;
                        }
                        if (hasAmount) {
                            allInvoices.add(invoice);
                        }
                    }
                }
            }
            int size = this.visibleInvoices.size();
            ArrayList handyList = this.handyInvoices;
            int end;
            // The page step is 3 when handy invoices exist and 5 when the handy list is empty; a
            // null handy list falls to hasAmount, which is false here, so it also steps by 5.
            // Example: 3 shown, 4 invoices, no handy items gives end = min(8, 4) = 4, adding one
            // invoice.
            if (handyList != null ? !handyList.isEmpty() : hasAmount) {
                end = size + 3;
                if (end >= allInvoices.size()) {
                    end = allInvoices.size();
                }
            } else {
                end = size + 5;
                if (end >= allInvoices.size()) {
                    end = allInvoices.size();
                }
            }
            for (; size < end; size++) {
                this.visibleInvoices.add((InvoiceDataModel) allInvoices.get(size));
            }
            return;
        }
    }

    public final void updateDedicatedBillOption() {
        VallaVioView vallaVioView = this.view;
        ((BaseDialogActivity) vallaVioView).showProgressDialog();
        // Sends dedicatedBillSaved, not dedicatedBill; the kind 0 callback applies it to the shown
        // flag once the update succeeds.
        PrepaidTopupDrataNoOptions prepaidTopupDrataNoOptions = new PrepaidTopupDrataNoOptions();
        prepaidTopupDrataNoOptions.setDedicatedBill(this.dedicatedBillSaved);
        BillRepository billRepository = this.interactor;
        VallaVioCallback vallaVioCallback = new VallaVioCallback(this, vallaVioView);
        InvoiceOverviewRepositoryImpl vallaVioRepositoryImpl = (InvoiceOverviewRepositoryImpl) billRepository;
        vallaVioRepositoryImpl.prepaidTopupApi.updateTopupConfigurationOptionsUsingPUT(
        		"2",
        		"ayyildiz",
        		prepaidTopupDrataNoOptions,
        		vallaVioRepositoryImpl.userModel.getSubscription_ID_Placeholder(),
        		"b2p-apps")
        .enqueue(new ConsentsCallback(vallaVioCallback));
    }

    public final void renderItems() {
        ArrayList itemList = new ArrayList();
        // Row order: subclass header items, invoice header, invoices or the empty placeholder,
        // optional more button, then handy header, handy invoices and their optional more button.
        itemList.addAll(getHeaderItems());
        ArrayList visibleList = this.visibleInvoices;
        boolean hasHandyInvoices = false;
        itemList.add(new InvoiceHeaderItem(visibleList != null && !visibleList.isEmpty()));
        ArrayList shownInvoices = this.visibleInvoices;
        if (shownInvoices != null && !shownInvoices.isEmpty()) {
            ArrayList invoiceItems = new ArrayList();
            ArrayList currentInvoices = this.visibleInvoices;
            if (currentInvoices != null) {
                // Re-applies the invoice and amount filter, so an entry without an amount is left
                // out of the rows while still counting in visibleInvoices.
                for (InvoiceDataModel invoice : (ArrayList<InvoiceDataModel>) currentInvoices) {
                    InvoiceItem item = new InvoiceItem(invoice);
                    if (item.isInvoice()) {
                        InvoiceDataModel itemInvoice = item.invoice;
                        if (itemInvoice.getInvoiceTotal() != null && itemInvoice.getInvoiceTotal().getAmount() != null) {
                            invoiceItems.add(item);
                        }
                    }
                }
            }
            itemList.addAll(invoiceItems);
            // The more button appears while invoices remain unpaged: 5 visible of 8 shows it, 8 of
            // 8 does not.
            if (this.invoices.size() > this.visibleInvoices.size()) {
                itemList.add(new MoreInvoicesItem());
            }
        } else {
            itemList.add(new EmptyInvoicesItem());
        }
        ArrayList handyList = this.handyInvoices;
        if (handyList != null && !handyList.isEmpty()) {
            hasHandyInvoices = true;
        }
        if (hasHandyInvoices) {
            itemList.add(new HandyHeaderItem(!this.handyInvoices.isEmpty()));
            itemList.addAll(this.handyInvoices);
            // Same rule for handy bills: more collected than shown adds the handy more button.
            if (this.handyBills.size() > this.handyInvoices.size()) {
                itemList.add(new MoreHandyItem());
            }
        }
        VallaVioAdapter vallaVioAdapter = ((VallaVioActivity) this.view).adapter;
        ArrayList adapterItems = vallaVioAdapter.items;
        // The diff is calculated while the adapter list still holds the old rows; that same final
        // list is then cleared and refilled, and dispatchUpdatesTo tells the adapter which
        // positions changed.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MultiTypeDiffCallback(adapterItems, itemList, 3, 0));
        adapterItems.clear();
        adapterItems.addAll(itemList);
        diffResult.dispatchUpdatesTo(vallaVioAdapter);
    }
}
