/*
 * Implements seven callback and function interfaces in one object, and the kind fixed in the
 * constructor picks the branch each method takes. Every method reads kind on its own, so one kind
 * number means different things per interface. For example, kind 4 makes apply return an account's
 * forbidden use cases, makes test fall to its Map default, and makes create call
 * FirebaseInstallationsRegistrar.a. Apart from kind, the methods share no state.
 */
package app.common;

import timber.log.Timber;

import androidx.appcompat.widget.a4_2;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.common.base.DismissListener;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.common.model.SubscriptionDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.AccountModel;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.SyviZoModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackgroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.ProminentItemModel;
import de.symetix.mappecc.client.android.common.restclient.models.TimeRangeModel;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;

import app.callback.CleanupAction;
import app.community.CommunityContentFragment;
import app.rating.feedback.RatingFeedbackFragment;
import community.requests.CommunityInvitationsFragment;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.function.Predicate;

import components.ComponentFactory;

import org.joda.time.base.AbstractInstant;
import org.joda.time.format.DateTimeFormatter;

public final class ActionDispatcher implements ConfirmListener, Predicate, Function, DismissListener, CleanupAction, B2PDialogCallback, ComponentFactory {
    /**
     * Any value a method's switch does not list takes that method's default branch.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDialogAction() {
        int state = RatingFeedbackFragment.DEFAULT_STATE;
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 6, 7 and 8 work on maps: 6 turns a map into a stream of its entries, and 7 and 8
        // take the key or the value out of one entry.
        switch (kind) {
            case 4:
                return ((AccountModel) input).getForbiddenUseCases();
            case 6:
                Map map = (Map) input;
                // A null map gives an empty stream rather than a NullPointerException, while a
                // non-null input that is not a Map fails the cast.
                if (map != null) {
                    return map.entrySet().stream();
                }
                return ((List) Collections.emptyList()).stream();
            case 7:
                return (String) ((Map.Entry) input).getKey();
            case 8:
                return (SyviZoModel) ((Map.Entry) input).getValue();
            // Covers every kind other than 4, 6, 7 and 8, including 0 to 3 and 5, and streams the
            // packs of a PackgroupModel.
            default:
                return ((List) ((PackgroupModel) input).getPacks()).stream();
        }
    }

    @Override
    public boolean test(Object input) {
        // Starts as true, so a null time range and the default branch's non-null case both answer
        // true.
        boolean result = true;
        switch (kind) {
            case 0:
                return SubscriptionDataModel.isValidProminentItem((ProminentItemModel) input);
            case 1:
                // Active-range check against now, worked through: null range or both ends null
                // gives true; start yesterday, no end gives true; start yesterday, end tomorrow
                // gives true; start tomorrow gives false; start yesterday, end an hour ago gives
                // false; no start, end tomorrow gives true.
                TimeRangeModel timeRange = (TimeRangeModel) input;
                DateTimeFormatter formatter = DateFormats.httpDateFormat;
                if (timeRange != null) {
                    AbstractInstant startedAt = timeRange.getStartedAt();
                    AbstractInstant finishedAt = timeRange.getFinishedAt();
                    if (startedAt != null) {
                        // isBeforeNow and isAfterNow are strict, so a start exactly at now or an
                        // end exactly at now makes the range inactive.
                        if (!startedAt.isBeforeNow() || finishedAt != null && !finishedAt.isAfterNow()) {
                            result = false;
                        }
                    } else if (finishedAt != null) {
                        result = finishedAt.isAfterNow();
                    }
                }
                return result;
            case 2:
                return SubscriptionDataModel.isValidDisplayGroup((DisplayGroupModel) input);
            case 3:
                return ((AccountModel) input).isMyAccount();
            default:
                // True for any non-null Map and false for null; the cast is applied first, so a
                // non-null value of another type throws ClassCastException.
                return (Map) input == null ? false : result;
        }
    }

    @Override
    public final Object create(a4_2 container) {
        // Kinds 0, 1 and 2 each read a different static holder on ExecutorsRegistrar and cast what
        // get() returns to ScheduledExecutorService.
        switch (kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3:
                l6.o_2 qualified = ExecutorsRegistrar.a;
                return m6.j_2.INSTANCE;
            case 4:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                Set versions = container.g(x6.d_2.class);
                x6.c_2 registrar = x6.c_2.b;
                // The shared x6.c_2.b is checked, then checked again under the class lock, so
                // concurrent first calls create it only once and later calls reuse it.
                if (registrar == null) {
                    synchronized (x6.c_2.class) {
                        registrar = x6.c_2.b;
                        if (registrar == null) {
                            registrar = new x6.c_2();
                            x6.c_2.b = registrar;
                        }
                    }
                }
                // A new x6.b_2 is built on every call; only the registrar passed in is shared.
                return new x6.b_2(versions, registrar);
        }
    }

    @Override
    public void onConfirm() {
        // Only kinds 2 and 3 log the debug entry; every other kind returns without doing anything.
        switch (kind) {
            case 2:
                Object[] args = new Object[0];
                Timber.d("entered...", args);
                return;
            case 3:
                args = new Object[0];
                Timber.d("entered...", args);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDismiss() {
        int state = CoExWebViewActivity.DEFAULT_INT;
    }

    @Override
    public void perform() {
        // Kinds 11 to 15 only return or leave the switch, which has the same effect. Only the
        // default kind calls Timber.d.
        switch (kind) {
            case 11: {
                int state = ZaltaDexActivity.DEFAULT_ACR_VALUE;
                return;
            }
            case 12:
                break;
            case 13: {
                int state = CommunityContentFragment.INITIAL_STATE;
                break;
            }
            case 14: {
                int state = CommunityInvitationsFragment.REQUEST_CODE;
                return;
            }
            case 15:
                return;
            default: {
                Object[] args = new Object[0];
                Timber.d("entered...", args);
                return;
            }
        }
    }
}
