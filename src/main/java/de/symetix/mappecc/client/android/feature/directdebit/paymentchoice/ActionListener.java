package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

/**
 * The confirmation screen of the payment choice, as DrataNoPresenter holds it (its view, a
 * PaymentChoiceView); the presenter casts it to PaymentChoiceConfirmationFragment for every call.
 */
public interface ActionListener extends PaymentChoiceView {
}
