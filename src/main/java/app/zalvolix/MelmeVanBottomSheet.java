package app.zalvolix;

import android.view.View;
import android.webkit.WebView;

import app.login2.LoginUrlBuilder;
import com.usercentrics.sdk.Usercentrics;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;
import de.symetix.mappecc.client.android.common.broadcastreceiver.B2PSMSBroadcastReceiver;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.LanguageUtils;
import localization.Localizer;
import io.AppLog;
import app.loginprefs.UserType;
import error2.TrackingHelper;
import util.UrlUtils;
import app.web.JsBridge;
import coex.web.MultiWebClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bottom sheet that shows the CoEx higher login page in a {@link WebView}.
 * <p>
 * Responsibilities:
 * <ul>
 *     <li>Load the higher login URL inside a WebView</li>
 *     <li>Send extra headers for legacy users</li>
 *     <li>Expose JavaScript interfaces to the loaded page</li>
 *     <li>Register an SMS broadcast receiver while the view exists</li>
 * </ul>
 */

public final class MelmeVanBottomSheet extends B2PBottomSheetFragment<MelmeVanFragmentView, MelmeVanView> implements MelmeVanFragmentView {


    public static final int FLAG = 0;
    /**
     * Created in initView and registered with the host activity, then unregistered and cleared in
     * onDestroyView, so it exists only while the view does.
     */
    public B2PSMSBroadcastReceiver smsReceiver;
    public WebView webView;
    public String melmeVanUrl;
    public String redirectionUrl = "";
    public Localizer localizer;
    public TrackingHelper trackingHelper;
    public MoeTextView tvClose;
    public final String screenName = "higher_login_screen";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coex_higher_login_bottomsheet;
    }

    @Override
    public void initView(View view) {
        AppLog.logger.info("entered...");
        smsReceiver = new B2PSMSBroadcastReceiver();
        // The presenter must already be set and must be a MelmeVanPresenter, because its SMS
        // retriever client is cast out of it here.
        getB2pActivity().registerSmsReceiver(((MelmeVanPresenter) presenter).smsRetrieverClient, smsReceiver);
        getB2pActivity().addTaskListeners(((MelmeVanPresenter) presenter).smsRetrieverClient);

        webView = view.findViewById(R.id.webView);
        tvClose = view.findViewById(R.id.tv_close);
        // JavaScript, DOM storage and both bridges are set up before the first loadUrl below. A
        // WebView exposes added interfaces only to pages loaded after the call. The page sees them
        // as window.Android and window.ucMobileSdk.
        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().addJavascriptInterface(new JsBridge(requireActivity()), "Android");
        getWebView().getSettings().setDomStorageEnabled(true);
        getWebView().addJavascriptInterface(new JsBridge(requireActivity(), Usercentrics.INSTANCE), "ucMobileSdk");
        // Missing arguments or keys become empty strings, so neither URL field is null after this.
        melmeVanUrl = (getArguments() != null && getArguments().getString("melmeVanUrl") != null) ? getArguments().getString("melmeVanUrl") : "";
        redirectionUrl = (getArguments() != null && getArguments().getString("redirection_url") != null) ? getArguments().getString("redirection_url") : "";
        // With an empty URL nothing is loaded and no WebViewClient is installed.
        if (melmeVanUrl.length() > 0) {
            // The client's reload callback ignores its argument and goes back through
            // loadMelmeVanUrl, so a reload sends the same legacy headers as the first load.
            getWebView().setWebViewClient(new MultiWebClient(this, new androidx.recyclerview.widget.d1_2(3, this), melmeVanUrl));
            loadMelmeVanUrl(melmeVanUrl);
        }
        tvClose.setOnClickListener(new MelmeVanClickListener(this, 0));
        tvClose.setOnClickListener(new MelmeVanClickListener(this, 1));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getB2pActivity().unregisterSmsReceiver(smsReceiver);
        if (smsReceiver != null) {
            smsReceiver = null;
        }
    }

    /** The page went to the logout URL: the sheet closes, the session ends and the login screen opens. */
    @Override
    public void handleLogout() {
        AppLog.logger.info(logTag().concat(" :: handleLogout"));
        dismissSafely();
        getB2pActivity().logoutToLogin();
    }

    /** The page's biometric button (its bridge call Android.BiometricButtonClicked): BiometricButtonRunnable kind 0. */
    public void onBiometricButtonClicked(String callbackMethodName) {
        requireActivity().runOnUiThread(new BiometricButtonRunnable(this, callbackMethodName, 0));
    }

    /** The page asks whether to show its biometric button (Android.ShowBiometricButton): the runnable's other kind. */
    public void showBiometricButton(String methodName) {
        requireActivity().runOnUiThread(new BiometricButtonRunnable(this, methodName, 1));
    }

    public void onCloseClicked() {
        AppLog.logger.info(logTag().concat(" :: close button clicked"));
        dismissSafely();
    }

    /**
     * Returns the embedded {@link WebView}.
     *
     * @return the embedded WebView
     */
    public WebView getWebView() {
        return webView;
    }


    /**
     * Headers are added only for LEGACY users; everyone else loads with an empty map.
     * Accept-Language is added only when the host is a B2PActivity. Insertion order is kept, and a
     * same-named header from LoginUrlBuilder replaces the one put first.
     */
    public void loadMelmeVanUrl(String loadUrl) {
        Map<String, String> headers = new LinkedHashMap<>();
        if (presenter != null && ((MelmeVanPresenter) presenter).loginPreferences.getUserType() == UserType.LEGACY) {
            if (getActivity() != null && getActivity() instanceof B2PActivity) {
                headers.put("Accept-Language", ((B2PActivity) getActivity()).languageResolver.getSupportedLanguageCode(LanguageUtils.getLanguage((B2PActivity) getActivity())));
            }
            headers.putAll(LoginUrlBuilder.defaultHeaders());
            AppLog.logger.info(logTag() + " :: " + "Legacy ZalvoLix WebView: Headers: " + headers);
        }
        AppLog.logger.info(logTag() + " :: " + "ZalvoLix Initial URL: " + UrlUtils.toLoggableUrl(loadUrl));
        getWebView().loadUrl(loadUrl, headers);
    }

    // Log tag: the simple class name, else the superclass name, else "TAG".
    private static String logTag() {
        String simpleName = MelmeVanBottomSheet.class.getSimpleName();
        if (simpleName.length() == 0) {
            Class<?> superclass = MelmeVanBottomSheet.class.getSuperclass();
            simpleName = superclass != null ? superclass.getSimpleName() : null;
            if (simpleName == null) {
                simpleName = "TAG";
            }
        }
        return simpleName;
    }


}
