package app.di2;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import empty.EmptyFragment;
import empty.EmptyPresenter;
import empty.EmptyView;

/**
 * This class will be provided to Dagger
 * with the @Module annotation we indicate that this class is going to have some binding implementations
 */
@Module
public abstract class EmptyModule {
    /**
     * Takes no dependencies and is unscoped, so each request gets a new presenter.
     */
    @Provides
    public static EmptyPresenter provideEmptyPresenter(){
        return new EmptyPresenter();
    }

    /**
     * EmptyView resolves to the EmptyFragment instance.
     */
    @Binds
    public abstract EmptyView bindEmptyView(EmptyFragment emptyFragment);
}
