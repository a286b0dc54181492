package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.marketing.MarketingDialogFragment;
import app.rating.feedback.RatingFeedbackFragment;
import app.rating2.RatingThankYouFragment;
import de.symetix.mappecc.client.android.common.component.ratingbar.RatingBarForm;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;
import de.symetix.mappecc.client.android.feature.rating.RatingActivity;

/** The marketing popup and the rating screen that the postpaid home opens when the operator's settings ask for them. */
@RunWith(RobolectricTestRunner.class)
public class RatingAndMarketingTest {

    private static Activity ratingFromHome() throws Exception {
        // The operator's settings: the rating dialog on, its rule "some days after the last rating" with 0 days.
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            // The marketing popup is off here, so the first screen the home starts is the rating
            // screen checked below.
            texts.put("properties_screen_marketing_dialog_enabled", "false");
            texts.put("properties_screen_rating_dialog_enabled", "true");
            texts.put("properties_coex_showing_rule_rating_after_days_enabled", "true");
            // With 0 days the rule is met at once, and the rating screen opens on this first visit
            // to the home.
            texts.put("properties_coex_number_of_days_to_show_rating_dialog", "0");
            // With 4, the tests' 5 stars go to the store and their 2 stars to the feedback form.
            texts.put("properties_number_of_stars_to_display_store_rating", "4");
        }
        Activity home = AppRunner.home("01769876543", "postpaid123");
        Activity rating = AppRunner.open(AppRunner.nextScreen(home));
        assertEquals(RatingActivity.class, rating.getClass());
        return rating;
    }

    private static Activity rate(Activity rating, int stars) throws Exception {
        // The button stays off until a rating is set, so a tap before it would do nothing.
        assertFalse(rating.findViewById(R.id.bt_rate).isEnabled());
        ((RatingBarForm) rating.findViewById(R.id.ratingBarForm)).ratingBar.setRating(stars);
        assertTrue(rating.findViewById(R.id.bt_rate).isEnabled());
        rating.findViewById(R.id.bt_rate).performClick();
        AppRunner.settle();
        return rating;
    }

    private static Fragment shown(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // The last fragment the manager lists is taken as the one shown; with none, get(-1)
        // throws.
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void highRatingOpensTheStoreAndThanksWhenTheUserComesBack() throws Exception {
        Activity rating = rate(ratingFromHome(), 5);
        Intent store = AppRunner.nextScreen(rating);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + rating.getPackageName(), store.getDataString());
        // The thank-you fragment comes only once the user leaves for the store and returns.
        AppRunner.awayAndBack(rating);
        assertTrue(shown(rating) instanceof RatingThankYouFragment);
    }

    @Test
    public void lowRatingAsksForFeedbackThenThanks() throws Exception {
        Activity rating = rate(ratingFromHome(), 2);
        assertTrue(shown(rating) instanceof RatingFeedbackFragment);
        rating.findViewById(R.id.bt_send_feedback).performClick();
        AppRunner.settle();
        assertTrue(shown(rating) instanceof RatingThankYouFragment);
    }

    @Test
    public void marketingPopupComesBeforeTheRatingAndItsButtonOpensTheOptions() throws Exception {
        // Both popups are on and no day count is set; the marketing popup is expected first, above
        // the home.
        for (Map<String, String> texts : AppRunner.backend().state.texts.values()) {
            texts.put("properties_screen_marketing_dialog_enabled", "true");
            texts.put("properties_screen_rating_dialog_enabled", "true");
            texts.put("properties_coex_showing_rule_rating_after_days_enabled", "true");
            texts.put("popup_marketing_background_postpaid_image", "background");
            texts.put("popup_marketing_button_postpaid_text", "See the options");
            texts.put("popup_marketing_button_postpaid_action", "myOptions");
        }
        Activity home = AppRunner.home("01769876543", "postpaid123");
        MarketingDialogFragment popup = (MarketingDialogFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("MARKETING_DIALOG_TAG");
        assertEquals("See the options", popup.button.getText().toString());
        popup.button.performClick();
        assertEquals(PackActivity.class.getName(), AppRunner.nextScreen(home).getComponent().getClassName());
        AppRunner.settle();
        // After settling, the popup is either being removed or already gone.
        assertTrue(popup.isRemoving() || !popup.isAdded());
    }
}
