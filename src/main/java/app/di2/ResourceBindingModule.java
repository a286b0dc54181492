package app.di2;

import dagger.Binds;
import lordalia.LordaLiaFragment;
import lordalia.LordaLiaView;

public abstract class ResourceBindingModule {

    public static final ResourceModule resourceProviderModule = new ResourceModule(0);

    /**
     * Aliases only; LordaLiaFragment must already be in the graph.
     */
    @Binds
    public abstract LordaLiaView bindResourceReader(LordaLiaFragment presenter);

}
