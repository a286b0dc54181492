package binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishFragment;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishFragment_ViewBinding;

/**
 * The bound click of the password-reset finish screen's save button (kind 3): calls
 * onButtonChangeClicked on the fragment with the clicked view.
 */
public final class ViewBindingClickListener extends DebouncingOnClickListener {
    public final PasswordResetFinishFragment_ViewBinding binding;
    public final PasswordResetFinishFragment target;
    public final int kind;

    public ViewBindingClickListener(PasswordResetFinishFragment_ViewBinding binding, PasswordResetFinishFragment target, int kind) {
        this.binding = binding;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doClick(View view) {
        target.onButtonChangeClicked(view);
    }
}
