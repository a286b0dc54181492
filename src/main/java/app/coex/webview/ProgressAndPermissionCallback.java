package app.coex.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content fragment's callbacks, told apart by mode: 0 load progress from CoExWebChromeClient
 * (the page, loaded hidden, is shown at 100), 1 contacts permission granted, 2 contacts permission
 * denied (both reported to the page).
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
                break;
        }
        return Unit.INSTANCE;
    }
}
