/*
 * Supplies an UploadProofInfoPresenter built from the localizer, and exposes
 * TelviRaUploadProofInfoFragment as UploadProofInfoView.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;
import localization.Localizer;
import telvira.UploadProofInfoPresenter;
import telvira.UploadProofInfoView;
import telvira.TelviRaUploadProofInfoFragment;

public abstract class SettingsModule {

    /**
     * Static because the class is abstract; each request creates a new presenter.
     */
    @Provides
    public static UploadProofInfoPresenter provideSettingsStoreCore(Localizer localizer) {
        return new UploadProofInfoPresenter(localizer);
    }

    @Binds
    public abstract UploadProofInfoView bindSettingsStore(TelviRaUploadProofInfoFragment impl);
}
