package app.di2;

import peltato.PeltaToEntryPagePresenter;
import peltato.PeltaToEntryPageView;
import dagger.Provides;
import localization.Localizer;

/**
 * Only the int constructor is visible, so Dagger cannot create this module;
 * LocalizedStringBindingModule holds the instance.
 */
@SuppressWarnings("UtilityClass")
public final class LocalizedStringModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public LocalizedStringModule(int marker) {
        this();
    }

    private LocalizedStringModule() {
    }

    @Provides
    public final PeltaToEntryPageView provideLocalizedString(Localizer localizer) {
        return new PeltaToEntryPagePresenter(localizer);
    }
}
