/*
 * A ConstraintLayout that inflates the dialog layout into itself and offers helpers for filling
 * it. setContent replaces the content area's child and applies padding converted from dp.
 * bindButton and showSingleButton set a button's text and click handling and leave exactly one
 * single button visible. setIconClick sends background image clicks to a CleanupAction through
 * ClickHandler action 0.
 */
package ui.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.callback.CleanupAction;
import app.common.DensityUtils;
import app.status.StatusData;

import com.google.android.material.datepicker.p_2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

import dialog.ContentPadding;

import params.DialogLayoutParams;

public final class DialogLayoutView extends ConstraintLayout {
    public static final int DEFAULT_FLAG = 0;

    public ImageView backgroundImage;
    public LinearLayout contentLayout;
    public Group iconGroup;
    public ImageView iconInside;

    public DialogLayoutView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's children to this view. That is why the
        // findViewById calls below can find them, and they must come after it.
        View.inflate(getContext(), R.layout.layout_b2p_dialog, this);
        // Any layout params given by a parent are replaced with DialogLayoutParams.
        ViewGroup.LayoutParams layoutParams = new DialogLayoutParams();

        setLayoutParams(layoutParams);

        backgroundImage = findViewById(R.id.iv_background_image);
        iconInside = findViewById(R.id.iv_icon_inside);

        iconGroup = findViewById(R.id.group_icons);
        contentLayout = findViewById(R.id.pl_content);
    }

    public final void setContent(ContentPadding padding, ViewGroup content) {
        // ContentPadding is given in dp, and each side is converted to pixels before use.
        contentLayout.setPadding(
                DensityUtils.dpToPx(padding.left),
                DensityUtils.dpToPx(padding.top),
                DensityUtils.dpToPx(padding.right),
                DensityUtils.dpToPx(padding.bottom));
        // The content area is emptied first, so each call leaves only the given content. Calling
        // twice replaces the first content instead of stacking it.
        contentLayout.removeAllViews();
        contentLayout.addView(content);
        contentLayout.requestLayout();
    }

    public final void bindButton(int id, StatusData data) {
        // The cast throws if the id does not refer to a MoeButton.
        MoeButton button = (MoeButton) findViewById(id);
        button.setText(data.text);
        button.setOnClickListener(new p_2(13, (Object) data));
    }

    public final void showSingleButton(StatusData presetButton, boolean isCta) {
        // isCta picks the button. For example, true binds and shows btn_single_cta and hides
        // btn_single, btn_positive and btn_negative.
        bindButton(isCta ? R.id.btn_single_cta : R.id.btn_single, presetButton);
        findViewById(isCta ? R.id.btn_single_cta : R.id.btn_single).setVisibility(VISIBLE);
        findViewById(isCta ? R.id.btn_single : R.id.btn_single_cta).setVisibility(GONE);
        findViewById(R.id.btn_positive).setVisibility(GONE);
        findViewById(R.id.btn_negative).setVisibility(GONE);
    }

    public void setIconClick(CleanupAction onBgClick) {
        // Action 0 calls onBgClick.perform() on each click. The view passed as target is not read
        // in that case.
        backgroundImage.setOnClickListener(new ClickHandler((Object) this, 0, onBgClick));
    }
}
