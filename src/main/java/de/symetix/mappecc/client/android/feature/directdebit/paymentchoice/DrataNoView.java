package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

/**
 * View side of the payment choice confirmation screen (PaymentChoiceConfirmationFragment).
 */
public interface DrataNoView {
}
