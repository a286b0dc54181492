package app.di2;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import timing.TimingFragment;
import timing.TimingPresenter;
import timing.TimingView;

/**
 * with the @Module annotation we indicate that this class is going to have some binding implementations
 */
@Module
public abstract class TimingModule {
    /**
     * Unscoped, so each request gets a new TimingPresenter.
     */
    @Provides
    public static TimingPresenter provideTimingPresenter(PerformanceTimingManager2 performanceTimingManager2){
        return new TimingPresenter(performanceTimingManager2);
    }

    /**
     * TimingView resolves to the TimingFragment instance.
     */
    @Binds
    public abstract TimingView bindTimingView(TimingFragment timingFragment);

}
