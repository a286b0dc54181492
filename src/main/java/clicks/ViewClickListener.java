package clicks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.symetix.mappecc.client.android.feature.trash.CyvaNoView;
import de.symetix.mappecc.client.android.feature.trash.CyvaNoView_ViewBinding;

/**
 * The bound click of a public info row's button (kind 6): calls onClick on the row.
 */
public final class ViewClickListener extends DebouncingOnClickListener {
    public final CyvaNoView_ViewBinding binding;
    public final CyvaNoView target;
    public final int kind;

    public ViewClickListener(CyvaNoView_ViewBinding binding, CyvaNoView target, int kind) {
        this.binding = binding;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
