package promotion;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.functions.Function0;

/**
 * Promotion cell at the top of the pack groups: an icon, a title and a description. Tapping the
 * cell runs the click action.
 */
public final class OptionPromotionView extends LinearLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;
    public Function0 cellClickAction;

    public OptionPromotionView(Context context) {
        super(context);
        inflate(context, R.layout.view_option_promotion, this);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        titleView = (TextView) findViewById(R.id.tv_title);
        descriptionView = (TextView) findViewById(R.id.tv_description);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cellClickAction != null) {
                    cellClickAction.invoke();
                }
            }
        });
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public final void setDescription(String description) {
        descriptionView.setText(description);
    }

    /**
     * The string resource holds the name of the drawable to show; an unknown name hides the icon.
     */
    public final void setIcon(int iconNameResId) {
        String iconName = getContext().getString(iconNameResId);
        int drawableId = getResources().getIdentifier(iconName, "drawable", getContext().getPackageName());
        if (drawableId == 0) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setImageResource(drawableId);
            iconView.setVisibility(VISIBLE);
        }
    }

    public final void setOnCellClickListenerAction(Function0 action) {
        this.cellClickAction = action;
    }
}
