/*
 * Coroutine body that closes open dialogs on the invoice screen and shows a failure dialog with an
 * OK button after a downloaded bill could not be stored. create copies the repository onto a new
 * instance bound to the given completion, and invoke runs such a copy with Unit. invokeSuspend
 * works without suspending and returns Unit.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.adapter.CoroutineLauncher;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import dialog.DialogIconType;
import invoices.overview.VallaVioPresenter;
import invoices.overview.PresenterTag;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the dialog for a failed storing of a downloaded bill.
 */
public final class StoreFailureAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresenterTag repository;

    public StoreFailureAction(PresenterTag repository, Continuation completion) {
	// 2 is the arity of this Function2 lambda.
	super( 2, completion);
	this.repository = repository;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
	return new StoreFailureAction(this.repository, completion);
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object p1, @Nullable Object p2) {
        return ((StoreFailureAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object maybeException) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

	// Runs before any dialog work, so dialogs change only after this check returns.
	CoroutineLauncher.throwOnFailure(maybeException);

        // presenter.view must be a BaseDialogActivity, or the casts below throw
        // ClassCastException.
        final VallaVioPresenter presenter = repository.presenter;
        // dismiss possible dialogs
        ((BaseDialogActivity)presenter.view).dismissDialogs();
        ((BaseDialogActivity)(presenter.view)).showDualIconDialog(R.string.popup_bill_download_storing_failed_header,
                R.string.popup_bill_download_storing_failed_text,
                null,
                R.string.popup_generic_ok,
                null,
                0,
                DialogIconType.FAILURE);
        return Unit.INSTANCE;
    }
}
