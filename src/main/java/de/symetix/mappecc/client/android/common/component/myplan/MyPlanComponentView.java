/*
 * Builds a vertical card in code: a header row with an icon and an 18 sp title, then a text, a
 * bullet list and a detail link. The icon, text and link start hidden (GONE), and text and link
 * each have separate setters for content and visibility, so callers must set both to show them;
 * the title and bullet list are visible from the start. Clicks on the link go to the listener
 * given to setOnDetailClickListener.
 */
package de.symetix.mappecc.client.android.common.component.myplan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

/**
 * Card of the "my plan" screen: tariff icon and title, a text, a bullet list and a details link.
 */
public class MyPlanComponentView extends LinearLayout {
    public final MoeImageView tariffIconView;
    public final TextView titleView;
    public final TextView textView;
    public final LinearLayout bulletListLayout;
    public final TextView detailLinkView;

    public MyPlanComponentView(Context context) {
        this(context, null);
    }

    public MyPlanComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16 dp in pixels; the detail link reuses half of it as its top padding, e.g. 48 px at
        // density 3 gives a 24 px gap.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        tariffIconView = new MoeImageView(context);
        tariffIconView.setVisibility(GONE);
        header.addView(tariffIconView);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        header.addView(titleView);
        addView(header);
        textView = new TextView(context);
        textView.setVisibility(GONE);
        addView(textView);
        bulletListLayout = new LinearLayout(context);
        bulletListLayout.setOrientation(VERTICAL);
        addView(bulletListLayout);
        detailLinkView = new TextView(context);
        detailLinkView.setPadding(0, padding / 2, 0, 0);
        detailLinkView.setVisibility(GONE);
        addView(detailLinkView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** The icon named by a localization key; none when the key names no image. */
    public void setTariffIcon(String iconKey) {
        // A null or empty key hides the icon without calling loadImage; otherwise the icon is
        // shown only when loadImage reports success.
        boolean shown = iconKey != null && !iconKey.isEmpty() && tariffIconView.loadImage(iconKey, null);
        tariffIconView.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextVisibility(int visibility) {
        textView.setVisibility(visibility);
    }

    /** One row per item, each shown as a bullet. */
    public void setBulletList(List items) {
        // Old rows are cleared first, so each call replaces the list rather than appending to it;
        // a null list leaves the layout empty.
        bulletListLayout.removeAllViews();
        if (items == null) {
            return;
        }
        for (Object item : items) {
            TextView row = new TextView(getContext());
            // The item is turned into text by string concatenation, i.e. its toString(), after a
            // bullet character; a null item shows as the word null.
            row.setText("\u2022 " + item);
            bulletListLayout.addView(row);
        }
    }

    public void setBulletListVisibility(int visibility) {
        bulletListLayout.setVisibility(visibility);
    }

    public void setDisplayLinkText(CharSequence text) {
        detailLinkView.setText(text);
    }

    public void setDetailVisibility(int visibility) {
        detailLinkView.setVisibility(visibility);
    }

    public void setOnDetailClickListener(OnClickListener listener) {
        detailLinkView.setOnClickListener(listener);
    }
}
