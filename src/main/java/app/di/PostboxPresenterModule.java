/*
 * Builds PostboxPresenter from the postbox activity and the entries repository, and rejects null
 * for either with an exception naming the parameter.
 */
package app.di;

import dagger.Provides;

import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity;
import kotlin.jvm.internal.Intrinsics;
import data.PostboxEntriesRepository;
import postbox.PostboxPresenter;

public final class PostboxPresenterModule {
    public PostboxPresenterModule(int i) {
        this();
    }

    @Provides
    public final PostboxPresenter providePostboxPresenter(PostboxActivity postboxView, PostboxEntriesRepository postboxEntriesRepository) {
        Intrinsics.checkNotNullParameter(postboxView, "postboxView");
        Intrinsics.checkNotNullParameter(postboxEntriesRepository, "postboxEntriesRepository");
        return new PostboxPresenter(postboxView, postboxEntriesRepository);
    }

    private PostboxPresenterModule() {}
}
