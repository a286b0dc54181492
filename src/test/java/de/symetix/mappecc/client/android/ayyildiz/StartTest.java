package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;

/** The app's start: Application, Dagger component, splash screen and its checks, then the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartGoesFromTheSplashScreenToOnboarding() throws Exception {
        assertEquals(OnBoardingActivity.class, AppRunner.launch(2).getClass());
    }
}
