/*
 * Bottom sheet base whose localizer is filled in by the application's injector during onAttach,
 * after the superclass attach. Until then the field is null.
 */
package app.sheets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * Information bottom sheet; it gets the localizer injected when attached.
 */
public class InfoSheet extends BottomSheetDialogFragment {
    public Localizer localizer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        B2PApplication.injector.injectInfoSheet(this);
    }
}
