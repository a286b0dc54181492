/*
 * Runs one of several unrelated UI actions, chosen by the index given at construction, on a target
 * whose type that index decides. Index 0 reloads the help screen from remote. Index 1 finishes the
 * prepaid home screen load by updating network state, phone number and the tariff fragment.
 * Indices 2 and 3 show a duration warning, and any other index scrolls a wrapped ScrollView to the
 * bottom. Callers post an instance to the UI thread, as the help click listener does with index 0.
 */
package app.help;

import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.MsisdnFormatter;
import app.common.NetworkStatus;
import app.common.SubscriptionMsisdnResolver;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMyTariffPageModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.feature.help.HelpActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

import io.Logger2;
import io.Logger3;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dratano.PackConfirmPresenter;

import org.joda.time.DateTime;

import app.home.HomePresenter2;
import app.home.HomeActivity;

import ri.HomeContentState;

import peldevik.PeldeVikPostpaidConfirmPresenter;
import peldevik.PeldeVikConfirmView;

import app.homescreen.PrepaidHomeScreenPresenter;

import home.PrepaidHomeFragment;

import kotlin.jvm.internal.Ref.ObjectRef;
import empty.HomeContentType;

@SuppressWarnings({"PMD.MethodArgumentCouldBeFinal"})
public final class HelpActionRunnable implements Runnable {

    // Selects the branch in run. Values 0 to 3 each have a case, and every other value falls
    // through to the scroll action.
    public final int index;

    // Object the chosen branch acts on. Its runtime type must match the index, or the cast in run
    // throws ClassCastException.
    public final Object target;

    public HelpActionRunnable(final int index, final Object target) {
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        switch(index) {
            case 0:
                // The target must be a HelpActivity. It is held through its BaseDialogActivity
                // type only to call loadFromRemote.
                final BaseDialogActivity activity = (HelpActivity)target;
                activity.loadFromRemote();
                break;
            case 1:
                final PrepaidHomeScreenPresenter presenter = (PrepaidHomeScreenPresenter)target;
                final Logger2 logger = Logger3.log;
                logger.debug("entered...", new Object[0]);
                final AtomicBoolean networkAvailable = presenter.networkAvailable;
                // Network counts as available whenever airplane mode is off. The flag is stored on
                // the presenter so later reads share it, and the local copy is what the fragment
                // receives.
                networkAvailable.set(!NetworkStatus.isAirplaneModeOn());
                final boolean available = networkAvailable.get();
                // The progress indicator is hidden before the logout check, so it is cleared
                // whether or not the rest of this branch runs.
                presenter.b2pView.hideProgress();
                // After logout nothing else is touched, and the home screen and its inProgress
                // flag stay as they are.
                if (!presenter.logoutDone.get()) {
                    new SubscriptionMsisdnResolver();
                    // A null primary number becomes an empty string, so setPhoneNumber is never
                    // given null here.
                    final String msisdn = MsisdnFormatter.formatPhoneNumber(
                            SubscriptionMsisdnResolver.getPrimaryMsisdn(presenter.subscriptionsAuthorized));
                    ((HomeActivity) presenter.homeScreenView).setPhoneNumber(msisdn == null ? "" : msisdn);
                    final PrepaidMyTariffPageModel tariffPageModel = presenter.tariffModel;
                    final DateTime box7TimeStamp = presenter.loadStartTime;
                    final SubscriptionsAuthorized subscriptionsAuthorized = presenter.subscriptionsAuthorized;
                    final HomeScreenPrepaidActivity homeActivity = (HomeScreenPrepaidActivity) presenter.homeScreenView;
                    homeActivity.showContent(HomeContentType.TARIFF, HomeContentState.LOADED);
                    final FragmentManager supportFragmentManager = homeActivity.getSupportFragmentManager();
                    final FragmentManager lookupFragmentManager = homeActivity.getSupportFragmentManager();
                    final String tag = PrepaidHomeFragment.TAG;
                    // The tag lookup decides between updating the fragment already in the manager
                    // and adding a new one.
                    final PrepaidHomeFragment existingFragment = (PrepaidHomeFragment) lookupFragmentManager.findFragmentByTag(tag);
                    if (existingFragment != null) {
                        // Flag 0 pops only the entries above the one named by the tag, so the
                        // tariff fragment is back on top while its own entry stays.
                        supportFragmentManager.popBackStackImmediate(tag, 0);
                        existingFragment.prepaidMyTariffPageModel = tariffPageModel;
                        existingFragment.box7TimeStamp = box7TimeStamp;
                        existingFragment.subscriptionsAuthorized = subscriptionsAuthorized;
                        existingFragment.networkAvailable = available;
                        // re-attach the existing fragment so it shows the new data
                        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // Detaching and then attaching in one transaction rebuilds the fragment's
                        // view, so the view reads the four fields assigned just above.
                        transaction.detach(existingFragment);
                        transaction.attach(existingFragment);
                        transaction.commit();
                    } else {
                        // A new fragment gets the same four values as the update path, so both
                        // branches show the same data.
                        final PrepaidHomeFragment tariffFragment = new PrepaidHomeFragment();
                        tariffFragment.prepaidMyTariffPageModel = tariffPageModel;
                        tariffFragment.box7TimeStamp = box7TimeStamp;
                        tariffFragment.subscriptionsAuthorized = subscriptionsAuthorized;
                        tariffFragment.networkAvailable = available;
                        homeActivity.addContentFragment(tariffFragment);
                    }
                    // The activity's presenter is expected to be the prepaid home presenter.
                    // Clearing inProgress marks this load as finished.
                    final HomePresenter2 homePresenter = (PrepaidHomeScreenPresenter) homeActivity.presenter;
                    logger.debug("entered...");
                    homePresenter.inProgress.set(false);
                }
                break;
            case 2:
                // Indices 2 and 3 both close open dialogs and then show the duration warning.
                // Index 2 expects a PackConfirmPresenter, and index 3 a
                // PeldeVikPostpaidConfirmPresenter.
                final BaseView2 view = ((PackConfirmPresenter)target).screenView;
                view.dismissDialogs();
                view.showMessageRes(R.string.popup_progress_option_booking_durationwarning_text);
                break;
            case 3:
                // Same effect as index 2, but reached through the postpaid presenter, whose view
                // must be a BaseFragment for both casts below.
                final PeldeVikPostpaidConfirmPresenter peldeVikPostpaidConfirmPresenter = (PeldeVikPostpaidConfirmPresenter)target;
                final PeldeVikConfirmView peldeVikPostpaidConfirmView = peldeVikPostpaidConfirmPresenter.peldeVikPostpaidConfirmView;
                ((BaseFragment) peldeVikPostpaidConfirmView).dismissDialogs();
                ((BaseFragment) peldeVikPostpaidConfirmPresenter.peldeVikPostpaidConfirmView)
                        .showMessageRes(R.string.popup_progress_option_booking_durationwarning_text);
                break;
            default:
                // The target is a Kotlin ObjectRef whose element must hold a ScrollView. The
                // element is read only when run executes, so it can be assigned after
                // construction.
                final ObjectRef sv_promotion_banner = (ObjectRef)target;
                ((ScrollView) sv_promotion_banner.element).fullScroll(View.FOCUS_DOWN);
                break;
        }
    }
}
