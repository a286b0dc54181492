package app.di;

import dagger.Provides;

import sytaza.SytaZaPresenter;
import sytaza.SytaZaPresenterImpl;
import sytaza.SytaZaView;

import kotlin.jvm.internal.Intrinsics;
public final class SytaZaModule {

    /**
     * The int is ignored.
     */
    public SytaZaModule(int i) {
        this();
    }

    /**
     * Bound under the SytaZaPresenter interface. The Impl class itself
     * gets no binding here, so injection sites must use the interface.
     */
    @Provides
    public final SytaZaPresenter provideActiveConnectionDetailPresenter(SytaZaView sytaZaView) {
        Intrinsics.checkNotNullParameter(sytaZaView, "sytaZaView");
        return new SytaZaPresenterImpl(sytaZaView);
    }

    private SytaZaModule() {}
}
