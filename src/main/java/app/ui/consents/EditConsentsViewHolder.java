/*
 * Binds one editable consent group to a list row. The header, body and footer texts get link-aware
 * movement methods, the group's consent items go to an EditConsentItemModelView together with the
 * ConsentActions listener, and a one-click withdrawal control appears only for groups that offer a
 * group action.
 */
package app.ui.consents;

import android.view.View;

import app.common.PressableLinkMovementMethod;
import app.consents.ConsentActions;
import app.ui.holder.BaseViewHolder;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.component.consent.ConsentSwitchListener;
import de.symetix.mappecc.client.android.common.component.consent.ConsentsOneClickWithdrawel;
import de.symetix.mappecc.client.android.common.component.consent.EditConsentItemModelView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.ConsentsBaseModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.EditConsentsModel;

public final class EditConsentsViewHolder extends BaseViewHolder {
	public static final int DEFAULT_KIND = 0;

	public final EditConsentItemModelView itemModelView;
	public final ConsentActions listener;
	public final MoeTextView headerView;
	public final MoeTextView textView;
	public final MoeTextView footerView;
	public final ConsentsOneClickWithdrawel oneClickView;

	public EditConsentsViewHolder(View view, ConsentActions listener) {
		super(view);

		B2PApplication.injector.inject();

		this.listener = listener;

		headerView = view.findViewById(R.id.ctv_consents_header);
		headerView.setMovementMethod(new PressableLinkMovementMethod());

		textView = view.findViewById(R.id.ctv_consents_text);
		textView.setMovementMethod(new PressableLinkMovementMethod());

		footerView = view.findViewById(R.id.ctv_consents_footer_text);
		footerView.setMovementMethod(new PressableLinkMovementMethod());

		itemModelView = view.findViewById(R.id.edit_consent_item_model_view);

		oneClickView = view.findViewById(R.id.one_click);
	}

	@Override
	public final void bindModel(ConsentsBaseModel baseModel) {
		// The model must be an EditConsentsModel; any other ConsentsBaseModel subtype throws
		// ClassCastException here.
		EditConsentsModel model = (EditConsentsModel) baseModel;
		headerView.setText(model.getHeader());
		textView.setText(model.getText());
		footerView.setText(model.getFooter());

		// The one-click hint is hidden on every bind, whether or not the control itself is shown.
		oneClickView.hintView.setVisibility(View.GONE);

		// The item rows receive the group id and the same listener that was given to the
		// constructor.
		itemModelView.showConsentItems(model.getId(), model.getConsentItemModelList(), listener);

		if (model.hasConsentGroupAction()) {
			oneClickView.setVisibility(View.VISIBLE);
			oneClickView.setConsentGroupId(model.getId());
			oneClickView.setText(model.getActionText());
			oneClickView.setLastSubmitted(model.getLastUpdatedText(model));
			// clear the listener so that setChecked below does not trigger it
			oneClickView.setCheckBoxListener(null);
			oneClickView.setChecked(model.isOneClickWithdrawal());
			// The listener is attached only after the initial checked state is set, so only later
			// changes reach it, and it holds the model from this bind.
			oneClickView.setCheckBoxListener(new ConsentSwitchListener(this, 1, model));
		} else {
			// Groups without a group action hide the control entirely, so none of its state is
			// refreshed for them.
			oneClickView.setVisibility(View.GONE);
		}
	}
}
