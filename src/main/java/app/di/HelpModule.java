/*
 * Exposes HelpActivity as HelpView and builds a VersionInfoPresenter from that view and a
 * Localizer, new on each injection.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import app.help.HelpView;
import app.help.VersionInfoPresenter;
import localization.Localizer;
import de.symetix.mappecc.client.android.feature.help.HelpActivity;

public abstract class HelpModule {

    @Binds
    public abstract HelpView bindHelpView(HelpActivity activity);

    @Provides
    public static VersionInfoPresenter provideHelpPresenter(HelpView helpView, Localizer localizer) {
        return new VersionInfoPresenter(helpView, localizer);
    }
}
