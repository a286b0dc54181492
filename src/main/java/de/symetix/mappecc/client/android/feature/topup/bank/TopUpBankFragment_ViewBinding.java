/*
 * Connects TopUpBankFragment's fields and the next button's click handler to views in the inflated
 * layout, and undoes those links in unbind.
 */
package de.symetix.mappecc.client.android.feature.topup.bank;

import android.view.View;
import android.widget.HorizontalScrollView;

import binding.FieldClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

public class TopUpBankFragment_ViewBinding implements Unbinder {
  public TopUpBankFragment target;

  public View nextButtonView;

  public TopUpBankFragment_ViewBinding(final TopUpBankFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout. The button view is also kept so
    // that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_go_next, "field 'nextButton' and method 'nextButton'");
    target.nextButton = Utils.castView(view, R.id.btn_go_next, "field 'nextButton'", MoeButton.class);
    nextButtonView = view;
    view.setOnClickListener(new FieldClickListener(this, target, 5));
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.sv_topup_bank, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  public final void unbind() {
    TopUpBankFragment target = this.target;
    // A second unbind fails here. The target is cleared before its fields, so this check holds for
    // every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.horizontalScrollView = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
