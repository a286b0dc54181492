/*
 * Binds ZalvoLixActivity as ZalvoLixView and MelmeVanSetupFragment as MelmeVanSetupView. It also
 * keeps the static ZalvoLixModule that ServiceProviderFactory2 calls for its caseId 0 presenter.
 */
package app.di;

import dagger.Binds;

import app.zalvolix.ZalvoLixView;
import app.melmevan.MelmeVanSetupFragment;
import app.melmevan.MelmeVanSetupView;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;

public abstract class ZalvoLixBindingModule {

    public static final ZalvoLixModule zalvoLixModule = new ZalvoLixModule(0);


    @Binds
    public abstract ZalvoLixView bindZalvoLixView(ZalvoLixActivity iZalvoLixView);

    /**
     * This is the same fragment-to-view binding that MelmeVanBindingModule declares.
     */
    @Binds
    public abstract MelmeVanSetupView bindMelmeVanHelper(MelmeVanSetupFragment melmeVanSetupFragment);
}
