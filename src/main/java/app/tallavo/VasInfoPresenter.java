/*
 * Drives a screen that describes an external value-added offer. It keeps the view handed to
 * showData, builds localization keys from a fixed prefix, the VasModel id and a suffix, and reads
 * the matching strings from the localizer. showError writes the header, subtitle, body and button
 * texts into the view. submitPartnerPack shows progress and asks the packs repository to book the
 * partner pack whose id is stored under such a key. Both methods need the view and the public
 * vasModel field to be set first, or they throw an UninitializedPropertyAccessException. Five of
 * the BaseView callbacks have empty bodies.
 */
package app.tallavo;

import android.widget.TextView;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.PartnerPackConnector;
import de.symetix.mappecc.client.android.feature.pack.vas.VasModel;

import app.usecases.MultiActionUseCase;

import localization.Localizer;

import error2.TrackingHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import repository.AccountRepository2;
import repository.PackBookingRepository;

import tracking.TrackingEvent2;

public final class VasInfoPresenter implements BaseView {
  public final String urlTemplate;
  public final Localizer localizer;
  public final TrackingHelper trackingHelper;
  public final AccountRepository2 packsRepository;
  /**
   * Together with the model id and partnerPackIdSuffix this forms lookup keys; for example, id
   * "42" gives "externalOfferDetails_offer_42_partnerPackId".
   */
  public final String offerKeyPrefix;
  public final String partnerPackIdSuffix;
  public VasModel vasModel;
  public VasInfoView vasInfoView;

  public VasInfoPresenter(Localizer localizer, TrackingHelper trackingHelper,
      AccountRepository2 packsRepository) {
    Intrinsics.checkNotNullParameter(localizer, "localizer");
    Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
    Intrinsics.checkNotNullParameter(packsRepository, "packsRepository");
    this.localizer = localizer;
    this.trackingHelper = trackingHelper;
    this.packsRepository = packsRepository;
    this.offerKeyPrefix = "externalOfferDetails_offer_";
    this.partnerPackIdSuffix = "_partnerPackId";
    this.urlTemplate = "${encryptedParams?url(\\'ISO-8859-1\\')}";
  }

  /**
   * Formats offerId and type into "externalOfferDetails_offer_<offerId>_<type>", the same shape as
   * the prefix-based keys, and returns the localized string for it; offerId "42" and type "text"
   * give the key "externalOfferDetails_offer_42_text".
   */
  public final String getOfferString(String offerId, String type) {
    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
    String format = String.format("%s_%s_%s_%s",
        Arrays.copyOf(new Object[]{"externalOfferDetails", "offer", offerId, type}, 4));
    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
    // The cast requires the injected Localizer to be a MoeLocalizer and throws ClassCastException
    // otherwise; a null result fails the check below.
    String offerString = ((MoeLocalizer) this.localizer).getString(null, format, null);
    Intrinsics.checkNotNullExpressionValue(offerString, "getString(...)");
    return offerString;
  }

  public final VasModel getVasModel() {
    VasModel model = this.vasModel;
    if (model != null) {
      return model;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("vasModel");
      throw null;
    }
  }

  @Override
  public final void hideLoading() {
  }

  public final void submitPartnerPack() {
    String id = this.getVasModel().getId();
    // The key is the prefix, then the model id, then the suffix, and the localized value found
    // under it is the partner pack id sent with the booking.
    String partnerPackInfo = this.offerKeyPrefix + id + this.partnerPackIdSuffix;
    String partnerPackId = ((MoeLocalizer) this.localizer).getString(null, partnerPackInfo, null);
    Intrinsics.checkNotNullExpressionValue(partnerPackId, "getString(...)");
    PartnerPackConnector connector = new PartnerPackConnector();
    connector.setPartnerPackId(partnerPackId);
    VasInfoView view = this.vasInfoView;
    // Progress is shown before the booking call, so it is visible while the repository works; a
    // null view throws before anything is shown or booked.
    if (view != null) {
      ((BaseFragment) view).showProgress();
      // The field is read again after showProgress, and if it is null at that point the booking is
      // skipped and the exception below is thrown.
      view = this.vasInfoView;
      if (view != null) {
        // The callback receives both this presenter and the view; the repository is cast to
        // PackBookingRepository, so any other AccountRepository2 implementation fails with
        // ClassCastException.
        MultiActionUseCase callback = new MultiActionUseCase(this, view);
        ((PackBookingRepository) this.packsRepository).bookPartnerPack(connector, callback);
        return;
      }

      Intrinsics.throwUninitializedPropertyAccessException("vasInfoView");
      throw null;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("vasInfoView");
      throw null;
    }
  }

