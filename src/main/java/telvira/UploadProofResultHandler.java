package telvira;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * Result of the proof upload (UploadProofPresenter.submitVerification): on success the progress
 * goes away and the form screen closes; a retry sends the same date of birth again. Errors show
 * the dialog of the dialogAction.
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
        view.finishScreen();
    }

    @Override
    public void proceed() {
        presenter.submitVerification(dateText);
    }
}
