/*
 * Coroutine body that closes open dialogs on the invoice screen and asks the activity's PdfOpener
 * to open a downloaded PDF by file name. When opening fails, it shows a failure dialog with an OK
 * button. create copies the stored repository and file name onto a new instance bound to the given
 * completion, and invoke builds such a copy and runs it at once. invokeSuspend does all the work
 * without suspending and finishes with Unit.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.adapter.CoroutineLauncher;
import dialog.DialogIconType;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import invoices.overview.VallaVioActivity;
import invoices.overview.VallaVioPresenter;
import invoices.overview.VallaVioView;
import invoices.overview.PresenterTag;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Opens a downloaded PDF in an external app.
 */
public final class OpenPdfAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresenterTag repository;
    public final String filename;

    public OpenPdfAction(PresenterTag repository, String filename, Continuation completion) {
	// 2 is the lambda's arity, matching the two parameters of Function2.
	super(2, completion);
	this.repository = repository;
	this.filename = filename;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
        return new OpenPdfAction(this.repository, this.filename, completion);
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object p1, @Nullable Object p2) {
        // A fresh copy from create runs each time, so this instance's fields are never changed;
        // create ignores its first argument.
        return ((OpenPdfAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object maybeException) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

	// The resumed value goes to CoroutineLauncher.throwOnFailure first, so the dialog and PDF
	// steps run only after that check returns.
	CoroutineLauncher.throwOnFailure(maybeException);

        // The presenter and its view must be set when this runs.
        final VallaVioPresenter presenter = repository.presenter;
        // dismiss possible dialogs
        ((BaseDialogActivity)presenter.view).dismissDialogs();
        //invoke the filename via callExternalAppsUtils to open the pdf
        final VallaVioView vallaVioView = presenter.view;

        // presenter.view must be an VallaVioActivity, or these casts throw
        // ClassCastException.
        final VallaVioActivity vallaVioActivity = (VallaVioActivity) vallaVioView;
        final String filename = this.filename;
        final PdfOpener callExternalAppsUtil = vallaVioActivity.callExternalAppsUtils;
        // A false result is the only case that shows the failure dialog below.
        final boolean openSuccess = callExternalAppsUtil.openDownloadedPdf(filename);

        if (!openSuccess) ((BaseDialogActivity)vallaVioView).showDualIconDialog(
                R.string.popup_bill_download_open_pdf_failed_header,
                R.string.popup_bill_download_open_pdf_failed_text,
                null,
                R.string.popup_generic_ok,
                null,
                0,
                DialogIconType.FAILURE);
        return Unit.INSTANCE;
    }
}