  @Override
  public final void showData(Object viewObject) {
    // The cast comes before the null check, so a non-VasInfoView argument throws
    // ClassCastException, while null passes the cast and is then rejected by the check.
    VasInfoView view = (VasInfoView) viewObject;
    Intrinsics.checkNotNullParameter(view, "view");
    this.vasInfoView = view;
  }

  @Override
  public final TrackingEvent2 getTracker() {
    return TrackingEvent2.EXTERNAL_VAS;
  }

  @Override
  public final void clearState() {
  }

  @Override
  public final Map getParams() {
    // No parameters are tracked, and the shared empty map returned here is immutable.
    return Collections.emptyMap();
  }

  @Override
  public final void refresh() {
  }

  @Override
  public final void onResumeView() {
  }

  @Override
  public final void onPauseView() {
  }

  /**
   * Fills four text views of the stored view in a fixed order, each from a key made of the prefix,
   * the model id and a suffix; for id "42" the keys end in "42_header_text", "42_subtitle_text",
   * "42_text" and "42_button_next". A null view or null field stops the chain with an exception
   * naming it, and texts set in earlier steps stay in place.
   */
  @Override
  public final void showError() {
    VasInfoView view = this.vasInfoView;
    if (view != null) {
      String id = this.getVasModel().getId();
      String headerKey = this.offerKeyPrefix + id + "_header_text";
      String headerText = ((MoeLocalizer) this.localizer).getString(null, headerKey, null);
      Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
      // Fails with ClassCastException if the stored view is not a ContactSyncCore, whose fields
      // hold the text views.
      TextView headlineView = ((ContactSyncCore) view).tv_vas_info_headline;
      if (headlineView != null) {
        headlineView.setText(headerText);
        // vasInfoView is read again before each later step, and getVasModel is called again for
        // each key.
        view = this.vasInfoView;
        if (view != null) {
          String subtitleKey = this.offerKeyPrefix + this.getVasModel().getId() + "_subtitle_text";
          String subtitleText = ((MoeLocalizer) this.localizer).getString(null, subtitleKey, null);
          Intrinsics.checkNotNullExpressionValue(subtitleText, "getString(...)");
          TextView subtitleView = ((ContactSyncCore) view).tv_vas_info_headline_small;
          if (subtitleView != null) {
            subtitleView.setText(subtitleText);
            view = this.vasInfoView;
            if (view != null) {
              String textKey = this.offerKeyPrefix + this.getVasModel().getId() + "_text";
              String text = ((MoeLocalizer) this.localizer).getString(null, textKey, null);
              Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
              TextView textView = ((ContactSyncCore) view).tv_vas_info_text;
              if (textView != null) {
                textView.setText(text);
                view = this.vasInfoView;
                if (view != null) {
                  String buttonString = this.offerKeyPrefix + this.getVasModel().getId() + "_button_next";
                  String buttonText = ((MoeLocalizer) this.localizer).getString(null, buttonString, null);
                  Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                  TextView buttonView = ((ContactSyncCore) view).btn_vas_info_button;
                  if (buttonView != null) {
                    buttonView.setText(buttonText);
                    return;
                  }

                  Intrinsics.throwUninitializedPropertyAccessException("btn_vas_info_button");
                  throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("vasInfoView");
                throw null;
              }

              Intrinsics.throwUninitializedPropertyAccessException("tv_vas_info_text");
              throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("vasInfoView");
            throw null;
          }

          Intrinsics.throwUninitializedPropertyAccessException("tv_vas_info_headline_small");
          throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("vasInfoView");
        throw null;
      }

      Intrinsics.throwUninitializedPropertyAccessException("tv_vas_info_headline");
      throw null;
    }

    Intrinsics.throwUninitializedPropertyAccessException("vasInfoView");
    throw null;
  }
}
