/*
 * Presenter of the postpaid home content. loadData starts PostpaidContentLoadCoroutine in a scope
 * over the background dispatcher, and loadCache runs the same coroutine blocking. While results
 * are applied, callbacks here decide the screen's reaction: onDataSourceLoaded shows offline
 * timestamps or hides the notifications teaser, handleLoginError reacts to a login error, and
 * showOfflineMode swaps in the offline fragment. Within this class the three atomic flags only go
 * from false to true by compareAndSet, so each of those one-time reactions happens at most once
 * per presenter. contentView is null until showData sets it, and the callbacks dereference it.
 */
package app.marketing2;

import app.common.DateFormatter;
import app.common.NetworkStatus;

import android.view.View;

import localization.Localizer;

import app.adapter.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScopeKt;
import eplus.CurrencyFormatter;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PFragment;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.common.domain.models.results.LoginResultState;
import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;

import io.AppLog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;

import app.home.HomeScreenNavigator;
import app.home.ScreenCallbacks;

import app.tornerio.TorneRioBasePresenter;

import ql.PostpaidContractInteractor;

import ri.OfflineInfoFragment;

import contract.ContractWebCacheController;

import dispatchers.DispatcherProvider;
import consumption.UsageHandler;

import vl.InvoicesInteractor;

import app.email.ClickDispatcher;

import app.box7error.UserSessionCache;

public final class PostpaidHomePresenter extends TorneRioBasePresenter implements PostpaidHomeView {

    public static final int STABILITY = 0;

    /**
     * Set by showData; the callbacks below cast it to the fragment and use it.
     */
    public PostpaidContentView contentView;
    public boolean loading;
    public boolean errorShown;
    public final InvoicesInteractor invoicesInteractor;
    public final PostpaidContractInteractor postpaidContractInteractor;
    public final UsageHandler packViewInteractor;
    public final DispatcherProvider dispatcherProvider;
    public final CurrencyFormatter moneyFormatter;
    public final NetworkStatus networkUtils;
    public final ContractWebCacheController contractWebCacheController;
    /** The session cache; the marketing check reads the subscriptions from it. */
    public final UserSessionCache subscriptionInfo;

    /**
     * Set when the offline fragment is shown; the content coroutine reads it to skip the pack and
     * contract sections.
     */
    public final AtomicBoolean offlineShown;
    /**
     * Set by the first report that shows timestamps; once true, onDataSourceLoaded ignores every
     * later call.
     */
    public final AtomicBoolean cacheLoaded;
    /**
     * Makes handleLoginError act once, whichever result reports the error first.
     */
    public final AtomicBoolean loginErrorHandled;

    public PostpaidHomePresenter(InvoicesInteractor invoicesInteractor, PostpaidContractInteractor postpaidContractInteractor,
                                 UsageHandler packViewInteractor, Localizer localizer,
                                 DispatcherProvider dispatcherProvider, CurrencyFormatter moneyFormatter,
                                 UserSessionCache box7Cache, NetworkStatus networkUtils, ContractWebCacheController contractWebCacheController) {

        super(localizer);
        this.invoicesInteractor = invoicesInteractor;
        this.postpaidContractInteractor = postpaidContractInteractor;
        this.packViewInteractor = packViewInteractor;
        this.dispatcherProvider = dispatcherProvider;
        this.moneyFormatter = moneyFormatter;
        this.networkUtils = networkUtils;
        this.contractWebCacheController = contractWebCacheController;
        this.subscriptionInfo = box7Cache;
        this.offlineShown = new AtomicBoolean(false);
        this.cacheLoaded = new AtomicBoolean(false);
        this.loginErrorHandled = new AtomicBoolean(false);
    }

    @Override
    public final void loadData() {
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(dispatcherProvider.background()),
                new PostpaidContentLoadCoroutine(this, null));
    }

    /**
     * Loads the content (packs, invoices, contract) and waits until it is shown; the marketing
     * check runs this on the background dispatcher.
     */
    public final void loadCache() {
        CoroutineLauncher.runBlocking(new PostpaidContentLoadCoroutine(this, null));
    }

    public final void onDataSourceLoaded(ResultWrapper.DataSource dataSource, DateTime timeStamp) {
        AtomicBoolean cacheLoaded = this.cacheLoaded;
        if (!cacheLoaded.get()) {
            // The cases are raw ordinals of the DataSource constant.
            int ordinal = dataSource.ordinal();
            AtomicBoolean offlineShown = this.offlineShown;
            switch (ordinal) {
                case 1:
                    // Ordinal 1 shows the offline timestamps only while offline mode is not
                    // showing. Winning the compareAndSet also stops every later call at the
                    // cacheLoaded check above.
                    if (!offlineShown.get() && cacheLoaded.compareAndSet(false, true)) {
                        PostpaidContentView contentView = getContentView();
                        HashMap timestamps = DateFormatter.buildOfflineTimestamps(timeStamp);
                        ((PostpaidContentFragment) contentView).showOfflineTimestamps(timestamps);
                    }
                    break;
                case 0:
                    // Ordinal 0 hides the notifications teaser but leaves cacheLoaded false, so
                    // later reports are still handled.
                    if (!offlineShown.get()) {
                        View teaser = ((PostpaidContentFragment) getContentView()).postpaid_notifications_teaser;
                        teaser.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final PostpaidContentView getContentView() {
        return contentView;
    }

    public final void handleLoginError(LoginResultState type) {
        // Only the first call gets past this check; later login errors from any result are
        // ignored.
        if (loginErrorHandled.compareAndSet(false, true)) {
            AppLog.INSTANCE.debug("entered..." + type);
            // FORBIDDEN goes to the fragment's onForbidden, RESPONSE_ERROR adds a dialog action
            // built from 15 and this presenter, and any other type is only logged.
            if (type == LoginResultState.FORBIDDEN) {
                ((B2PFragment) getContentView()).onForbidden();
            } else if (type == LoginResultState.RESPONSE_ERROR) {
                PostpaidContentView contentView = getContentView();
                ClickDispatcher retryAction = new ClickDispatcher(15, this);
                ((B2PFragment) contentView).addDialogAction(retryAction);
            }
        }
    }

    public final void showOfflineMode() {
        // Needs the offline property enabled (false is the fallback) and a first-time
        // compareAndSet. The property is checked first, so with it off, offlineShown is never set
        // here.
        if (((MoeLocalizer) localizer).getBoolean(R.string.properties_offline_modus_enabled, false)
                && offlineShown.compareAndSet(false, true)) {
            PostpaidContentFragment fragment = (PostpaidContentFragment) getContentView();
            ScreenCallbacks homeScreenActivityCallback = fragment.homeScreenActivityCallback;
            // Dismisses fragments tagged as postpaid content or offline info before a new
            // OfflineInfoFragment is shown.
            String[] tags = new String[2];
            tags[0] = PostpaidContentFragment.TAG;
            tags[1] = OfflineInfoFragment.TAG;
            ((HomeScreenNavigator) homeScreenActivityCallback).dismissFragments(tags);
            fragment.showFragment(new OfflineInfoFragment());
        }
    }

    @Override
    public final void showData(Object obj) {
        PostpaidContentView view = (PostpaidContentView) obj;
        // The same view is stored both as the base view and as the typed content view returned by
        // getContentView.
        this.baseView = view;
        this.contentView = view;
    }

    @Override
    public final void clearState() {
        // Resets the loading and error flags before the base class clears its own state; the three
        // atomic flags are left as they are.
        loading = false;
        errorShown = false;
        super.clearState();
    }

}
