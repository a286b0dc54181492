/*
 * Binds MoreView to MoreActivity and holds one shared MoreMenuModule instance for the More
 * screen's presenters.
 */
package app.di;

import dagger.Binds;

import de.symetix.mappecc.client.android.feature.more.MoreActivity;
import more.MoreView;

public abstract class MoreModule {
    public static final MoreMenuModule factory = new MoreMenuModule(0);

    @Binds
    public abstract MoreView bindMoreView(MoreActivity moreActivity);
}
