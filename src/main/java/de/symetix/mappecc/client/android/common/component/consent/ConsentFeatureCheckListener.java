/*
 * Writes a feature checkbox change into the consents builder of the native consents activity's
 * presenter. The change records whether one feature of one consent item is granted.
 */
package de.symetix.mappecc.client.android.common.component.consent;

import android.widget.CompoundButton;

import app.consents.ConsentActions;
import app.consents.ConsentsPresenter;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentFeatureModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;

public final class ConsentFeatureCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final ConsentActions host;
  public final String itemId;
  public final ConsentFeatureModel feature;

  public ConsentFeatureCheckListener(
      ConsentActions host, String itemId, ConsentFeatureModel feature) {
    this.host = host;
    this.itemId = itemId;
    this.feature = feature;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    int flag = EditConsentItemModelView.DEFAULT_FLAG;
    String feature2 = feature.getId();
    // The cast assumes the ConsentActions host is a ConsentsNativeActivity, and any other
    // implementation throws ClassCastException here.
    ConsentsNativeActivity consentsNativeActivity = (ConsentsNativeActivity) host;
    ConsentsPresenter consentsPresenter = (ConsentsPresenter) consentsNativeActivity.presenter;
    // Only the item id and the feature id identify the feature; the group id is not passed on.
    consentsPresenter.consentsBuilder.setFeatureGranted(itemId, feature2, isChecked);
  }
}
