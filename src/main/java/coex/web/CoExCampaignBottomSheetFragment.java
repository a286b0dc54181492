/*
 * Shows a campaign page in a WebView inside a bottom sheet. initView binds the web view and the
 * close and title texts, exposes two JsBridge objects to page script, enables DOM storage, and
 * reads the campaign URL from the fragment arguments. Only for a non-empty URL does it set the
 * cookies, install the page and chrome clients, log a loggable form of the URL and load it.
 * CoExCampaignPresenter may later overwrite campaignUrl and reload the page in the same web view.
 */
package coex.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.d1_2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.LanguageUtils;
import de.symetix.mappecc.client.android.common.webview.CoExGenericWebView;

import io.LogTree;
import io.Logging;

import localization.Localizer;

import com.usercentrics.sdk.Usercentrics;

import util.UrlUtils;

import app.common.PermissionChecker;

import kotlin.Unit;

import app.web.CoExWebChromeClient;
import app.web.JsBridge;

public final class CoExCampaignBottomSheetFragment extends B2PBottomSheetFragment<CoExCampaignSheetView, CoExCampaignBottomSheetView> implements CoExCampaignSheetView {
    public static final int MODE_DEFAULT = 0;
    /**
     * Holds an empty string when no URL argument was supplied. The presenter overwrites it when it
     * reuses an existing sheet.
     */
    public String campaignUrl;

    public Localizer localizer;
    public MoeTextView tvClose;
    public MoeTextView tvTitle;
    public PermissionChecker permissionUtils;
    public WebView webView;

    @Override // de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment
    public int getLayoutResId() {
        return R.layout.fragment_campaign_bottom_sheet;
    }


    @Override // de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment
    public void initView(final View rootView) {
        LogTree logTree = Logging.tree;
        logTree.log("entered...");
        View findViewById = rootView.findViewById(R.id.campaign_webView);
        // The layout view must be a CoExGenericWebView, since the cookie setup below casts it to
        // that type.
        this.webView = (WebView) findViewById;
        View findViewById2 = rootView.findViewById(R.id.tv_campaign_close);
        this.tvClose = (MoeTextView) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.tv_campaign_title);
        this.tvTitle = (MoeTextView) findViewById3;
        WebView webView = getWebView();
        FragmentActivity requireActivity = requireActivity();
        // Script in loaded pages can reach this bridge as the global Android object. Registering
        // it before loadUrl makes it available to the first page.
        webView.addJavascriptInterface(new JsBridge(requireActivity), "Android");
        getWebView().getSettings().setDomStorageEnabled(true);
        WebView webView2 = getWebView();
        FragmentActivity requireActivity2 = requireActivity();
        Usercentrics sdkHandler = Usercentrics.INSTANCE;
        Unit optionalValue = Unit.INSTANCE;
        // A second bridge, built with the Usercentrics SDK instance, is exposed to page script as
        // ucMobileSdk.
        webView2.addJavascriptInterface(new JsBridge(requireActivity2, sdkHandler), "ucMobileSdk");

        String campaignUrlString = "";
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            campaignUrlString = arguments3.getString("campaignUrl");
        }
        if (campaignUrlString == null) {
            campaignUrlString = "";
        }
        this.campaignUrl = campaignUrlString;
        // An empty URL becomes null here, so nothing is loaded. For example, no arguments gives
        // campaignUrl "" and skips all the web setup below.
        if (!(campaignUrlString.length() > 0)) {
            campaignUrlString = null;
        }
        if (campaignUrlString != null) {
            ((CoExGenericWebView) getWebView()).setUserAgentCookie(getB2pActivity().getRaittEndpoint());
            // Cookies are built from the activity's endpoint and from the supported language code
            // derived from the device language. They are set ahead of the load below.
            CoExGenericWebView.setCookies(
                    getB2pActivity().getRaittEndpoint(),
                    getB2pActivity().languageResolver.getSupportedLanguageCode(LanguageUtils.getDeviceLanguage(getB2pActivity())));
            getWebView().setWebViewClient(new MultiWebClient(
                    this,
                    new d1_2(1, this),
                    campaignUrl));
            getWebView().setWebChromeClient(new CoExWebChromeClient(
                    getB2pActivity(),
                    getB2pActivity(),
                    localizer,
                    permissionUtils,
                    null));
            String message = "CoExCampaign Initial URL: " + UrlUtils.toLoggableUrl(campaignUrl);
            // The class name serves as log tag, falling back to the superclass name
            String tag = CoExCampaignBottomSheetFragment.class.getSimpleName();
            if (tag.length() == 0) {
                Class<?> superclass = CoExCampaignBottomSheetFragment.class.getSuperclass();
                tag = superclass != null ? superclass.getSimpleName() : null;
                if (tag == null) {
                    tag = "TAG";
                }
            }
            logTree.log(tag + " :: " + message);
            getWebView().loadUrl(campaignUrl);
        }
        MoeTextView moeTextView = this.tvClose;
        // The close listener is set whether or not a URL was loaded.
        moeTextView.setOnClickListener(new com.google.android.material.datepicker.p_2(15, this));
    }

    /**
     * Returns null until initView has run.
     */
    public final WebView getWebView() {
        return this.webView;
    }
}
