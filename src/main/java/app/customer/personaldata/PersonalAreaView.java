/*
 * Declares the personal area screen's view operations, extending BaseView2 with loading, error,
 * retry, logout-dialog and info display calls.
 */
package app.customer.personaldata;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface PersonalAreaView extends BaseView2 {
    void showAccountOverview();
    void hideLoading2();
    void showEmailVerification();
    void showError();
    void showContactInfo();
    void showSimcardInfo();
    void showCustomerInfo();
    void showRetry();
    void showLogoutDialog();
}
