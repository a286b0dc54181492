/*
 * Routes callbacks from many screens through one small object that holds an integer selector and a
 * captured target. onAction, create, onButtonClick and onBackPressed switch on the selector, cast
 * the target to the type each case expects and call into it. apply, accept and log ignore the
 * selector and rely only on the target being a Map, a Function1 or a tag string. create either
 * returns a prebuilt target or assembles a DefaultController. onCommitContent turns content
 * committed by a keyboard into a ContentInfoCompat and delivers it to the target view.
 */
package app.permission;

import app.callback.CleanupAction;
import app.multilogin.addcontract.AddContractPresenterImpl;
import app.multilogin.addcontract.AddContractView;
import message.CommunityMessageImpl;
import message.CommunityMessageProvider;
import bottomsheet.DrameMexDetailPresenter;
import coex.web.CoExCampaignBottomSheetFragment;
import community.CommunityFragment;
import app.dramemex.DrameMexFragment;
import app.community.CommunityContentFragment;
import app.blocklist.BlockHeaderAdapter;
import permission.CommunityPermissionImpl;
import permission.CommunityPermissionProvider;
import permission.CommunityPermissionSource;
import components.ComponentFactory;
import app.multilogin.confirmpassword.ConfirmPasswordPresenterImpl;
import app.multilogin.confirmpassword.ConfirmPasswordView;
import syvevan.CommunityConnectionSource;
import seldator.SeldaTorFragment;
import controllers.ControllerPlugin;
import controllers.DefaultController;
import de.symetix.mappecc.client.android.common.base.AccountStatusCallback;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BackPressable;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseLoginCallback;
import de.symetix.mappecc.client.android.common.base.LoginFlowCallback;
import de.symetix.mappecc.client.android.common.base.LoginPresenter;
import de.symetix.mappecc.client.android.feature.login.LoginView;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.common.logfiles.LogFileActivity;
import de.symetix.mappecc.client.android.common.model.SubscriptionDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.ProminentItemModel;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import app.errorhandling.ErrorHandlingPresenter;
import kotlin.jvm.functions.Function1;
import handlers.DefaultActionHandler;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import interactor.CommunityInteractorImpl;
import community.requests.CommunityInvitationsFragment;
import io.Logger2;
import io.Logger3;
import logging.LogSink;
import java.util.function.Function;
import app.customer.personaldata.ChangeAddressPresenter;
import app.customer.personaldata.ChangePasswordPresenter;
import app.customer.personaldata.LoginCallbackRouter;
import publishers.Publisher;
import registry.ComponentKey;
import java.util.function.Consumer;
import kotlin.jvm.internal.Intrinsics;
import prelaunch.SubscriptionModelSource;
import app.common.PermissionChecker;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.a4_2;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.concurrent.Executor;

// Shared lambda class: the type field selects which callback body runs.
final public class Dispatcher2 implements B2PDialogCallback, CleanupAction, BackPressable, ComponentFactory, Function, LogSink, Consumer {
    /**
     * Picks the branch in onAction, create, onButtonClick and onBackPressed. A value without a
     * case of its own falls into that method's default branch, so the target must then match the
     * default's cast or a ClassCastException follows.
     */
    public final int type;
    /**
     * Each branch casts this object to the type it expects and checks nothing first, so type and
     * target must be chosen together when an instance is built.
     */
    public final Object target;

