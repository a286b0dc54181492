package app.ui.consents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.PressableLinkMovementMethod;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * custom view representing a row in the consent details
 */
public final class ConsentRowView extends LinearLayout {
	public TextView detailText;
	public ImageView iconView;
	
	public ConsentRowView(Context context) {
		super(context);
		
		// Inflation must come first. Until the row layout is attached to this view, the
		// findViewById calls below find nothing.
		View.inflate(getContext(), R.layout.layout_detail_consents_row, this);
		
		detailText = findViewById(R.id.tv_detail_row);
		// Without a link movement method, links inside the spannable text would not react to taps.
		detailText.setMovementMethod(new PressableLinkMovementMethod());
		detailText.setLinksClickable(true);
		
		iconView = findViewById(R.id.iv_icon);
	}
	
	/**
	 * set the icon for this row.
	 *
	 * @param icon the drawable shown as icon
	 */
	public void setIcon(Drawable icon) {
		iconView.setImageDrawable(icon);
	}
	
	/**
	 * set the text this row will display.
	 *
	 * @param text the spannable text that's displayed
	 */
	public void setText(Spannable text) {
		detailText.setText(text);
	}
}
