package binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.symetix.mappecc.client.android.feature.topup.bank.TopUpBankFragment;
import de.symetix.mappecc.client.android.feature.topup.bank.TopUpBankFragment_ViewBinding;

/**
 * The bound click of the bank top-up screen's next button (kind 5): calls nextButton on the
 * fragment.
 */
public final class FieldClickListener extends DebouncingOnClickListener {
    public final TopUpBankFragment_ViewBinding binding;
    public final TopUpBankFragment target;
    public final int kind;

    public FieldClickListener(TopUpBankFragment_ViewBinding binding, TopUpBankFragment target, int kind) {
        this.binding = binding;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doClick(View view) {
        target.nextButton();
    }
}
