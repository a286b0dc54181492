package oc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.regex.Pattern;

import app.environment.SecondaryStorage;
import app.injection.AppComponentBase;
import app.loginprefs.LoginSelectionStore;
import repository.MiscRepository;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.community.CommunityActivity;
import de.symetix.mappecc.client.android.feature.customer.AccountOverviewActivity;
import de.symetix.mappecc.client.android.feature.customer.invoice.postpaid.VallaVioPostpaidActivity;
import de.symetix.mappecc.client.android.feature.help.HelpActivity;
import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.more.MoreActivity;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.BottomSheetActivity;
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity;
import dialog.InfoDialogListener;
import error2.UserPreferences;
import localization.Localizer;

/**
 * The app's deep-link manager: opens a destination named by a target string. A web address
 * (http or https) opens in the browser, or in the app's web view when openInWebView is set. A
 * screen key (the targets of navigation.MainTab and a few more, e.g. "myOptions", "invoice")
 * opens that screen. Other targets open nothing.
 *
 * The view is the screen asking: an activity, a fragment, or a BaseView2.
 */
public final class InfoDialog {
    public static final Pattern URL_PATTERN = Pattern.compile("https?://", Pattern.CASE_INSENSITIVE);

    public Localizer localizer;
    public MiscRepository miscRepository;
    public SecondaryStorage secondaryStorage;
    public LoginSelectionStore loginSelectionStore;
    public UserPreferences userPreferences;
    /** Matches the targets that are web addresses (at their start). */
    public Pattern urlPattern = URL_PATTERN;
    /** Web addresses open in the app's web view instead of the browser. */
    public boolean openInWebView;

    public InfoDialog() {
        AppComponentBase injector = B2PApplication.injector;
        if (injector != null) {
            injector.injectInfoDialog(this);
        }
    }

    /** Opens target for view; see the class comment. */
    public static void show(InfoDialog manager, String target, Object view) {
        manager.open(target, view);
    }

    public static void open(InfoDialog manager, String target, Object view) {
        manager.open(target, view);
    }

    public static void handleAction(InfoDialog manager, String target, Object view) {
        manager.open(target, view);
    }

    public void show(String target, Object view) {
        open(target, view);
    }

    public void navigate(String target, Object view) {
        open(target, view);
    }

    /**
     * Opens target; the listener is then told onInfoClick when something was opened, otherwise
     * onInfoClose.
     */
    public void show(String target, Object view, InfoDialogListener listener) {
        boolean opened = open(target, view);
        if (listener != null) {
            if (opened) {
                listener.onInfoClick();
            } else {
                listener.onInfoClose();
            }
        }
    }

    /** True when target named a destination and it was opened. */
    public boolean open(String target, Object view) {
        if (target == null || target.isEmpty()) {
            return false;
        }
        Context context = contextOf(view);
        if (urlPattern.matcher(target).lookingAt()) {
            if (openInWebView && context != null) {
                Intent intent = new Intent(context, WebcontainerActivity.class);
                intent.putExtra("extra_web_url", target);
                context.startActivity(intent);
            } else if (view instanceof BaseView2) {
                ((BaseView2) view).openUri(Uri.parse(target));
            } else if (context != null) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
            } else {
                return false;
            }
            return true;
        }
        Class<?> screen = screenFor(target);
        if (screen == null || context == null) {
            return false;
        }
        context.startActivity(new Intent(context, screen));
        return true;
    }

    /** The screen a key opens, or null for a key that names none. */
    public static Class<?> screenFor(String target) {
        switch (target) {
            case "homePrepaid":
                return HomeScreenPrepaidActivity.class;
            case "homePostpaid":
                return HomeScreenPostpaidActivity.class;
            case "options":
            case "myOptions":
            case "changeOptions":
                return PackActivity.class;
            case "myPlan":
                return MyPlanActivity.class;
            case "recharge":
                return TopUpActivity.class;
            case "shopfinderSheet":
            case "shopfinderScreen":
                return BottomSheetActivity.class;
            case "customerDetails":
                return AccountOverviewActivity.class;
            case "help":
                return HelpActivity.class;
            case "communityPlus":
                return CommunityActivity.class;
            case "more":
                return MoreActivity.class;
            case "invoice":
                return VallaVioPostpaidActivity.class;
            default:
                return null;
        }
    }

    private static Context contextOf(Object view) {
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        if (view instanceof android.view.View) {
            return ((android.view.View) view).getContext();
        }
        return null;
    }
}
