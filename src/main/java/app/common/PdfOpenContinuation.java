/*
 * Coroutine body that asks a bill controller's PDF opener to open a file and, if that fails, shows
 * a cancelable failure dialog through the controller's callback. create copies the controller and
 * file name into a new instance for each run, invoke builds one and runs it at once, and
 * invokeSuspend does its work without suspending and ends with Unit.
 */
package app.common;

import bill.BillController;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.DialogHost;
import de.symetix.mappecc.client.android.common.base.OcrScanCallback;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import app.status.StatusIcon;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.adapter.CoroutineLauncher;

public final class PdfOpenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillController controller;
    public final String fileName;

    public PdfOpenContinuation(BillController billController, String filePath, Continuation continuation) {
        super(2, continuation);
        this.controller = billController;
        this.fileName = filePath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfOpenContinuation(this.controller, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PdfOpenContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        BillController controller = this.controller;
        // Only a false result leads to the dialog; a successful open shows nothing further.
        boolean opened = controller.fileHandler.pdfOpener.open(this.fileName);
        OcrScanCallback ocrScanCallback = controller.callback;
        // getClass acts as a null check, so a null callback throws NullPointerException here
        // before any dialog work.
        ocrScanCallback.getClass();
        String tag = B2PActivity.TAG;
        if (!opened) {
            DialogHost dialogHost = ocrScanCallback.dialogHost;
            B2PDialog b2PDialog = new B2PDialog(dialogHost.activity);
            b2PDialog.setHeader(R.string.popup_bill_download_open_pdf_failed_header);
            b2PDialog.setText(R.string.popup_bill_download_open_pdf_failed_text);
            b2PDialog.statusIcon = StatusIcon.FAILURE;
            // The dialog is built on the host's activity with a header, text and failure icon, and
            // the user can dismiss it.
            b2PDialog.cancelable = true;
            dialogHost.showDialog(b2PDialog);
        }
        return Unit.INSTANCE;
    }
}
