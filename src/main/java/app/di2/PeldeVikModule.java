package app.di2;

import dagger.Binds;
import dagger.Provides;
import de.symetix.mappecc.client.android.feature.pack.book.PeldeVikFragment;
import de.symetix.mappecc.client.android.feature.pack.book.PeldeVikPresenter;
import de.symetix.mappecc.client.android.feature.pack.book.PeldeVikView;
import localization.Localizer;

public abstract class PeldeVikModule {

    /**
     * Static because the module is abstract; unscoped, so each request gets a new
     * PeldeVikPresenter.
     */
    @Provides
    public static PeldeVikPresenter providePeldeVikPresenter(Localizer localizer) {
        return new PeldeVikPresenter(localizer);
    }

    @Binds
    public abstract PeldeVikView bindPeldeVikView(PeldeVikFragment fragment);
}
