package app.di2;

import dagger.Provides;
import localization.Localizer;
import text.LocalizedText;
import text.LocalizedTextImpl;

/**
 * Dagger cannot create this module; LocalizedTextBindingModule holds its shared instance.
 */
@SuppressWarnings("UtilityClass")
public final class LocalizedTextModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public LocalizedTextModule(int marker) {
        this();
    }

    private LocalizedTextModule() {
    }

    @Provides
    public final LocalizedText provideLocalizedText(Localizer localizer) {
        return new LocalizedTextImpl(localizer);
    }
}
