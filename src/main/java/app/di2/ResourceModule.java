package app.di2;

import dagger.Provides;
import lordalia.ResourceProviderImpl;
import lordalia.LordaLiaPresenter;

/**
 * Only the int constructor is visible, so Dagger cannot create this module itself.
 */
public final class ResourceModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public ResourceModule(int marker) {
        this();
    }

    @Provides
    public LordaLiaPresenter provideResourceProvider() {
        return new ResourceProviderImpl();
    }

    private ResourceModule() {
    }
}
