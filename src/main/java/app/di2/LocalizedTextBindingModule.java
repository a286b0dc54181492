/*
 * Aliases LocalizedTextSource to LocalizedTextProvider and supplies LocalizedText by delegating to
 * a shared LocalizedTextModule object.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;
import localization.Localizer;
import text.LocalizedText;
import text.LocalizedTextProvider;
import text.LocalizedTextSource;

public abstract class LocalizedTextBindingModule {
    @Binds
    public abstract LocalizedTextProvider bindLocalizedTextProvider(LocalizedTextSource source);

    public static final LocalizedTextModule localizedTextModule = new LocalizedTextModule(0);

    @Provides
    public static final LocalizedText provideLocalizedTextFromModule(Localizer localizer) {
        // Every call wraps the localizer in a new LocalizedTextImpl.
        return localizedTextModule.provideLocalizedText(localizer);
    }
}
