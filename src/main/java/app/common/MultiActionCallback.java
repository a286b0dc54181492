/*
 * One callback object serving several unrelated screens: it implements five listener interfaces,
 * stores three untyped values plus a kind code, and each interface method casts those values to
 * the types its caller put there. onConfirm and perform branch on kind, while the navigation,
 * relationship and runOrCancel methods read the values directly. The stored types must match the
 * method that will be invoked, or the cast throws ClassCastException at call time.
 */
package app.common;

import android.content.Context;
import android.text.SpannableString;
import android.view.MenuItem;

import callbacks.Callback2;
import app.callback.CleanupAction;
import app.coex.webview.CoExContentFragment;
import app.coex.navigation.BottomTabItem;
import app.coex.navigation.CoExNavigationPresenter;
import community.requests.CommunityInvitationsPresenter2;
import community.requests.RequestDirection;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.common.base.DeferredAction;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishFragment;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishPresenter;
import dialog.DialogIconType;
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener;
import syvevan.SyveVanPresenter;
import kotlin.jvm.internal.Intrinsics;
import app.customer.personaldata.LoginCallbackRouter;
import messages.MessageCallback;
import app.multilogin2.MultiLoginPresenterImpl;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.login.SmsLoginController;
import tasks.CancellableTask;

import java.util.ArrayList;

public final class MultiActionCallback implements ConfirmListener, Callback2, OnNavigationItemSelectedListener, CleanupAction, B2PDialogCallback {

    /**
     * Second value, whose meaning depends on the path used: a relationship id, the tab item list,
     * the base view, a user name, an MSISDN, a subscription id, or the follow-up Runnable from the
     * two-argument constructor.
     */
    public final Object argument;

    /**
     * Third value: the request direction, the Context, an optional ConfirmListener, a password, a
     * message, a tab item, a relation type, or the CancellableTask.
     */
    public final Object extra;

    /**
     * Receiver the action runs on; the two-argument constructor leaves it null, which makes
     * runOrCancel take its cancel path.
     */
    public final Object owner;

    /**
     * Selects the branch in onConfirm (0 for the hotline dialog, anything else for password login)
     * and in perform (2 no-internet overview, 4 friend request, anything else subscription
     * deletion).
     */
    public final int kind;

