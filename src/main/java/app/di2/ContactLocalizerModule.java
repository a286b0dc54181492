package app.di2;

import contactlocalizer.ContactLocalizer;
import contactlocalizer.ContactLocalizerImpl;
import dagger.Provides;
import localization.Localizer;

/**
 * Dagger cannot create this module; ContactLocalizerBindingModule holds its shared instance.
 */
@SuppressWarnings("UtilityClass")
public final class ContactLocalizerModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public ContactLocalizerModule(int marker) {
        this();
    }

    private ContactLocalizerModule() {
    }

    /**
     * A new ContactLocalizerImpl per request.
     */
    @Provides
    public final ContactLocalizer provideContactLocalizer(Localizer localizer) {
        return new ContactLocalizerImpl(localizer);
    }
}
