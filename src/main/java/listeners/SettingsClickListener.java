package listeners;

import android.os.Bundle;
import android.view.View;

import app.tallavo.ContactSyncCore;

import belmelin.BelmeLinPresenter;
import belmelin.BelmeLinView;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.customer.authenticationsettings.AuthenticationSettingsActivity;
import de.symetix.mappecc.client.android.feature.pack.book.PeldeVikFragment;

import java.util.ArrayList;

/**
 * Type 1: the change-password card of the authentication settings opens the password change.
 * Click on a pack card of the pack overview. Type 2: a pack group card (belmelin.BelmeLinView)
 * opens the group's booking screen with the group ("arg_display_group") and its packs
 * ("arg_packmodels"). Type 3: an external offer card (app.tallavo.BelmeLinView) opens the offer's
 * info screen with its id ("VAS_ID").
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SettingsClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (type == 1) {
            ((AuthenticationSettingsActivity) target).openChangePassword();
        } else if (type == 2) {
            BelmeLinView groupView = (BelmeLinView) target;
            BelmeLinPresenter presenter = groupView.presenter;
            PeldeVikFragment fragment = new PeldeVikFragment();
            Bundle args = new Bundle();
            args.putSerializable("arg_display_group", presenter.displayGroup);
            args.putSerializable("arg_packmodels", new ArrayList<>(presenter.packs));
            fragment.setArguments(args);
            ((B2PActivity) groupView.getContext()).showFragment(fragment);
        } else if (type == 3) {
            app.tallavo.BelmeLinView offerView = (app.tallavo.BelmeLinView) target;
            ContactSyncCore fragment = new ContactSyncCore();
            Bundle args = new Bundle();
            args.putString(ContactSyncCore.ARG_VAS_ID, offerView.getVasModel().getId());
            fragment.setArguments(args);
            ((B2PActivity) offerView.getContext()).showFragment(fragment);
        }
    }
}
