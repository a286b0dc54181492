package lordalia;

import androidx.fragment.app.Fragment;

/**
 * Scroll callback of the shop finder sheet's web view; it keeps the sheet it belongs to.
 */
public final class LordaLiaScrollCallback implements OnScrollChangedCallback {
    public final Fragment fragment;

    public LordaLiaScrollCallback(Fragment fragment) {
        this.fragment = fragment;
    }
}
