/*
 * Wires the step-up bottom sheet. A static provider forwards four dependencies to one
 * CookieSessionModule instance to build the StepUpBottomSheetPresenter. A binding makes
 * StepUpBottomSheet the StepUpBottomSheetView.
 */
package app.di2;

import app.common.NetworkStatus;
import app.login2.LoginUrlBuilder;
import coex.stepup.StepUpBottomSheet;
import coex.stepup.StepUpBottomSheetPresenter;
import coex.stepup.StepUpBottomSheetView;
import coex.url.CoExUrlUtils;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

@Module
public abstract class CookieSessionBindingModule {
    /**
     * Created once when this class initialises and reused for every call.
     */
    public static final CookieSessionModule factory = new CookieSessionModule();

    /**
     * Delegates, with loginUrlBuilder filling zaltaDexClient. Installing CookieSessionModule as
     * well would bind StepUpBottomSheetPresenter twice.
     */
    @Provides
    public static final StepUpBottomSheetPresenter provideCookieSessionRemote(NetworkStatus networkUtils,
                                                                        CoExUrlUtils coExURLUtils,
                                                                        O2Cookiejar o2Cookiejar,
                                                                        LoginUrlBuilder loginUrlBuilder){
        // The argument order matches the parameters of provideCookieSession. The four types
        // differ, so swapping two arguments would not compile.
        return factory.provideCookieSession(networkUtils, coExURLUtils, o2Cookiejar, loginUrlBuilder);
    }

    /**
     * Injecting StepUpBottomSheetView returns the StepUpBottomSheet.
     */
    @Binds
    public abstract StepUpBottomSheetView bindCookieSession(StepUpBottomSheet stepUpBottomSheet);
}