    public MultiActionCallback(Object owner, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public void onRelationshipAction() {
        CommunityInvitationsPresenter2 presenter = (CommunityInvitationsPresenter2) owner;
        String relationshipId = (String) argument;
        RequestDirection requestType = (RequestDirection) extra;
        // All captured values are null-checked before use; the request direction is checked but
        // not passed on.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(relationshipId, "$relationshipId");
        Intrinsics.checkNotNullParameter(requestType, "$requestType");
        presenter.acceptRequest(relationshipId);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        CoExBottomNavigationBar coExBottomNavigationBar = (CoExBottomNavigationBar) owner;
        ArrayList arrayList = (ArrayList) argument;
        Context context = (Context) extra;
        int defaultIndex = CoExBottomNavigationBar.defaultIndex;
        Intrinsics.checkNotNullParameter(coExBottomNavigationBar, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$coExBottomNavigationBarMenu");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Only a tap on the already selected tab while listenerEnabled is set passes false to
        // handleItemSelected; every other tap reaches the final call with true.
        if (coExBottomNavigationBar.listenerEnabled) {
            BottomNavigationView bottomNavigationView = coExBottomNavigationBar.bottomNavigationView;
            if (bottomNavigationView.getSelectedItemId() == menuItem.getItemId()) {
                // Inside this branch listenerEnabled is true, so the expression always yields
                // false and tracking is switched off for the reselected tab.
                coExBottomNavigationBar.getPresenter().trackingEnabled = !coExBottomNavigationBar.listenerEnabled && bottomNavigationView.getSelectedItemId() == menuItem.getItemId();
                coExBottomNavigationBar.listenerEnabled = true;
                CoExNavigationPresenter presenter = coExBottomNavigationBar.getPresenter();
                // The menu item id doubles as the index into the tab list, so ids must run from 0
                // to size minus 1 or get throws IndexOutOfBoundsException.
                Object obj = arrayList.get(menuItem.getItemId());
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return presenter.handleItemSelected((BottomTabItem) obj, context, false);
            }
        }
        coExBottomNavigationBar.listenerEnabled = true;
        CoExNavigationPresenter presenter2 = coExBottomNavigationBar.getPresenter();
        Object obj2 = arrayList.get(menuItem.getItemId());
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return presenter2.handleItemSelected((BottomTabItem) obj2, context, true);
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 0:
                ContactHotlineHelper hotlineDialogHelper = (ContactHotlineHelper) owner;
                BaseView2 baseView = (BaseView2) argument;
                ConfirmListener confirmListener = (ConfirmListener) extra;
                // With a hotline, the advice dialog gets a positive button wired to DeferredAction
                // plus a cancel button; without one, it only shows the text and a cancel button.
                if (hotlineDialogHelper.hasHotline()) {
                    baseView.showTwoButtonDialog(((MoeLocalizer) hotlineDialogHelper.moeProvider).getString(R.string.b2plabel_dialog_advice), new SpannableString(((MoeLocalizer) hotlineDialogHelper.moeProvider).getString(R.string.label_hotline_dialog_text, null)), new DeferredAction(hotlineDialogHelper, 2, baseView), R.string.label_hotline_dialog_positive_button, new ActionDispatcher(0), R.string.popup_generic_cancel, DialogIconType.NONE);
                } else {
                    baseView.showTextDialog(((MoeLocalizer) hotlineDialogHelper.moeProvider).getString(R.string.b2plabel_dialog_advice), new SpannableString(((MoeLocalizer) hotlineDialogHelper.moeProvider).getString(R.string.label_hotline_dialog_text, null)), new ActionDispatcher(1), R.string.popup_generic_cancel, DialogIconType.NONE);
                }
                // The wrapped listener is optional and is called right after the dialog is
                // requested, not after the user answers it.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    return;
                }
                return;
            default:
                PasswordResetFinishPresenter passwordResetFinishPresenter = (PasswordResetFinishPresenter) owner;
                String userName = (String) argument;
                String password = (String) extra;
                // Loading is hidden before the save-credentials checkbox is read and the password
                // login starts, with its result routed through a LoginCallbackRouter built with
                // code 2.
                passwordResetFinishPresenter.baseView.hideLoading();
                boolean isSaveCredentialsChecked = ((PasswordResetFinishFragment) passwordResetFinishPresenter.view).isSaveCredentialsChecked();
                LoginCallbackRouter loginCallbackRouter = new LoginCallbackRouter(passwordResetFinishPresenter, 2);
                ((SmsLoginController) passwordResetFinishPresenter.analyticsTracker).loginWithPassword(userName, password, isSaveCredentialsChecked, loginCallbackRouter);
                return;
        }
    }

    /**
     * Sets kind to 0 and owner to null, so runOrCancel always cancels the task and then runs the
     * message callback, which must therefore also be a Runnable.
     */
    public MultiActionCallback(CancellableTask cancellableTask, MessageCallback messageCallback) {
        this.kind = 0;
        this.owner = null;
        this.extra = cancellableTask;
        this.argument = messageCallback;
    }

    @Override
    public void runOrCancel() {
        Runnable runnable = (Runnable) owner;
        CancellableTask cancellableTask = (CancellableTask) extra;
        Runnable nextAction = (Runnable) argument;
        // Without an owner Runnable the task is cancelled before the follow-up runs; with one,
        // only the owner runs and the task is left alone.
        if (runnable == null) {
            cancellableTask.cancel();
            nextAction.run();
            return;
        }
        runnable.run();
    }

    @Override
    public void perform() {
        switch (kind) {
            case 2:
                CoExContentFragment.onNoInternetOverview((CoExContentFragment) owner, (String) argument, (BottomTabItem) extra);
                return;
            case 4:
                SyveVanPresenter syveVanPresenter = (SyveVanPresenter) owner;
                String msisdn = (String) argument;
                String message = (String) extra;
                int defaultValue = SyveVanPresenter.defaultCode;
                Intrinsics.checkNotNullParameter(syveVanPresenter, "this$0");
                Intrinsics.checkNotNullParameter(msisdn, "$msisdn");
                Intrinsics.checkNotNullParameter(message, "$message");
                syveVanPresenter.sendFriendRequest(msisdn, message);
                return;
            default:
                MultiLoginPresenterImpl multiLoginPresenterImpl = (MultiLoginPresenterImpl) owner;
                String delSubscriptionId = (String) argument;
                String relationType = (String) extra;
                Intrinsics.checkNotNullParameter(multiLoginPresenterImpl, "this$0");
                Intrinsics.checkNotNullParameter(delSubscriptionId, "$delSubscriptionId");
                Intrinsics.checkNotNullParameter(relationType, "$relationType");
                multiLoginPresenterImpl.deleteSubscription(delSubscriptionId, relationType);
                return;
        }
    }
}
