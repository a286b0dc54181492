/*
 * Forwards a debounced click on the pack overview's cancel button to the fragment that the
 * ButterKnife binding created this listener for.
 */
package clicks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment_ViewBinding;

/**
 * The bound click of the pack overview's cancel button (kind 2): calls onCancelCliked on the
 * fragment.
 */
public final class CancelClickListener extends DebouncingOnClickListener {
    public final BelmeLinFragment_ViewBinding binding;
    public final BelmeLinFragment target;
    public final int kind;

    public CancelClickListener(BelmeLinFragment_ViewBinding binding, BelmeLinFragment target, int kind) {
        this.binding = binding;
        this.target = target;
        this.kind = kind;
    }

    /**
     * DebouncingOnClickListener calls doClick only for a click that is not too close to the
     * previous one, so rapid taps cancel only once.
     */
    @Override
    public final void doClick(View view) {
        target.onCancelCliked();
    }
}
