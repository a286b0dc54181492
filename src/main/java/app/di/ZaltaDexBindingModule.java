/*
 * Binds ZaltaDexActivity as ZaltaDexView and holds the single ZaltaDexModule instance that
 * supplies ZaltaDexPresenter.
 */
package app.di;

import dagger.Binds;

import zaltadex.presenter.ZaltaDexView;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;

public abstract class ZaltaDexBindingModule {

    public static final ZaltaDexModule zaltaDexModule = new ZaltaDexModule(0);

    @Binds
    public abstract ZaltaDexView bindZaltaDexView(ZaltaDexActivity iZaltaDexView);
}
