/*
 * Sends a compound button change to the consents builder held by the native consents activity's
 * presenter, taking one of two paths chosen by an integer kind fixed at construction. Both paths
 * reach the presenter through casts of the stored target and then update the builder by the
 * model's id. The withdrawal path also reports a tracking event before it updates the builder.
 */
package de.symetix.mappecc.client.android.common.component.consent;

import android.widget.CompoundButton;

import app.consents.ConsentActions;
import app.consents.ConsentsPresenter;
import app.ui.consents.EditConsentsViewHolder;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentItemModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.EditConsentsModel;

import tracking.TrackingEvent;
import app.analytics.AnalyticsTracker;

public final class ConsentSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Target and item are typed as Object; their runtime types must match the kind, or the casts
     * in onCheckedChanged throw ClassCastException.
     */
    public final Object target;
    public final Object item;

    /**
     * The host argument is stored as target, so callers pass host, kind, model in that order.
     */
    public ConsentSwitchListener(Object host, int kind, Object model) {
        this.kind = kind;
        this.target = host;
        this.item = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object item = this.item;
        Object target = this.target;
        // Kind 0 handles a consent item switch, any other kind a withdrawal checkbox
        switch (kind) {
            case 0:
                ConsentActions consentActions = (ConsentActions) target;
                ConsentItemModel consentItemModel = (ConsentItemModel) item;
                int flag = EditConsentItemModelView.DEFAULT_FLAG;
                String id = consentItemModel.getId();
                // The ConsentActions target must itself be the ConsentsNativeActivity whose
                // presenter is a ConsentsPresenter.
                ConsentsNativeActivity consentsNativeActivity = (ConsentsNativeActivity) consentActions;
                ConsentsPresenter consentsPresenter = (ConsentsPresenter) consentsNativeActivity.presenter;
                consentsPresenter.consentsBuilder.setItemGranted(id, isChecked);
                return;
            default:
                EditConsentsViewHolder editConsentsViewHolder = (EditConsentsViewHolder) target;
                EditConsentsModel editConsentsModel = (EditConsentsModel) item;
                int defaultKind = EditConsentsViewHolder.DEFAULT_KIND;
                String modelId = editConsentsModel.getId();
                // On this path the activity is reached through the view holder's listener rather
                // than held directly.
                ConsentsNativeActivity consentsNativeActivity2 = (ConsentsNativeActivity) editConsentsViewHolder.listener;
                ConsentsPresenter consentsPresenter2 = (ConsentsPresenter) consentsNativeActivity2.presenter;
                // A checked box yields CHECK_WITHDRAWEL and an unchecked one UNCHECK_WITHDRAWEL.
                TrackingEvent trackingEvent = isChecked ? TrackingEvent.CHECK_WITHDRAWEL : TrackingEvent.UNCHECK_WITHDRAWEL;
                ((AnalyticsTracker) consentsPresenter2.tracker).track(trackingEvent);
                // The event is tracked first, so it is still sent if this builder update throws.
                consentsPresenter2.consentsBuilder.setWithdrawal(modelId, isChecked);
                return;
        }
    }
}
