/*
 * Aliases ContactLocalizerSource to ContactLocalizerProvider and supplies ContactLocalizer. A
 * shared ContactLocalizerModule object wraps the localizer.
 */
package app.di2;

import contactlocalizer.ContactLocalizer;
import contactlocalizer.ContactLocalizerProvider;
import contactlocalizer.ContactLocalizerSource;
import dagger.Binds;
import dagger.Provides;
import localization.Localizer;

public abstract class ContactLocalizerBindingModule {
    @Binds
    public abstract ContactLocalizerProvider bindContactLocalizerProvider(ContactLocalizerSource source);

    public static final ContactLocalizerModule contactLocalizerModule = new ContactLocalizerModule(0);

    @Provides
    public static final ContactLocalizer provideContactLocalizerFromModule(Localizer localizer) {
        // Every call wraps the localizer in a new ContactLocalizerImpl.
        return contactLocalizerModule.provideContactLocalizer(localizer);
    }
}
