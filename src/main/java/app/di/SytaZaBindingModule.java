/*
 * Binds SytaZaActivity as the SytaZaView and keeps a static SytaZaModule instance, created with 0,
 * for providing the presenter.
 */
package app.di;

import dagger.Binds;

import sytaza.SytaZaView;

import de.symetix.mappecc.client.android.feature.community.activeConnectionDetail.SytaZaActivity;

public abstract class SytaZaBindingModule {
    public static final SytaZaModule sytaZaModule = new SytaZaModule(0);

    @Binds
    public abstract SytaZaView bindActiveConnectionDetailView(SytaZaActivity sytaZaActivity);
}
