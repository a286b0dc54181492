/*
 * A Runnable that, in run, uses the integer t to choose one of many unrelated actions and performs
 * it on the object u. Each case casts u to the type it needs, so the creator must pair each id
 * with a matching object or run throws ClassCastException. Cases 7 and 15 hand off to the private
 * helpers a and b, which hold locks while they work. Any id without its own case, such as 3, 10 or
 * anything above 28, reaches default and is treated as a PaymentChoicePresenter.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.NetworkStateCallback;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.remoteconsents.ConsentsRemoteActivity;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoicePresenter;

import address.AddressFragment;
import appupdate.AppUpdateHelper;
import errorpage.EplusErrorFragment;
import prelaunch.SubscriptionModelSource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class e_2 implements Runnable {
    /**
     * Both fields are set once in the constructor: t picks the case in run, and u is the object
     * that case acts on.
     */
    public final int t;
    public final Object u;

    public e_2(int id, Object target) {
        t = id;
        u = target;
    }

    /**
     * Under owner.l, this method clears flag g, calls i.d() and closes h when it is non-null.
     * Holding the lock makes these three steps one unit for any other code that synchronizes on
     * owner.l.
     */
    private final void a() {
        try {
            o1.r_2 owner = (o1.r_2) this.u;
            synchronized (owner.l) {
                owner.g = false;
                owner.i.d();
                Closeable closeable = owner.h;
                if (closeable != null) {
                    closeable.close();
                    Unit unit = Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable unchanged, so a checked IOException from close
            // reaches the caller as itself and is not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This method takes the static lock r6.c_2.m and then the lock from s4.b_2.a(app.a), and reads
     * the stored entry. An entry in state NOT_GENERATED or ATTEMPT_MIGRATION gets an id from f and
     * is saved back as UNREGISTERED. After both locks are released, the entry goes to i and a
     * k5.s_2 task is queued on installations.i.
     */
    private final void b() {
        r6.c_2 installations = (r6.c_2) this.u;
        s6.f_2 entry;
        synchronized (r6.c_2.m) {
            f6.g_2 app = installations.a;
            app.a();
            s4.b_2 lock = s4.b_2.a(app.a);
            try {
                entry = installations.c.v();
                // Entries without a generated id get one and are stored as unregistered
                if (entry.f() == s6.d_2.NOT_GENERATED || entry.f() == s6.d_2.ATTEMPT_MIGRATION) {
                    String id = installations.f(entry);
                    s4.b_2 store = installations.c;
                    s6.b_2 current = (s6.b_2) entry;
                    s6.a_2 builder = new s6.a_2(current);
                    builder.a = id;
                    builder.c(s6.d_2.UNREGISTERED);
                    entry = builder.a();
                    store.t(entry);
                }
            } finally {
                // The lock can be null. Releasing it in finally means it is freed even when v, f
                // or t throws.
                if (lock != null) {
                    lock.w();
                }
            }
        }
        // Both of these calls run outside both locks, so the executor task does not run while the
        // locks are held.
        installations.i(entry);
        installations.i.execute(new k5.s_2(1, installations, false));
    }

    @Override
    public final void run() {
        Object target = this.u;
        switch (this.t) {
            case 0:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            // The pending runnable is cleared only after it returns. If pending.run throws, u
            // keeps its value, and a later run of this case calls it again.
            case 1: {
                n_2 holder = (n_2) target;
                Runnable pending = holder.u;
                if (pending != null) {
                    pending.run();
                    holder.u = null;
                }
                return;
            }
            case 2:
                p_2.a((p_2) target);
                return;
            // An activity that is finishing is left alone. On API 28 and above it is recreated
            // directly. Below 28 the code first tries a relaunch through the reflective handles in
            // c0.k_2, and if that does not mark recreated, it falls back to a plain recreate.
            case 4: {
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    if (sdk >= 28) {
                        Class threadClass = c0.k_2.a;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class threadClass = c0.k_2.a;
                        boolean relaunchViaReflection = sdk == 26 || sdk == 27;
                        Method relaunchMethod = c0.k_2.f;
                        // Older releases relaunch the activity through reflection where possible
                        legacy:
                        if (!(relaunchViaReflection && relaunchMethod == null || c0.k_2.e == null && c0.k_2.d == null)) {
                            Object token;
                            Object activityThread;
                            Application application;
                            c0.j_2 callbacks;
                            try {
                                // The token comes from c0.k_2.c and the activity thread from
                                // c0.k_2.b. If either is null, or any step throws, control leaves
                                // the block with recreated still false.
                                token = c0.k_2.c.get(activity);
                                if (token == null) {
                                    break legacy;
                                }
                                activityThread = c0.k_2.b.get(activity);
                                if (activityThread == null) {
                                    break legacy;
                                }
                                application = activity.getApplication();
                                callbacks = new c0.j_2(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                            } catch (Throwable e) {
                                break legacy;
                            }
                            Handler handler = c0.k_2.g;
                            try {
                                // The first post goes out before the relaunch. The matching post
                                // with the application and callbacks sits in finally, so it is
                                // queued even when invoke throws.
                                handler.post(new androidx.appcompat.widget.k_2(callbacks, token, 2));
                                try {
                                    if (relaunchViaReflection) {
                                        // On SDK 26 and 27 the relaunch method is invoked on the
                                        // activity thread with these nine arguments. Other SDKs
                                        // below 28 call recreate while the callbacks are
                                        // registered.
                                        Object[] args = new Object[9];
                                        args[0] = token;
                                        args[1] = null;
                                        args[2] = null;
                                        args[3] = 0;
                                        Boolean no = Boolean.FALSE;
                                        args[4] = no;
                                        args[5] = null;
                                        args[6] = null;
                                        args[7] = no;
                                        args[8] = no;
                                        relaunchMethod.invoke(activityThread, args);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new androidx.appcompat.widget.k_2(application, callbacks, 3));
                                }
                                recreated = true;
                            } catch (Throwable e) {
                                // Any failure while posting or invoking leaves recreated false, so
                                // the check below falls back to activity.recreate().
                                recreated = false;
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 5: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            // When counter u is 0, v is set and ON_PAUSE is dispatched. When counter t is 0 and v
            // is set, ON_STOP follows and w is set. For example, u=0 and t=0 give both events in
            // one run, while u=1, t=0 and v false dispatch nothing.
            case 6: {
                n0_2 owner = (n0_2) target;
                int resumed = owner.u;
                LifecycleRegistry registry = owner.y;
                if (resumed == 0) {
                    owner.v = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.t == 0 && owner.v) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.w = true;
                }
                return;
            }
            case 7:
                a();
                return;
            case 8: {
                k2.a0_2 frameState = (k2.a0_2) target;
                AtomicReference choreographerRef = (AtomicReference) frameState.a;
                // Choreographer.getInstance returns the instance for the calling thread, so this
                // case must run on a thread with a Looper. The frame callback d is posted only
                // while counter c is above zero.
                choreographerRef.set(Choreographer.getInstance());
                if (((AtomicInteger) frameState.c).get() > 0) {
                    ((Choreographer) choreographerRef.get()).postFrameCallback((Choreographer.FrameCallback) frameState.d);
                }
                return;
            }
            case 9:
                ((CarouselLayoutManager) target).A0();
                return;
            case 11: {
                a5.g_2 settleRunnable = (a5.g_2) target;
                // c is cleared first. If the drag helper is still settling, a(b) schedules this
                // again. Otherwise, when behavior.h equals 2, y(b) is applied.
                settleRunnable.c = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settleRunnable.e;
                ViewDragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleRunnable.a(settleRunnable.b);
                } else if (behavior.h == 2) {
                    behavior.y(settleRunnable.b);
                }
                return;
            }
            case 12:
                ((v5.d_2) target).t(true);
                return;
            case 13: {
                v5.l_2 endIconDelegate = (v5.l_2) target;
                // The popup state is passed to t and also stored in m for later runs.
                boolean popupShowing = endIconDelegate.h.isPopupShowing();
                endIconDelegate.t(popupShowing);
                endIconDelegate.m = popupShowing;
                return;
            }
            case 14:
                ((TextInputLayout) target).requestLayout();
                return;
            case 15:
                b();
                return;
            case 16:
                ((y8.h_2) target).b(y8.b_2.d, null);
                return;
            case 17:
                ((a9.l_2) target).q();
                return;
            case 18: {
                b9.f_2 expandable = (b9.f_2) target;
                // getLocationOnScreen fills index 0 with x and index 1 with y, so the listener
                // receives the view's top on screen and its height.
                int[] location = {0, 0};
                expandable.getLocationOnScreen(location);
                expandable.getOnExpandedListener().invoke(location[1], expandable.getHeight());
                return;
            }
            case 19:
                j9.i_2.j((j9.i_2) target);
                return;
            case 20:
                ((RecyclerView) target).requestLayout();
                return;
            case 21:
                AppUpdateHelper.openAppStore((String) target);
                return;
            case 22:
                ((BaseDialogActivity) target).currentDialog.dismiss();
                return;
            case 23:
                ((NetworkStateCallback) target).activity.onNetworkStateDisconnected();
                return;
            case 24:
                ((EplusErrorFragment) target).retry();
                return;
            case 25: {
                // The target must be a ZaltaDexActivity even though only the BaseDialogActivity
                // method is used.
                BaseDialogActivity activity = (ZaltaDexActivity) target;
                activity.restartActivity();
                return;
            }
            case 26: {
                SubscriptionModelSource source = (SubscriptionModelSource) target;
                ScrollView view = source.preLaunchPhaseScrollView;
                // A preLaunchPhaseScrollView that was never set throws the uninitialized-property
                // error instead of a plain NullPointerException.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preLaunchPhaseScrollView");
                    throw null;
                }
                // 130 is View.FOCUS_DOWN, so fullScroll scrolls to the bottom of the view.
                view.fullScroll(130);
                return;
            }
            case 27: {
                ConsentsRemoteActivity activity = (ConsentsRemoteActivity) target;
                activity.hideProgress();
                View loadingView = activity.loadingView;
                if (loadingView != null) {
                    // 4 is View.INVISIBLE: the loading view is hidden but still takes its layout
                    // space.
                    loadingView.setVisibility(4);
                }
                return;
            }
            case 28: {
                AddressFragment fragment = (AddressFragment) target;
                // The fragment must still be attached, because getContext and getActivity are used
                // without null checks. The new activity is started before the current one is
                // finished.
                fragment.getContext().startActivity(new Intent(fragment.getContext(), ChangeAddressActivity.class));
                fragment.getActivity().finish();
                return;
            }
            default: {
                BaseView2 callback = ((PaymentChoicePresenter) target).view;
                callback.dismissDialogs();
                callback.showMessageRes(R.string.popup_progress_option_booking_durationwarning_text);
                return;
            }
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw rethrow$(...) so that the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
