/*
 * Provides LocalizerItemPresenter through a static LocalizerModule instance and binds
 * LocalizerItemAdapter as LocalizerItemView.
 */
package app.di2;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import localizeritem.LocalizerItemAdapter;
import localizeritem.LocalizerItemPresenter;
import localizeritem.LocalizerItemView;

@Module
public abstract class LocalizerBindingModule {
    public static final LocalizerModule factory = new LocalizerModule();

    @Provides
    public static final LocalizerItemPresenter provideLocalizerItem(Localizer localizer){
        // Installing LocalizerModule in the same component would bind LocalizerItemPresenter
        // twice.
        return factory.provideLocalizerImpl(localizer);
    }

    @Binds
    public abstract LocalizerItemView bindLocalizerItem(LocalizerItemAdapter localizerItemAdapter);
}
