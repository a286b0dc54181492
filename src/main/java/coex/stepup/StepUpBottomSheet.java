/*
 * Bottom sheet that shows the step-up authentication page in a WebView. initView reads the step-up
 * and redirection URLs from the arguments, enables scripting and exposes two JavaScript bridges,
 * installs a MultiWebClient, loads the step-up URL if it is present, and attaches a click listener
 * to the close label. The public stepUpUrl field and getWebView let StepUpAuthPresenter reuse an
 * open sheet by swapping in a new URL and reloading it.
 */
package coex.stepup;

import android.os.BaseBundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.d1_2;

import app.web.JsBridge;
import com.usercentrics.sdk.Usercentrics;
import coex.web.MultiWebClient;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

import error2.TrackingHelper;
import io.Logger3;
import localization.Localizer;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import campaign.ConstructorMarker;

public final class StepUpBottomSheet extends B2PBottomSheetFragment<StepUpBottomSheetView, StepUpBottomSheetPresenter> implements StepUpBottomSheetView {
    public static final int ZERO;
    public final String screenName;
    public Localizer localizer;
    public TrackingHelper trackingHelper;
    public MoeTextView tvClose;
    public WebView webView;
    /**
     * Starts null and is assigned from the arguments in initView; StepUpAuthPresenter replaces it
     * when it reuses an open sheet.
     */
    public String stepUpUrl;
    /**
     * Defaults to an empty string and is filled from the "redirection_url" argument in initView.
     */
    public String redirectionUrl;

    static {
        ZERO = 0;

        new ConstructorMarker(0);
    }

    public StepUpBottomSheet() {
        screenName = "web_step_up_screen";
        redirectionUrl = "";
    }

    @Override
    public final void initView(View view) {
        Logger3.logger.log("entered...");
        // Both views must exist in the layout; a null from findViewById fails the check with a
        // NullPointerException.
        View findViewById = view.findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.webView = (WebView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_close);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.tvClose = (MoeTextView) findViewById2;
        // JavaScript and DOM storage are enabled before any page loads, and two bridge objects are
        // exposed to page scripts under the names "Android" and "ucMobileSdk".
        getWebView().getSettings().setJavaScriptEnabled(true);
        WebView androidBridgeView = getWebView();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        androidBridgeView.addJavascriptInterface(new JsBridge(activity), "Android");
        getWebView().getSettings().setDomStorageEnabled(true);
        WebView sdkBridgeView = getWebView();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Usercentrics bridgeHandler = Usercentrics.INSTANCE;
        Unit optionalValue = Unit.INSTANCE;
        sdkBridgeView.addJavascriptInterface(new JsBridge(requireActivity, bridgeHandler), "ucMobileSdk");
        String string;
        String string2;
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            string = arguments.getString("step_up_url_raitt");
        } else {
            string = null;
        }
        // A missing arguments bundle or a missing key gives an empty string, never null.
        stepUpUrl = string == null ? "" : string;
        BaseBundle arguments2 = getArguments();
        if (arguments2 != null) {
            string2 = arguments2.getString("redirection_url");
        } else {
            string2 = null;
        }
        redirectionUrl = string2 == null ? "" : string2;
        String str = stepUpUrl;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stepUpUrl");
            throw null;
        }
        // With an empty step-up URL, no web client is set and no page loads, so the sheet stays
        // blank.
        if (str.length() > 0) {
            WebView webView2 = getWebView();
            d1_2 redirectCallback = new d1_2(6, this);
            String str2 = stepUpUrl;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stepUpUrl");
                throw null;
            }
            // The client receives this sheet, a redirect callback and the starting URL. It is
            // installed before loadUrl, so it sees the first navigation.
            webView2.setWebViewClient(new MultiWebClient(this, redirectCallback, str2));
            WebView webView3 = getWebView();
            String str3 = stepUpUrl;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stepUpUrl");
                throw null;
            }
            webView3.loadUrl(str3);
        }
        View closeView = tvClose;
        if (closeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvClose");
            throw null;
        }
        closeView.setOnClickListener(new com.google.android.material.datepicker.p_2(17, this));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_coex_step_up_bottomsheet;
    }

    /** Closes the sheet (B2PBottomSheetFragment.dismissSafely). */
    public final void closeSheet() {
        dismissSafely();
    }

    /**
     * Throws UninitializedPropertyAccessException until initView has assigned the field.
     */
    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            return webView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }
}
