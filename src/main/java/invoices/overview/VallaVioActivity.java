/*
 * Hosts the invoice overview list and starts its first load. bindViews wires a vertical
 * RecyclerView to the adapter, clears the user's subscription selection, shows a progress dialog
 * and runs the customer use case. That use case's callback then fetches invoices and has the
 * presenter render rows into this activity's adapter. Download clicks reach downloadDocument,
 * which hands off to the presenter; when storage permission is missing, the presenter comes back
 * to requestStoragePermission. The presenter must be set through setPresenter before bindViews,
 * otherwise nothing is loaded.
 */
package invoices.overview;

import timber.log.Timber;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.box7error.DialogAction;
import app.common.ActivityUtils;
import app.common.PdfOpener;
import app.common.PermissionChecker;
import app.web.StoragePermissionListener;

import com.karumi.dexter.Dexter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import java.io.File;
import java.util.ArrayList;

import usecase.UseCaseRunner;

public abstract class VallaVioActivity extends B2PActivity implements VallaVioView, VallaVioListener {
    public static final int INITIAL_POSITION = 0;
    public ActivityUtils activityUtils;
    public PermissionChecker permissionChecker;
    public PdfOpener callExternalAppsUtils;
    /**
     * Built with this activity as its listener, so view holders report clicks back here; the
     * presenter reaches this same instance to replace its rows.
     */
    public final VallaVioAdapter adapter = new VallaVioAdapter(this);

    public final void setPresenter(VallaVioPresenter vallaVioPresenter) {
        presenter = vallaVioPresenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invoice_overview;
    }

    @Override
    public final boolean hasNavigation() {
        return true;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_navigation_bills_title;
    }

    @Override
    public final void bindViews() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_invoice_overview_content);
        recyclerView.setAdapter(this.adapter);
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        View container = findViewById(R.id.fl_container);
        ((FrameLayout) container).setVisibility(8);
        recyclerView.setVisibility(0);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Without change animations, rows that DiffUtil reports as changed are redrawn in place
        // instead of cross-fading.
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);
        VallaVioPresenter vallaVioPresenter = (VallaVioPresenter) presenter;
        if (vallaVioPresenter != null) {
            UserModel user = vallaVioPresenter.user;
            // Clearing the selection leaves the index null, so a later applyConfiguration sees no
            // selected subscription and hides the progress dialog instead of showing it.
            user.setSubscriptionType_ID("");
            user.setIndex(null);
            user.setSubscriptionIdList(new ArrayList<>());
            VallaVioView view = vallaVioPresenter.view;
            ((BaseDialogActivity) view).showProgressDialog();
            // The three-argument constructor makes a kind 1 callback, which handles the customer
            // result and then fetches the invoices.
            VallaVioCallback callback = new VallaVioCallback(vallaVioPresenter, view, DialogAction.CLOSE_USECASE);
            ((UseCaseRunner) vallaVioPresenter.useCase).execute(callback);
            Context context = (VallaVioActivity) view;
            try {
                // Creates the cache pdf folder that the presenter's refresh empties; a failure
                // here is only logged, so the list still loads.
                File file = new File(context.getApplicationContext().getCacheDir(), "pdf");
                if (!file.exists() && file.mkdir()) {
                    Timber.d("Directory is created");
                }
            } catch (Exception e) {
                Timber.e(e, "error creating invoices pdf folder in cache");
            }
        }
    }

    public final void downloadDocument(String documentId, String documentType, String subscriptionId) {
        Timber.d("entered...");
        VallaVioPresenter vallaVioPresenter = (VallaVioPresenter) presenter;
        if (vallaVioPresenter != null) {
            vallaVioPresenter.downloadInvoice(documentId, documentType, subscriptionId);
        }
    }

    public final void requestStoragePermission(String documentId, String documentType, String subscriptionId) {
        // The listener receives the document id, type and subscription, so the download can go on
        // once the permission result arrives.
        Dexter.withActivity(this).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new StoragePermissionListener(1, this, documentId, documentType, subscriptionId)).check();
    }
}
