/*
 * Wraps the injected Localizer in a new LocalizerItemPresenterImpl on each call and returns it as
 * LocalizerItemPresenter.
 */
package app.di2;

import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import localizeritem.LocalizerItemPresenter;
import localizeritem.LocalizerItemPresenterImpl;
import kotlin.jvm.internal.Intrinsics;
@Module
public final class LocalizerModule {
    @Provides
    public final LocalizerItemPresenter provideLocalizerImpl(Localizer localizer) {
        // Fails fast, naming the parameter, if the graph supplies null.
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        return (LocalizerItemPresenter) (new LocalizerItemPresenterImpl(localizer));
    }
}
