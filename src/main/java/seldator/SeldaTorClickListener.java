package seldator;

import android.view.View;

import app.community.connection.ContactPermissionListener;

import com.karumi.dexter.Dexter;

/**
 * Clicks of the contact-sharing screen, chosen by kind: 0 share (asks for the contacts
 * permission; ContactPermissionListener variant 4 goes on from there), 1 skip (opens the next
 * screen), any other value close (leaves the screen as the back key does).
 */
public final class SeldaTorClickListener implements View.OnClickListener {
    public final SeldaTorFragment fragment;
    public final int kind;

    public SeldaTorClickListener(SeldaTorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dexter.withContext(fragment.requireContext()).withPermission("android.permission.READ_CONTACTS").withListener(new ContactPermissionListener(4, fragment)).check();
                return;
            case 1:
                fragment.openNextScreen();
                return;
            default:
                fragment.returnBack();
                return;
        }
    }
}
