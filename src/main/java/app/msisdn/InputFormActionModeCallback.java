/*
 * Action-mode callback that lets a MoeInputForm build the text-selection menu. Creating and
 * preparing the mode both delegate to MoeInputForm.prepareActionMenu, and item clicks are left
 * unhandled.
 */
package app.msisdn;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

import kotlin.jvm.internal.Intrinsics;

public final class InputFormActionModeCallback implements ActionMode.Callback {
    public final MoeInputForm inputForm;

    public InputFormActionModeCallback(MoeInputForm moeInputForm) {
        this.inputForm = moeInputForm;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Returning false reports every clicked item as not handled here.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The same helper serves creation and preparation, so the menu is built the same way each
        // time.
        return MoeInputForm.prepareActionMenu(this.inputForm, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return MoeInputForm.prepareActionMenu(this.inputForm, menu);
    }
}
