package app.di2;

import app.common.NetworkStatus;
import app.login2.LoginUrlBuilder;
import coex.stepup.StepUpBottomSheetPresenter;
import coex.stepup.StepUpBottomSheetPresenterImpl;
import coex.url.CoExUrlUtils;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import kotlin.jvm.internal.Intrinsics;
@Module
public final class CookieSessionModule {
    /**
     * Parameters are matched by type, so zaltaDexClient is the LoginUrlBuilder binding. Each call
     * creates a new presenter, and since CookieSessionBindingModule delegates here, only one of
     * the two should be installed.
     */
    @Provides
    public final StepUpBottomSheetPresenter provideCookieSession(NetworkStatus networkUtils,
                                                                 CoExUrlUtils coExURLUtils,
                                                                 O2Cookiejar o2Cookiejar,
                                                                 LoginUrlBuilder zaltaDexClient){
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        Intrinsics.checkNotNullParameter(o2Cookiejar, "o2Cookiejar");
        Intrinsics.checkNotNullParameter(zaltaDexClient, "zaltaDexClient");
        return (StepUpBottomSheetPresenter)(new StepUpBottomSheetPresenterImpl(networkUtils,
                coExURLUtils, o2Cookiejar, zaltaDexClient));
    }
}
