/*
 * Runnable that carries out one of two biometric-related jobs for a MelmeVanBottomSheet, chosen by
 * the action code given at construction. Action 0 handles a click on the biometric button: with
 * biometric login selected it completes setup on the hosting ZalvoLixActivity, and otherwise it
 * calls a JavaScript function in the sheet's WebView. Any other action tells a JavaScript callback
 * whether the biometric button should be shown. Both paths read the sheet's presenter, which may
 * be absent.
 */
package app.zalvolix;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import util.StringUtils;

import app.melmevan.BiometricHelper;
import app.loginprefs.SelectionMode;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;

import io.Logger2;
import io.Logger3;

import kotlin.jvm.internal.Intrinsics;
public final class BiometricButtonRunnable implements Runnable {

    /**
     * 0 selects the click path, and every other value selects the show-button path.
     */
    public final int action;
    public final MelmeVanBottomSheet fragment;
    /**
     * Name of the JavaScript function to call; it is inserted into a javascript: URL exactly as
     * given.
     */
    public final String methodName;

    public BiometricButtonRunnable(MelmeVanBottomSheet melmeVanBottomSheet, String str, int i) {
        this.action = i;
        this.fragment = melmeVanBottomSheet;
        this.methodName = str;
    }

    @Override
    public final void run() {
        String name;
        String name2;
        int i = this.action;
        String str = this.methodName;
        MelmeVanBottomSheet melmeVanBottomSheet = this.fragment;
        boolean z = true;
        switch (i) {
            case 0:
                int i2 = MelmeVanBottomSheet.FLAG;
                Intrinsics.checkNotNullParameter(melmeVanBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(str, "$callbackMethodName");
                String concat = "Biometric Button clicked : method name : ".concat(str);
                Logger2 logger2 = Logger3.logger;
                // The log tag is the simple class name, falling back to the superclass's simple
                // name and then to the literal TAG when a name is empty or missing.
                String simpleName = MelmeVanBottomSheet.class.getSimpleName();
                if (simpleName.length() != 0) {
                    name = simpleName;
                } else {
                    Class<? super MelmeVanBottomSheet> superclass = MelmeVanBottomSheet.class.getSuperclass();
                    if (superclass == null || (name2 = superclass.getSimpleName()) == null) {
                        name2 = null;
                    }
                    if (name2 != null) {
                        name = name2;
                    } else {
                        name = "TAG";
                    }
                }
                logger2.debug(StringUtils.concat(name, " :: ", concat));
                MelmeVanView melmeVanView = (MelmeVanView) melmeVanBottomSheet.presenter;
                // True only when a presenter is attached and its stored selection is BIOMETRIC. A
                // missing presenter leads to the JavaScript call below.
                if ((melmeVanView == null || ((MelmeVanPresenter) melmeVanView).loginPreferences.getMelmeVanSelection() != SelectionMode.BIOMETRIC) ? false : z) {
                    FragmentActivity activity = melmeVanBottomSheet.getActivity();
                    // If biometric is selected but the activity is gone or of another type,
                    // nothing runs, not even the JavaScript call.
                    if (activity != null && (activity instanceof ZalvoLixActivity)) {
                        ((ZalvoLixActivity) activity).onSetupCompleted();
                        return;
                    }
                    return;
                }
                // Example: the method name onBio produces javascript:onBio(), which calls the
                // function with no arguments.
                melmeVanBottomSheet.getWebView().loadUrl("javascript:" + str + "()");
                return;
            default:
                int i3 = MelmeVanBottomSheet.FLAG;
                Intrinsics.checkNotNullParameter(melmeVanBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(str, "$methodName");
                Logger2 logger22 = Logger3.logger;
                String simpleName2 = MelmeVanBottomSheet.class.getSimpleName();
                if (simpleName2.length() != 0) {
                    name = simpleName2;
                } else {
                    Class<? super MelmeVanBottomSheet> superclass2 = MelmeVanBottomSheet.class.getSuperclass();
                    if (superclass2 == null || (name2 = superclass2.getSimpleName()) == null) {
                        name2 = null;
                    }
                    if (name2 != null) {
                        name = name2;
                    } else {
                        name = "TAG";
                    }
                }
                logger22.debug(name.concat(" :: show biometric button"));
                WebView webView = melmeVanBottomSheet.getWebView();
                // stays null (printed as "null") when no presenter is attached
                Boolean showBiometric = null;
                MelmeVanView melmeVanView2 = (MelmeVanView) melmeVanBottomSheet.presenter;
                if (melmeVanView2 != null) {
                    MelmeVanPresenter melmeVanPresenter = (MelmeVanPresenter) melmeVanView2;
                    // The button is shown only when the persistent biometric property is on
                    // (default off) and the device reports biometrics as available.
                    if (((MoeLocalizer) melmeVanPresenter.localizer).getBoolean(R.string.properties_melmevan_persistent_biometric_enabled, false)) {
                        if (!BiometricHelper.isBiometricAvailable()) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    showBiometric = z;
                }
                // Both values are sent as quoted strings, and the second is always 'false'. With
                // method showBtn and biometrics available, the URL is
                // javascript:showBtn('true','false').
                webView.loadUrl("javascript:" + str + "('" + showBiometric + "','false')");
                return;
        }
    }
}
