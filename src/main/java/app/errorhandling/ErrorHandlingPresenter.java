/*
 * Sorts non-fatal Box7 results by the text of their ErrorModel payload. A message containing
 * "2001" shows an inactive-community dialog, and one containing "2005" shows an alert handled by
 * this presenter. Anything else goes to handleGenericError, which dismisses open dialogs and then
 * defers to Box7ResultHandler.
 */
package app.errorhandling;

import app.box7error.Box7ResultHandler;
import localization.Localizer;
import app.permission.Dispatcher2;
import result.Box7Result;
import app.status.StatusIcon;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;

import io.Logger2;
import io.Logger3;

public abstract class ErrorHandlingPresenter extends Box7ResultHandler {

	public final Localizer localizer;
	public final boolean dismissOnError;

	public ErrorHandlingPresenter(BaseView2 view, Localizer localizer, boolean dismissOnError) {
		super(view);
		this.localizer = localizer;
		this.dismissOnError = dismissOnError;
	}

	/**
	 * Empty hook that subclasses can override.
	 */
	public void onClose() {}

	@Override
	public final void handleNonFatal(Box7Result result) {
		// The payload must be null or an ErrorModel; any other type throws a ClassCastException
		// here.
		ErrorModel error = (ErrorModel) result.payload;
		BaseView2 view = this.view;

		// 2001: community inactive
		if (error != null && error.getMessage() != null && ((ErrorModel) result.payload).getMessage().contains("2001")) {
			// With no view, nothing is shown, and the result does not fall through to generic
			// handling.
			if (view != null) {
				view.dismissDialogs();
				B2PDialog dialog = new B2PDialog(localizer);
				dialog.setTitle(R.string.popup_error_community_inactive_header);
				dialog.setMessage(R.string.popup_error_community_inactive_text);
				dialog.statusIcon = StatusIcon.NONE;
				dialog.setPositiveButtonText(R.string.popup_generic_ok);
				dialog.setPositiveButtonListener(new Dispatcher2(17, this));
				view.showDialog(dialog);
			}
		} else {
			ErrorModel forbiddenError = (ErrorModel) result.payload;
			// 2005: forbidden
			if (forbiddenError != null && forbiddenError.getMessage() != null && ((ErrorModel) result.payload).getMessage().contains("2005")) {
				Logger2 logger = Logger3.logger;
				logger.log("entered...", new Object[0]);

				if (view != null) {
					view.dismissDialogs();
					view.showAlert(this);
				} else {
					// With no view, only a warning is logged; the result is not passed on.
					logger.logWarning("Cannot call forbidden because b2pview is null from this box7call");
				}
			} else {
				handleGenericError(result);
			}
		}
	}

	/**
	 * Subclasses may override this; this version dismisses open dialogs before the base handler
	 * processes the result.
	 */
	public void handleGenericError(Box7Result result) {
		BaseView2 view = this.view;

		if (view != null) {
			view.dismissDialogs();
		}

		super.handleNonFatal(result);

	}

}
