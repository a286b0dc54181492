package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;

/** Onboarding on a first start: its pages, its close button, and no onboarding on the next start. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void swipingThroughTheOnboardingPagesLeadsToTheLogin() throws Exception {
        Activity onboarding = AppRunner.launch(2);
        ViewPager pager = onboarding.findViewById(R.id.viewpager);
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
        }
        assertTrue(onboarding.isFinishing());
        assertEquals(LoginActivity.class, AppRunner.open(AppRunner.nextScreen(onboarding)).getClass());
    }

    @Test
    public void closedOnboardingIsNotShownOnTheNextStart() throws Exception {
        Activity onboarding = AppRunner.launch(2);
        assertEquals(OnBoardingActivity.class, onboarding.getClass());
        onboarding.findViewById(R.id.iv_close_button).performClick();
        assertEquals(LoginActivity.class, AppRunner.open(AppRunner.nextScreen(onboarding)).getClass());
        assertEquals(LoginActivity.class, AppRunner.launch(2).getClass());
    }
}
