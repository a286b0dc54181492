/*
 * Payment-choice view type that adds nothing to BaseView2.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface PaymentChoiceView extends BaseView2 {}
