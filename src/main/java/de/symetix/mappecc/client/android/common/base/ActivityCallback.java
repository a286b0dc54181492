/*
 * Cleanup action bound to an activity, where the integer type picks the behaviour: type 0 shows
 * the activity's error, and any other type retries password login.
 */
package de.symetix.mappecc.client.android.common.base;

import app.callback.CleanupAction;
import text.TextUtils2;

public final class ActivityCallback implements CleanupAction {
	public final int type;
	public final MelmeVanActivity activity;

	public ActivityCallback(MelmeVanActivity melmeVanActivity, int i2) {
		this.type = i2;
		this.activity = melmeVanActivity;
	}

	@Override
	public final void perform() {
		int type = this.type;
		MelmeVanActivity base = this.activity;
		switch(type) {
			case 0:
				base.showError();
				return;
			default:
				// Non-zero types act only when the activity holds a non-blank password. That
				// password is passed to the activity's presenter, which must be a LoginPresenter
				// or the cast throws.
				int i = MelmeVanActivity.REQUEST_NONE;
				if (TextUtils2.isNotBlank(base.password)) {
					BaseView base2 = base.presenter;
					LoginPresenter.startPasswordLogin((LoginPresenter) base2, base.password);
					return;
				}
				return;
		}
	}
}
