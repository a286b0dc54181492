/*
 * Binds DirectDebitSettingsActivity as DirectDebitSettingsView and provides a
 * DirectDebitSettingsPresenter built with no dependencies, so the provider draws nothing from the
 * graph.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import app.ui.directdebit.DirectDebitSettingsPresenter;
import app.ui.directdebit.DirectDebitSettingsView;
import de.symetix.mappecc.client.android.feature.directdebit.setting.DirectDebitSettingsActivity;

public abstract class DirectDebitSettingsModule {

    @Binds
    public abstract DirectDebitSettingsView bindDirectDebitSettingsView(DirectDebitSettingsActivity activity);

    @Provides
    public static DirectDebitSettingsPresenter provideDirectDebitSettingsPresenter() {
        return new DirectDebitSettingsPresenter();
    }
}
