/*
 * Acts on dialog button presses for the payment-choice flow, with actionType choosing what each
 * callback does. onConfirm records the answer to a booking-confirmation popup and books the pack
 * only for types 0 and 2. perform navigates: type 0 opens the email change screen, type 1 resets
 * the session and other values open the pack overview. onNeutralClick sends the post-booking link
 * whatever the type.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;
import io.Logger3;
import tracking.TrackingEvent;

public final class PaymentChoiceClickListener implements ConfirmListener, CleanupAction, B2PDialogCallback {

    public final DrataNoPresenter presenter;
    /**
     * One instance serves one button; PaymentChoiceCallback2 creates types 0 and 1 for the
     * email-verification dialog.
     */
    public final int actionType;

    public PaymentChoiceClickListener(DrataNoPresenter presenter, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
    }

    public void onNeutralClick() {
        presenter.sendPostBookingLink();
    }

    @Override
    public void onConfirm() {
        switch (actionType) {
            case 0:
                presenter.analytics.track(TrackingEvent.BOOK_PACK_CONFIRMATION_CHANGE_POPUP_PROCEED);
                presenter.bookPack();
                break;
            case 1:
                presenter.analytics.track(TrackingEvent.BOOK_PACK_CONFIRMATION_CHANGE_POPUP_ABORT);
                break;
            case 2:
                presenter.analytics.track(TrackingEvent.BOOK_PACK_CONFIRMATION_REBOOK_POPUP_PROCEED);
                presenter.bookPack();
                break;
            // Covers type 3 and any unknown value, which are tracked as a rebook abort without
            // booking.
            default:
                presenter.analytics.track(TrackingEvent.BOOK_PACK_CONFIRMATION_REBOOK_POPUP_ABORT);
                break;
        }
    }

    @Override
    public void perform() {
        switch (actionType) {
            case 0: {
                // Requires the presenter's view to be a PaymentChoiceConfirmationFragment; another
                // view type throws ClassCastException here.
                PaymentChoiceConfirmationFragment fragment = (PaymentChoiceConfirmationFragment) presenter.view;
                Logger3.tree.debug("entered...", new Object[0]);
                fragment.baseActivity.startActivity(new Intent(fragment.baseActivity, ChangeEmailActivity.class));
                fragment.getActivity().finish();
                break;
            }
            case 1:
                presenter.baseView.resetSession();
                break;
            default: {
                Fragment fragment = (PaymentChoiceConfirmationFragment) presenter.view;
                Intent intent = new Intent(fragment.getActivity(), PackActivity.class);
                Bundle bundle = new Bundle();
                // The pack_overview flag is set to true for the PackActivity that opens next.
                bundle.putBoolean("bundle_pack_overview", true);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                // The host activity is finished only when the fragment is still attached.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                break;
            }
        }
    }
}
