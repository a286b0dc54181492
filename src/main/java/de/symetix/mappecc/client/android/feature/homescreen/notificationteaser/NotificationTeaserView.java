/*
 * Shows a notification teaser: a description text with an action icon and a warning icon, inflated
 * from its own layout. show hands the notification type to a new NotificationTeaserPresenter,
 * which gets this view through the NotificationTextView interface whose setText is implemented
 * here. The other public methods let callers toggle the icons and set padding and click handling.
 */
package de.symetix.mappecc.client.android.feature.homescreen.notificationteaser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickRouter;

import localization.Localizer;

import app.notification.NotificationTeaserPresenter;
import app.notification.NotificationTextView;
import app.notification.NotificationType;

import util.StringUtils;

import de.symetix.mappecc.client.android.ayyildiz.R;

public class NotificationTeaserView extends ConstraintLayout implements NotificationTextView {

    /**
     * Used as the left padding in applyPadding, where the value 0 means no left inset.
     */
    public static final int DEFAULT_FLAGS = 0;
    public final TextView descriptionView;
    public final ImageView actionButton;
    public final ImageView warningIcon;

    public NotificationTeaserView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflation must come before the findViewById calls below, because the three child views
        // exist only once the layout is attached to this view.
        inflate(context, R.layout.layout_notification_teaser, this);
        setBackgroundResource(R.color.rebrush_notification_background_color);
        descriptionView = findViewById(R.id.tv_description);
        actionButton = findViewById(R.id.iv_action_button);
        warningIcon = findViewById(R.id.iv_warning_icon);

    }
    /**
     * To show the NotificationTeaser you have to set a notification Type
     *
     * @param notificationType the notification to show
     * @param featureFlag let the view know if you need a featureFlag
     */
    public final void show(NotificationType notificationType, boolean featureFlag, Localizer localizer) {
        // A new presenter is built on every call, so featureFlag and localizer take effect per
        // call and no presenter state carries over between show calls.
        NotificationTeaserPresenter presenter = new NotificationTeaserPresenter(localizer, featureFlag, this);
        presenter.bind(notificationType);
    }

    public final void hideActionButton() {
        actionButton.setVisibility(GONE);
    }

    public final void applyPadding() {
        // Left is 0 and the other three sides use spacing_s; getDimension returns pixels as a
        // float and the cast drops the fraction, so 12.75px becomes 12.
        setPadding(
                DEFAULT_FLAGS,
                (int) getResources().getDimension(R.dimen.spacing_s),
                (int) getResources().getDimension(R.dimen.spacing_s),
                (int) getResources().getDimension(R.dimen.spacing_s)
        );
    }

    public final void setupClickAction() {
        setOnClickListener(new ClickRouter(12, this));
    }

    public final void showActionIcon(int drawableRes) {
        actionButton.setImageResource(drawableRes);
        // Sets the image before making the button visible; hideActionButton reverses only the
        // visibility, not the image.
        actionButton.setVisibility(VISIBLE);
    }

    public final void showWarningIcon() {
        warningIcon.setVisibility(VISIBLE);
    }

    public final void setOnClickListenerForIcon(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    @Override
    public void setText(String description) {
        if (!StringUtils.isNullOrEmpty(description)) {
            descriptionView.setText(description);
        } else {
            // A null or empty description hides the whole teaser, not only the text. Nothing in
            // this class sets it back to VISIBLE, so a later non-empty text stays hidden.
            setVisibility(GONE);
        }
    }
}
