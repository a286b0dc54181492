package app.di;

import dagger.Provides;

import lordalia.BottomSheetPresenter;
import lordalia.BottomSheetView;

import xm.o_2;

public final class BottomSheetModule {

    /**
     * The int is ignored; it only exposes the private no-arg constructor publicly.
     */
    public BottomSheetModule(int i) {
        this();
    }

    @Provides
    public final BottomSheetPresenter provideBottomSheetPresenter(BottomSheetView bottomSheetView) {
        o_2.f(bottomSheetView, "bottomSheetView");
        return new BottomSheetPresenter(bottomSheetView);
    }

    private BottomSheetModule() {}
}
