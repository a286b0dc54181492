/*
 * Binds PostboxView to PostboxActivity and holds a shared PostboxPresenterModule instance for
 * building the postbox presenter.
 */
package app.di;

import dagger.Binds;

import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity;
import postbox.PostboxView;

public abstract class PostboxModule {
    public static final PostboxPresenterModule factory = new PostboxPresenterModule(0);

    @Binds
    public abstract PostboxView bindPostboxView(PostboxActivity postboxActivity);
}