    /**
     * Both values are final, so one instance always runs the same branch of each switching method.
     */
    public Dispatcher2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAction() {
        int n = this.type;
        Object obj = this.target;
        switch (n) {
            case 3: {
                LoginPresenter presenter = (LoginPresenter) obj;
                // Kotlin's parameter check throws at once if the captured target is null, before
                // any call is made on it; the later cases use the same guard.
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.tryLogin(false, false);
                return;
            }
            case 12: {
                CoExCampaignBottomSheetFragment fragment = (CoExCampaignBottomSheetFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getWebView().reload();
                return;
            }
            default: {
                // Every type other than 3 and 12 lands here, including values meant for the other
                // methods, and needs a DefaultActionHandler target.
                DefaultActionHandler handler = (DefaultActionHandler) obj;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                handler.handle();
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        // The selector is ignored. The captured Map is passed together with each
        // ProminentItemModel to SubscriptionDataModel.mapProminentItem, and that call's result is
        // returned unchanged.
        return SubscriptionDataModel.mapProminentItem((Map) this.target, (ProminentItemModel) object);
    }

    @Override
    public Object create(a4_2 container) {
        int n = this.type;
        Object object = this.target;
        switch (n) {
            // Types 0 and 1 treat the target as an already built component and hand it back
            // without touching the container.
            case 0:
            case 1: {
                return object;
            }
            default: {
                // Every other type needs a ComponentKey target. The DefaultController gets a
                // Context, an identifier, the values the container yields for ControllerPlugin and
                // Publisher, and an Executor found under that key.
                ComponentKey key = (ComponentKey) object;
                return new DefaultController((Context) container.a(Context.class), ((f6.g_2) container.a(f6.g_2.class)).getIdentifier(), container.g(ControllerPlugin.class), container.e(Publisher.class), (Executor) container.c(key));
            }
        }
    }

    @Override
    public void accept(Object object) {
        // The selector is ignored. Each accepted value is forwarded to the Kotlin function held as
        // target, and its return value is dropped.
        Function1 connectionCallback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(connectionCallback, "$tmp0");
        connectionCallback.invoke(object);
    }

    /**
     * Returns true only when the view consumed all of the committed content. It returns false when
     * part was left over or when the read permission could not be obtained.
     */
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // With the permission flag set, the content URI permission is requested and the info is passed along in the extras.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception exception) {
                // A failed permission request ends here, before any clip is built, and the commit
                // is reported as not handled.
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfo.unwrap();
            if (bundle == null) {
                // A given Bundle is copied rather than reused, so adding the content-info entry
                // leaves the caller's extras unchanged.
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The content URI becomes the single clip item, labelled with the content's description.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        // Source 2 is ContentInfoCompat's input-method source.
        ContentInfoCompat.Builder receiveInfo = new ContentInfoCompat.Builder(clipData, 2);
        Uri uri = contentInfo.getLinkUri();
        receiveInfo.setLinkUri(uri);
        receiveInfo.setExtras(bundle);
        // performReceiveContent hands back the part the view did not take, so null means
        // everything was consumed.
        return ViewCompat.performReceiveContent(view, receiveInfo.build()) == null;
    }

    @Override
    public void onButtonClick() {
        int n = this.type;
        Object obj = this.target;
        switch (n) {
            case 4: {
                BaseLoginCallback callback = (BaseLoginCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                ((LoginView) callback.view).showLoginScreen();
                return;
            }
            case 5: {
                AccountStatusCallback callback = (AccountStatusCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                // Cases 5 and 17 close the current screen through the view held by the target.
                callback.view.finishScreen();
                return;
            }
            case 6: {
                ((LoginFlowCallback) obj).handler.view.showLoginScreen();
                return;
            }
            case 14: {
                CommunityMessageImpl impl = (CommunityMessageImpl) obj;
                Intrinsics.checkNotNullParameter(impl, "this$0");
                CommunityMessageProvider announcementsView = impl.communityAnnouncementsView;
                // A lateinit view that was never assigned raises Kotlin's
                // UninitializedPropertyAccessException naming the property. The throw null after
                // it only satisfies Java flow analysis and is never reached; the other cases
                // repeat this pattern.
                if (announcementsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityAnnouncementsView");
                    throw null;
                }
                ((BaseFragment) announcementsView).hideProgress();
                return;
            }
            case 15: {
                DrameMexFragment fragment = (DrameMexFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BlockHeaderAdapter adapter = fragment.broadcastAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drameMexHeaderAdapter");
                    throw null;
                }
                // The header is marked visible and only its first row is redrawn (position 0,
                // count 1), not the whole list.
                adapter.visible = true;
                adapter.notifyItemRangeChanged(0, 1, null);
                return;
            }
            case 16: {
                DrameMexDetailPresenter presenter = (DrameMexDetailPresenter) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.dismissWithResult(true);
                return;
            }
            case 17: {
                ((ErrorHandlingPresenter) obj).view.finishScreen();
                return;
            }
            // Cases 18, 19, 23 and 24 all open the system app settings through the target's
            // PermissionChecker, each after the same unassigned-field check.
            case 18: {
                CommunityContentFragment fragment = (CommunityContentFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PermissionChecker permissionUtils = fragment.permissionChecker;
                if (permissionUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionUtils");
                    throw null;
                }
                permissionUtils.openAppSettings();
                return;
            }
            case 19: {
                CommunityInvitationsFragment fragment = (CommunityInvitationsFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PermissionChecker permissionUtils = fragment.permissionUtils;
                if (permissionUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionUtils");
                    throw null;
                }
                permissionUtils.openAppSettings();
                return;
            }
            case 20: {
                AddContractPresenterImpl presenter = (AddContractPresenterImpl) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                AddContractView addContractView = presenter.view;
                if (addContractView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
                    throw null;
                }
                ((BaseFragment) addContractView).hideProgress();
                return;
            }
            case 21: {
                ConfirmPasswordPresenterImpl presenter = (ConfirmPasswordPresenterImpl) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                ConfirmPasswordView confirmPasswordView = presenter.communityMultiLoginConfirmPasswordView;
                if (confirmPasswordView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginConfirmPasswordView");
                    throw null;
                }
                ((BaseFragment) confirmPasswordView).hideProgress();
                return;
            }
            case 22: {
                CommunityInteractorImpl interactor = (CommunityInteractorImpl) obj;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                interactor.reload();
                return;
            }
            case 23: {
                CommunityConnectionSource source = (CommunityConnectionSource) obj;
                Intrinsics.checkNotNullParameter(source, "this$0");
                PermissionChecker permissionUtils = source.permissionUtils;
                if (permissionUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionUtils");
                    throw null;
                }
                permissionUtils.openAppSettings();
                return;
            }
            case 24: {
                SeldaTorFragment fragment = (SeldaTorFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PermissionChecker permissionUtils = fragment.permissionUtils;
                if (permissionUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionUtils");
                    throw null;
                }
                permissionUtils.openAppSettings();
                return;
            }
            case 25: {
                CommunityPermissionImpl impl = (CommunityPermissionImpl) obj;
                Intrinsics.checkNotNullParameter(impl, "this$0");
                // Before API 23 permissions are treated as granted.
                boolean granted = Build.VERSION.SDK_INT < 23 || impl.permissionChecker.hasContactsPermission();
                CommunityPermissionProvider permissionView = impl.view;
                // When permission is granted, the current back-stack entry is popped and one
                // screen replaces it. Flags are checked in order: multi-login first, then
                // subscription, otherwise community content. For example, showMultiLoginScreen
                // false and showSubscriptionScreen true gives SubscriptionModelSource.
                if (granted) {
                    // With no view attached, nothing happens in either branch.
                    if (permissionView != null) {
                        CommunityPermissionSource source = (CommunityPermissionSource) permissionView;
                        BaseFragment next;
                        if (source.showMultiLoginScreen) {
                            // Without a FragmentManager the pop is skipped, but replaceFragment
                            // still runs.
                            FragmentManager fragmentManager = source.getFragmentManager();
                            if (fragmentManager != null) {
                                fragmentManager.popBackStack();
                            }
                            next = new CommunityFragment();
                        } else if (source.showSubscriptionScreen) {
                            FragmentManager fragmentManager = source.getFragmentManager();
                            if (fragmentManager != null) {
                                fragmentManager.popBackStack();
                            }
                            next = new SubscriptionModelSource();
                        } else {
                            FragmentManager fragmentManager = source.getFragmentManager();
                            if (fragmentManager != null) {
                                fragmentManager.popBackStack();
                            }
                            next = new CommunityContentFragment();
                        }
                        source.replaceFragment(next);
                    }
                } else if (permissionView != null) {
                    CommunityPermissionSource source = (CommunityPermissionSource) permissionView;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showMultiLoginScreen", source.showMultiLoginScreen);
                    SeldaTorFragment seldaTorFragment = new SeldaTorFragment();
                    seldaTorFragment.setArguments(bundle);
                    FragmentManager fragmentManager = source.getFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                    source.replaceFragment(seldaTorFragment);
                }
                return;
            }
            // Type 27 and the default both show the login screen, but they reach the view through
            // different owner chains.
            case 27: {
                ((app.customer.personaldata.LoginFlowCallback) obj).owner.baseView.showLoginScreen();
                return;
            }
            // Every other type needs a LoginCallbackRouter whose target is a
            // ChangePasswordPresenter; any other target fails one of the casts.
            default: {
                ((ChangePasswordPresenter) ((LoginCallbackRouter) obj).target).baseView.showLoginScreen();
                return;
            }
        }
    }

    @Override
    public void log(String string2) {
        // The selector is ignored. The target string is set as the tag on the shared Logger3
        // instance before the message is written at info level.
        String string3 = (String) this.target;
        Logger2 logger2 = Logger3.instance;
        logger2.tag(string3);
        logger2.info(string2);
    }

    /**
     * CleanupAction and B2PDialogCallback both declare perform(); it takes the dialog callback's
     * path (onClick, onConfirm, onButtonClick).
     */
    @Override
    public void perform() {
        B2PDialogCallback.super.perform();
    }

    @Override
    public boolean onBackPressed() {
        int n = this.type;
        Object obj = this.target;
        switch (n) {
            case 7: {
                LogFileActivity activity = (LogFileActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Logger2 logger2 = Logger3.instance;
                // Returns true only after the web view steps back one page. With no history the
                // press is reported as unhandled.
                boolean handled = false;
                logger2.debug("BackPressedClicked");
                WebView webView = activity.webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                if (webView.canGoBack()) {
                    WebView currentWebView = activity.webView;
                    if (currentWebView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    currentWebView.goBack();
                    handled = true;
                }
                return handled;
            }
            default: {
                // Every other type needs a ChangeAddressActivity target and leaves the decision to
                // its presenter's handleBack.
                B2PActivity activity = (ChangeAddressActivity) obj;
                return ((ChangeAddressPresenter) activity.presenter).handleBack();
            }
        }
    }
}
