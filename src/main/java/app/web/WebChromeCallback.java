package app.web;

import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Progress callback of CoExWebChromeClient: the CoEx screens load their page hidden, and it is
 * shown once fully loaded (progress 100). type tells the host apart: 6 login activity,
 * 7 onboarding activity.
 */
public final class WebChromeCallback implements Function1<Object, Unit> {
    public final int type;
    public final Object host;

    public WebChromeCallback(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public Unit invoke(Object progress) {
        if (((Integer) progress).intValue() == 100) {
            if (type == 6) {
                ((ZaltaDexActivity) host).setWebViewVisible(true);
            } else {
                ((CoExOnBoardingActivity) host).setWebViewVisible(true);
            }
        }
        return Unit.INSTANCE;
    }
}
