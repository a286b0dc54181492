package app.melmevan;

import loginmanager.HigherLoginManager;

import localization.Localizer;

/**
 * Presenter of the biometric login setting. Keeps the login manager, the texts and the biometric
 * helper it works with.
 */
public final class MelmeVanManagerPresenter {
    public final HigherLoginManager melmeVanManager;
    public final Localizer localizer;
    public final BiometricHelper biometricHelper;

    public MelmeVanManagerPresenter(HigherLoginManager melmeVanManager, Localizer localizer, BiometricHelper biometricHelper) {
        this.melmeVanManager = melmeVanManager;
        this.localizer = localizer;
        this.biometricHelper = biometricHelper;
    }
}
