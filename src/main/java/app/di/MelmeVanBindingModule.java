package app.di;

import dagger.Binds;

import app.melmevan.MelmeVanInteractor;
import app.melmevan.MelmeVanSetupFragment;
import app.melmevan.MelmeVanSetupView;
import app.melmevan.NotRegisteredBottomSheet;
import app.melmevan.NotRegisteredView;
import app.melmevan.ReauthenticationDialog;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.MelmeVanActivity;

/**
 * Binds the higher-login view interfaces to concrete bottom sheet, fragment, dialog and activity
 * types, and holds the shared MelmeVanModule instance.
 */
public abstract class MelmeVanBindingModule {

    public static final MelmeVanModule melmeVanModule = new MelmeVanModule(0);

    @Binds
    public abstract NotRegisteredView bindMelmeVanState(NotRegisteredBottomSheet melmeVanState);

    @Binds
    public abstract MelmeVanSetupView bindMelmeVanHelper(MelmeVanSetupFragment melmeVanSetupFragment);

    @Binds
    public abstract MelmeVanInteractor bindMelmeVanInteractor(ReauthenticationDialog melmeVanInteractor);

    /**
     * This is the BaseView2 that MelmeVanModule.provideB2PView receives.
     */
    @Binds
    public abstract BaseView2 bindMelmeVanBaseView(MelmeVanActivity melmeVanBaseView);
}
