/*
 * Binds WebcontainerActivity as WebcontainerView and supplies a NoOpAnalyticsTracker built around
 * that view.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;
import webcontent.NoOpAnalyticsTracker;
import webcontent.WebcontainerView;

public abstract class WebcontainerModule {

    @Binds
    public abstract WebcontainerView bindWebcontainerView(WebcontainerActivity activity);

    /**
     * Named as a presenter provider, but the graph gets a NoOpAnalyticsTracker, new per injection.
     */
    @Provides
    public static NoOpAnalyticsTracker provideWebcontainerPresenter(WebcontainerView webcontainerView) {
        return new NoOpAnalyticsTracker(webcontainerView);
    }
}
