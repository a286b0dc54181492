/*
 * Shows one centered line of text, the name given to setManagedContactName, in a bar padded on
 * every side; the name view is built in code, so no layout is inflated.
 */
package de.symetix.mappecc.client.android.common.component.managedcontacttopbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bar at the top of the screen naming the person whose contract the user is managing.
 */
public class ManagedContactTopBarView extends LinearLayout {
    public final TextView nameView;

    public ManagedContactTopBarView(Context context) {
        this(context, null);
    }

    public ManagedContactTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Converts 8 dp to pixels by the display density, e.g. density 2.75 gives 22.0, cast to 22
        // px; the cast truncates rather than rounds.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        nameView = new TextView(context);
        addView(nameView);
    }

    public void setManagedContactName(String name) {
        nameView.setText(name);
    }
}
