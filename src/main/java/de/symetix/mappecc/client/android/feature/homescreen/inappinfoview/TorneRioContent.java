/*
 * Decides what a teaser shows from localized values keyed by the teaser id, and writes the result
 * into an already-bound view. The constructor resolves the target link (a deeplink first, then a
 * plain link) and the web-view flag. It then takes one of two paths: a full image teaser, or a
 * description text with a type icon and an optional arrow. handleClick later logs an analytics
 * event for http(s) links and opens an info dialog on the same link. The dialog's listener routes
 * clicks back to the view.
 */
package de.symetix.mappecc.client.android.feature.homescreen.inappinfoview;

import timber.log.Timber;

import app.analytics.AnalyticsTracker;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import oc.InfoDialog;

import tracking.TrackingEvent;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import localization.Localizer;

import error2.TrackingHelper;

import androidx.core.widget.TextViewCompat;
import org.apache.commons.lang3.StringUtils;
/**
 * Builds the teaser from localized keys of the form torneRioDetails_tornerio_<id>_<suffix>. The
 * view must already be bound, since its fields are written here.
 */
public final class TorneRioContent {
    public static final Pattern URL_PATTERN = Pattern.compile("https?:\\/\\/", 2);

    public final Localizer settings;
    public final TrackingHelper tracking;
    public final BaseView2 appMessages;
    public final String torneRioId;
    public final TorneRioView view;
    public final String link;
    /**
     * Parsed from the _isOpenInWebView value; 0 when that value is blank.
     */
    public final int openInWebView;

    public TorneRioContent(String torneRioId, TorneRioView view, Localizer settings, TrackingHelper tracking, BaseView2 appMessages) {
        String moeLink;

        this.settings = settings;
        this.tracking = tracking;
        this.appMessages = appMessages;
        this.torneRioId = torneRioId;
        this.view = view;

        if (!this.getDeeplink(torneRioId).isEmpty()) {
            moeLink = this.getDeeplink(torneRioId);
        } else {
            String torneRioLinkKey = "torneRioDetails_tornerio_" + torneRioId + "_link";
            moeLink = ((MoeLocalizer) settings).getString(null, torneRioLinkKey, null);
        }

        this.link = moeLink;
        String toInt = "torneRioDetails_tornerio_" + torneRioId + "_isOpenInWebView";
        moeLink = ((MoeLocalizer) settings).getString(null, toInt, null);
        // A blank value gives 0 and "1" gives 1. A non-numeric value would make parseInt throw
        // NumberFormatException out of the constructor.
        this.openInWebView = StringUtils.isNotBlank(moeLink) ? Integer.parseInt(moeLink) : 0;
        toInt = imageKey(torneRioId);
        moeLink = ((MoeLocalizer) settings).getString(null, toInt, null);

        int imgIconResource;
        boolean hasLink;
        String text;
        // The image path hides the text, icon and arrow and shows only the image view. The image
        // view is handed the image key itself, not the localized value.
        if (StringUtils.isNotBlank(moeLink)) {
            this.view.torneRioDescrText.setVisibility(8);
            this.view.torneRioImgIcon.setVisibility(8);
            this.view.torneRioImageArrowImage.setVisibility(8);
            this.view.teaserImageView.setVisibility(0);
            this.view.teaserImageView.loadImage((String) toInt, null);
            this.view.teaserImageView.setOnClickListener(new InfoClickListener(view, 1));
        } else {
            text = this.getText(torneRioId);
            // Lowercasing lets "Offer" or "WARN" match. Any other type falls back to the info
            // icon.
            String type = ((MoeLocalizer) settings).getString(null, "torneRioDetails_tornerio_" + torneRioId + "_type", null).toLowerCase();
            switch (type) {
                case "offer":
                    imgIconResource = R.drawable.icons_s_navigation_offer_default;
                    break;
                case "warn":
                    imgIconResource = R.drawable.icons_s_navigation_achtung_default;
                    break;
                default:
                    imgIconResource = R.drawable.icons_s_navigation_info_default;
            }

            // The arrow is cleared first and only comes back, with the link text colour, when a
            // link exists.
            hasLink = !this.link.isEmpty();
            this.view.torneRioDescrText.setVisibility(0);
            this.view.torneRioDescrText.setText(text);
            this.view.torneRioDescrText.setTextColor(this.view.getResources().getColor(R.color.teaser_description_color));
            TextViewCompat.setTextAppearance(this.view.torneRioDescrText, this.view.textStyle);
            this.view.torneRioImgIcon.setImageResource(imgIconResource);
            this.view.torneRioImgIcon.setVisibility(this.view.showIcon ? 0 : 8);
            this.view.torneRioImageArrowImage.setVisibility(8);
            if (hasLink) {
                this.view.torneRioContainer.setOnClickListener(new InfoClickListener(view, 0));
                this.view.torneRioImageArrowImage.setVisibility(0);
                this.view.torneRioDescrText.setTextColor(this.view.getResources().getColor(R.color.teaser_description_link_color));
            }
        }
        // This applies to both paths, so an empty link leaves the image and the container disabled
        // even when click listeners were set.
        if (this.link.isEmpty()) {
            this.view.teaserImageView.setEnabled(false);
            this.view.torneRioContainer.setEnabled(false);
        } else {
            this.view.teaserImageView.setEnabled(true);
            this.view.torneRioContainer.setEnabled(true);
        }
    }

    public static String imageKey(String torneRioId) {
        // Every dot in the key becomes an underscore, so id "a.b" gives
        // "torneRioDetails_tornerio_a_b_image". The deeplink, link, type and text keys keep their
        // dots.
        return StringUtils.replace("torneRioDetails_tornerio_" + torneRioId + "_image", ".", "_", -1);
    }


    public final String getDeeplink(String torneRioId) {
        String torneRioLinkKey = "torneRioDetails_tornerio_" + torneRioId + "_deeplink";
        String result = ((MoeLocalizer) this.settings).getString(null, torneRioLinkKey, null);
        return result;
    }

    public final String getText(String torneRioId) {
        return ((MoeLocalizer) settings).getString(null, "torneRioDetails_tornerio_"
                + torneRioId + "_text", null);
    }

    public final void handleClick() {
        Timber.d("entered...", new Object[0]);
        if (URL_PATTERN.matcher(this.link).lookingAt()) {
            Map.Entry entry = new AbstractMap.SimpleEntry<>("target", this.torneRioId);
            HashMap map = new HashMap<>(1);
            Object key = entry.getKey();
            if (map.put(key, entry.getValue()) != null) {
                throw new IllegalArgumentException("duplicate key: " + key);
            }
            Map ev = Collections.unmodifiableMap(map);
            ((AnalyticsTracker) this.tracking).trackEvent(TrackingEvent.CLICK_LANDING_INFO_ITEM, ev);
        }

        // The dialog is opened for every click, whether or not it was tracked.
        InfoDialog dialog = new InfoDialog();
        dialog.openInWebView = this.openInWebView != 0;
        TorneRioActionListener listener = new TorneRioActionListener(this);
        dialog.show(this.link, this.appMessages, listener);
    }
}
