package app.coex.webview;

import com.karumi.dexter.listener.PermissionDeniedResponse;

import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content fragment's callbacks, told apart by mode: 0 load progress from CoExWebChromeClient
 * (the page, loaded hidden, is shown at 100), 1 contacts permission granted, 2 contacts permission
 * denied (both reported to the page; denied for good, the settings dialog follows).
 */
public final class ProgressAndPermissionCallback implements Function1<Object, Unit> {
    public final CoExContentFragment fragment;
    public final int mode;

    public ProgressAndPermissionCallback(CoExContentFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object value) {
        switch (mode) {
            case 0:
                if (((Integer) value).intValue() == 100) {
                    fragment.setWebViewVisible(true);
                }
                break;
            case 1:
                fragment.sendContactsPermissionChange(true);
                break;
            default:
                fragment.sendContactsPermissionChange(false);
                // A permission denied for good can only be granted in the system settings: the
                // settings dialog offers them (CoExContactActionRunnable kind 0).
                if (fragment.getActivity() instanceof CoExWebViewActivity) {
                    fragment.getActivity().runOnUiThread(new CoExContactActionRunnable(((PermissionDeniedResponse) value).isPermanentlyDenied(), (CoExWebViewActivity) fragment.getActivity()));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
