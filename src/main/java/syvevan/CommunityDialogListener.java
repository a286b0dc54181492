package syvevan;

import app.callback.CleanupAction;
import app.community.connection.ContactPermissionListener;

import com.karumi.dexter.Dexter;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * Dialog buttons of the send-friend-request screen, chosen by action: 0 the invalid contact was
 * confirmed (the number field is shown again, empty), 2 the contacts permission explanation was
 * accepted (the permission is requested), 3 the request was sent (the screen closes).
 */
public final class CommunityDialogListener implements CleanupAction {
    public final SyveVanPresenter presenter;
    public final int action;

    public CommunityDialogListener(SyveVanPresenter presenter, int action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public final void perform() {
        CommunityConnectionSource fragment = (CommunityConnectionSource) this.presenter.view;
        if (fragment == null) {
            return;
        }
        switch (this.action) {
            case 0:
                fragment.setContactCellVisible(false);
                fragment.msisdnInput.setText("");
                return;
            case 2:
                Dexter.withContext(fragment.requireContext()).withPermission("android.permission.READ_CONTACTS").withListener(new ContactPermissionListener(3, fragment)).check();
                return;
            default:
                ((BaseFragment) fragment).returnBack();
                return;
        }
    }
}
