package checkout;

import de.symetix.mappecc.client.android.common.base.BaseActivity;

/**
 * The checkout screen; its dialog's action ends the checkout flow (ClickDispatcher kind 22, through
 * BaseActivity.finishFlow).
 */
public final class CheckoutActivity extends BaseActivity {
}
