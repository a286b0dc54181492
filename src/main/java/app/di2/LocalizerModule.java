package app.di2;

import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import localizeritem.LocalizerItemPresenter;
import localizeritem.LocalizerItemPresenterImpl;
import xm.o_2;

@Module
public final class LocalizerModule {
    /**
     * Creates a new LocalizerItemPresenterImpl per call; LocalizerBindingModule delegates here.
     */
    @Provides
    public final LocalizerItemPresenter provideLocalizerImpl(Localizer localizer) {
        o_2.f(localizer, "localizer");
        return (LocalizerItemPresenter) (new LocalizerItemPresenterImpl(localizer));
    }
}
