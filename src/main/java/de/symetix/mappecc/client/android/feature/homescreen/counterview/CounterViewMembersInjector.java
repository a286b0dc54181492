/*
 * Static setters that fill the three public dependency fields of a CounterViewPresenter: its misc
 * repository, login selection store and localizer. Each overwrites the field it sets, so the
 * presenter has all three only after all three calls have run.
 */
package de.symetix.mappecc.client.android.feature.homescreen.counterview;

import app.loginprefs.LoginSelectionStore;
import localization.Localizer;
import repository.MiscRepository;

/**
 * Sets the injected fields of the home screen counters' presenter.
 */
public final class CounterViewMembersInjector {
    private CounterViewMembersInjector() {
    }

    public static void injectMiscRepository(CounterViewPresenter instance, MiscRepository miscRepository) {
        instance.miscRepository = miscRepository;
    }

    public static void injectLoginSelectionStore(CounterViewPresenter instance, LoginSelectionStore loginSelectionStore) {
        instance.loginSelectionStore = loginSelectionStore;
    }

    public static void injectLocalizer(CounterViewPresenter instance, Localizer localizer) {
        instance.localizer = localizer;
    }
}
