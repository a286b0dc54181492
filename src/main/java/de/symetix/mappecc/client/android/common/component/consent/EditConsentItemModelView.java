/*
 * Builds the editable rows for the consent items of one group inside an inflated vertical
 * container. Each shown item gets a row with a switch, a last-change text, and feature checkboxes
 * added by addFeatureRows. The switch, the feature checkboxes and the row click are wired to
 * listeners that reach the consents presenter through the given ConsentActions. Each listener is
 * keyed by ids built from the group, item and feature.
 */
package de.symetix.mappecc.client.android.common.component.consent;

import app.common.DensityUtils;
import app.consents.ConsentActions;
import app.consents.ConsentTextHelper;
import app.consents.parser.NativeConsentsParser;
import app.ui.consents.EditConsentItemRowView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import consentlist.ConsentHolder;

import localization.Localizer;

import ui.widgets.ClickHandler;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentFeatureModel;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentItemModel;

import java.util.List;

public class EditConsentItemModelView extends LinearLayout {

  /**
   * Passed as the kind to ConsentSwitchListener, where 0 selects the item-grant path.
   */
  public static final int DEFAULT_FLAG = 0;
  /**
   * Set by the member injector during the inject call in the constructor and read in
   * showConsentItems to format last-change dates.
   */
  Localizer dateFormatter;
  public LinearLayout contentView;

  public EditConsentItemModelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation must come before findViewById below, otherwise the content view does not exist
    // yet.
    inflate(getContext(), R.layout.layout_edit_consents_model_view, this);
    B2PApplication.injector.inject(this);
    setOrientation(LinearLayout.VERTICAL);
    setGravity(Gravity.LEFT);

    contentView = findViewById(R.id.ll_consent_content_view);
  }

  public static void addFeatureRows(
      EditConsentItemRowView itemRowView,
      String groupId,
      String itemId,
      List<ConsentFeatureModel> features,
      ConsentActions actions) {
    for (ConsentFeatureModel feature : features) {
      ConsentFeatureView featureView = new ConsentFeatureView(itemRowView.getContext());
      featureView.setChecked(feature.isIsGranted());
      // Ids are joined with "@@@": group, item, feature
      featureView.setConsentItemId(groupId + "@@@" + itemId + "@@@" + feature.getId());
      featureView.setDescription(NativeConsentsParser.parse(feature.getText()));

      MarginLayoutParams layoutParams =
          new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Each feature row gets a 16dp gap above it, converted to pixels for the current screen
      // density.
      layoutParams.topMargin = DensityUtils.dpToPx(16f);
      featureView.setLayoutParams(layoutParams);
      featureView.setCheckBoxListener(
          new ConsentFeatureCheckListener(actions, itemId, feature));

      itemRowView.checkboxContent.addView(featureView);
    }
  }

  public final void showConsentItems(String groupId, List<ConsentItemModel> models, ConsentActions action) {
    // Existing rows are cleared, so a repeated call replaces the list instead of appending to it.
    contentView.removeAllViews();
    EditConsentItemRowView itemRowView;
    for (ConsentItemModel model : models) {
      // Only items whose deprecated flag is explicitly false are shown; a null or true flag skips
      // the item.
      if (model.isIsDeprecated() != null && !model.isIsDeprecated()) {
        itemRowView = new EditConsentItemRowView(contentView.getContext());
        itemRowView.setShortScope(NativeConsentsParser.parse(model.getScope()));
        itemRowView.setItemSwitch(model.isIsGranted());
        // The switch id has no feature part; for example, group "g" and item "i" give "g@@@i".
        itemRowView.setIdsOnSwitch(groupId + "@@@" + model.getId());
        itemRowView.setLastUpdate(ConsentTextHelper.buildLastChangeTextForModel(dateFormatter, model));
        // The four feature lists are appended under the same row in this order: channels, data
        // types, product types, then purpose types.
        addFeatureRows(itemRowView, groupId, model.getId(), model.getChannels(), action);
        addFeatureRows(itemRowView, groupId, model.getId(), model.getDataTypes(), action);
        addFeatureRows(itemRowView, groupId, model.getId(), model.getProductTypes(), action);
        addFeatureRows(itemRowView, groupId, model.getId(), model.getPurposeTypes(), action);

        itemRowView.setOnCheckedChangeListener(new ConsentSwitchListener(action, DEFAULT_FLAG, model));
        // A click on the row (ClickHandler case 1) flips the item through its holder.
        ConsentHolder holder = new ConsentHolder(itemRowView);
        holder.consent = model;
        itemRowView.setOnClickListener(new ClickHandler(holder, 1, action));
        contentView.addView(itemRowView);
      }
    }
  }
}
