/*
 * Builds a MultiLoginPresenter from the activity view, exposed under the MultiLoginView type,
 * after rejecting a null view.
 */
package app.di;

import dagger.Provides;

import app.multilogin.MultiLoginActivityView;
import app.multilogin.MultiLoginPresenter;
import app.multilogin.MultiLoginView;
import kotlin.jvm.internal.Intrinsics;

public final class MultiLoginPresenterModule {
    /**
     * The int is ignored; MultiLoginActivityModule uses this to create its static instance through
     * the private constructor.
     */
    public MultiLoginPresenterModule(int i) {
        this();
    }

    @Provides
    public final MultiLoginView provideMultiLoginPresenter(MultiLoginActivityView multiLoginActivityView) {
        Intrinsics.checkNotNullParameter(multiLoginActivityView, "multiLoginActivityView");
        return new MultiLoginPresenter(multiLoginActivityView);
    }

    private MultiLoginPresenterModule() {}
}
