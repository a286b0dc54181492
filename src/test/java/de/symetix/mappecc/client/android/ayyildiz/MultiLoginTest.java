package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.multilogin2.MultiLoginFragment;
import backend.BackendStandIn;
import de.symetix.mappecc.client.android.common.restclient.models.ManagingSubscriptionModel;
import de.symetix.mappecc.client.android.feature.customer.multilogin.MultiLoginActivity;

/**
 * Multi-login from the personal data screen of the prepaid account, whose contract the postpaid account manages:
 * the managing account is listed; its row's delete button (which a swipe reveals) asks first, and only the
 * confirmation takes the right away.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiLoginTest {

    @Test
    public void theManagingAccountIsListedAndItsRightIsTakenAwayOnlyWhenConfirmed() throws Exception {
        BackendStandIn backend = AppRunner.backend();
        Activity home = AppRunner.home("01761234567", "prepaid123");
        home.findViewById(R.id.bottom_menu_item_4).performClick();
        Activity personalData = AppRunner.open(AppRunner.nextScreen(home));
        personalData.findViewById(R.id.ccv_multi_login).performClick();
        Activity multiLogin = AppRunner.open(AppRunner.nextScreen(personalData));
        assertEquals(MultiLoginActivity.class, multiLogin.getClass());
        assertTrue(AppRunner.describe(multiLogin), AppRunner.describe(multiLogin).contains("01769876543"));
        MultiLoginFragment list = (MultiLoginFragment) ((FragmentActivity) multiLogin).getSupportFragmentManager()
                .findFragmentByTag("MultiLoginFragment");
        assertEquals("01769876543", ((ManagingSubscriptionModel) list.getManagingListAdapter().managingSubscriptions.get(0)).getMsisdn());

        // The row after the header and the sub-header: its delete button, then cancel keeps the right.
        list.itemTouchHelper.listener.onItemClick(2);
        AppRunner.settle();
        AppRunner.clickDialog("Popup generic cancel");
        assertEquals(1, backend.state.managedContracts.size());

        list.itemTouchHelper.listener.onItemClick(2);
        AppRunner.settle();
        AppRunner.clickDialog("Popup generic ok");
        assertTrue(backend.state.managedContracts.isEmpty());
        assertTrue(list.getManagingListAdapter().managingSubscriptions.isEmpty());
        assertTrue(AppRunner.describe(multiLogin), !AppRunner.describe(multiLogin).contains("01769876543"));
    }
}
