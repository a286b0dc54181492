/*
 * Binds the BottomSheetView interface to BottomSheetActivity and keeps one shared
 * BottomSheetModule instance in a static field.
 */
package app.di;

import dagger.Binds;

import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.BottomSheetActivity;
import lordalia.BottomSheetView;

public abstract class BottomSheetModule2 {
    public static final BottomSheetModule factory = new BottomSheetModule(0);

    @Binds
    public abstract BottomSheetView bindBottomSheetView(BottomSheetActivity bottomSheetActivity);
}
