/*
 * Exposes PeltaToEntryPageFragment as LocalizedStringProvider and supplies a PeltaToEntryPageView.
 * The view is built by a shared LocalizedStringModule object, which returns a
 * PeltaToEntryPagePresenter.
 */
package app.di2;

import peltato.PeltaToEntryPageFragment;
import peltato.PeltaToEntryPageView;
import peltato.LocalizedStringProvider;
import dagger.Binds;
import dagger.Provides;
import localization.Localizer;

public abstract class LocalizedStringBindingModule {
    /**
     * Exposes PeltaToEntryPageFragment as LocalizedStringProvider; the fragment must be
     * in the graph.
     */
    @Binds
    public abstract LocalizedStringProvider bindLocalizedStringProvider(PeltaToEntryPageFragment source);

    /**
     * Created once at class load; the 0 only selects the public constructor.
     */
    public static final LocalizedStringModule localizedStringModule = new LocalizedStringModule(0);

    @Provides
    public static final PeltaToEntryPageView provideLocalizedStringFromModule(Localizer localizer) {
        // Each call returns a new PeltaToEntryPagePresenter typed as the view interface.
        return localizedStringModule.provideLocalizedString(localizer);
    }
}
