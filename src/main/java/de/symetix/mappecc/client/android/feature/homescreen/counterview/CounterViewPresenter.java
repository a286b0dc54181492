package de.symetix.mappecc.client.android.feature.homescreen.counterview;

import app.loginprefs.LoginSelectionStore;

import localization.Localizer;

import repository.MiscRepository;

/**
 * Presenter of the home screen counters; the injector fills its three dependencies.
 */
public final class CounterViewPresenter {
    public MiscRepository miscRepository;
    public LoginSelectionStore loginSelectionStore;
    public Localizer localizer;
}
