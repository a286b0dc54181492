package telvira;

import result.Box7Result;
import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.email.ClickDispatcher;
import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * Result of the proof upload (UploadProofPresenter.submitVerification): on success the progress
 * goes away and the form goes on to its next step (ClickDispatcher kind 7). A refused or failed
 * upload shows the upload error dialog, whose retry sends the same date of birth again.
 */
public final class UploadProofResultHandler extends Box7ResultHandler {

    private final UploadProofPresenter presenter;
    private final String dateText;

    public UploadProofResultHandler(UploadProofPresenter presenter, String dateText, UploadProofFormView view,
                                    DialogAction dialogAction) {
        super((BaseView2) view, dialogAction);
        this.presenter = presenter;
        this.dateText = dateText;
    }

    @Override
    public void onSuccess(Object data) {
        view.hideProgress();
        new ClickDispatcher(7, presenter).perform();
    }

    @Override
    public void handleNonFatal(Box7Result result) {
        handleGenericError();
    }

    @Override
    public void handleServerError(Box7Result result) {
        handleGenericError();
    }

    @Override
    public void handleGenericError() {
        UploadProofPresenter.Companion.showUploadErrorDialog(presenter, dateText);
    }

    @Override
    public void proceed() {
        presenter.submitVerification(dateText);
    }
}
