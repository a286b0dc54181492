/*
 * Supplies the imprint presenter from a localizer and the imprint view, which is bound to the
 * imprint activity, so the presenter drives that activity.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import localization.Localizer;
import imprint.ImprintPresenter;
import imprint.ImprintView;

import de.symetix.mappecc.client.android.feature.help.imprint.ImprintActivity;

public abstract class ImprintModule {

    @Provides
    public static ImprintPresenter provideImprintPresenter(ImprintView imprintView, Localizer localizer) {
        return new ImprintPresenter(imprintView, localizer);
    }

    @Binds
    public abstract ImprintView bindImprintView(ImprintActivity imprintActivity);

}
