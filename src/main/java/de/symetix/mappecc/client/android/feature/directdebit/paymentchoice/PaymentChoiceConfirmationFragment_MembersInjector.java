/*
 * Injects DensityUtils into a PaymentChoiceConfirmationFragment by assigning it directly to the
 * fragment's densityUtils field.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import app.common.DensityUtils;

import dagger.MembersInjector;

public abstract class PaymentChoiceConfirmationFragment_MembersInjector implements MembersInjector<PaymentChoiceConfirmationFragment> {
    public static void injectDensityUtils(PaymentChoiceConfirmationFragment paymentChoiceConfirmationFragment,
        DensityUtils densityUtils) {
        paymentChoiceConfirmationFragment.densityUtils = densityUtils;
    }
}
