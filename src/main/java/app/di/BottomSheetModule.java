/*
 * Provides a BottomSheetPresenter built around an injected BottomSheetView, rejecting a null view
 * before construction.
 */
package app.di;

import dagger.Provides;

import lordalia.BottomSheetPresenter;
import lordalia.BottomSheetView;

import kotlin.jvm.internal.Intrinsics;
public final class BottomSheetModule {

    /**
     * The int value is not read; this overload only opens a public path to the private
     * constructor.
     */
    public BottomSheetModule(int i) {
        this();
    }

    @Provides
    public final BottomSheetPresenter provideBottomSheetPresenter(BottomSheetView bottomSheetView) {
        Intrinsics.checkNotNullParameter(bottomSheetView, "bottomSheetView");
        return new BottomSheetPresenter(bottomSheetView);
    }

    private BottomSheetModule() {}
}
