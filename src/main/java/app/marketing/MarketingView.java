/*
 * Calls the marketing presenter makes on its popup: dismissal, postpaid action, background image,
 * and button text and state.
 */
package app.marketing;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface MarketingView extends BaseView2 {
    void dismissPopup();

    void setBackgroundImage(int i);

    void setButtonEnabled(boolean z);

    void setButtonText(int i);

    void showPostpaidAction();
}
