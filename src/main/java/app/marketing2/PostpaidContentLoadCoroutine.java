/*
 * Runs the three loads as a resumable state machine, then switches to the main dispatcher to show
 * them. invoke builds a fresh instance through create and runs invokeSuspend. Before each
 * suspending call, label is set to the next step, so a resumption with that call's result jumps
 * straight to the case that consumes it. packResult and invoicesResult are fields because they
 * must survive the suspensions between steps.
 */
package app.marketing2;

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Loads the postpaid home content on the background dispatcher: packs, invoices and contract, one
 * after the other; then hands the three results to PostpaidContentCoroutine on the main
 * dispatcher, which shows them.
 */
public final class PostpaidContentLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostpaidHomePresenter presenter;
    /**
     * Resume point, 0 to 4; any other value reaches the default branch and throws.
     */
    private int label;
    private ResultWrapper packResult;
    private ResultWrapper invoicesResult;

    public PostpaidContentLoadCoroutine(PostpaidHomePresenter presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value (the scope) is ignored, so every invoke starts a new instance at label 0 with
        // no earlier results.
        return new PostpaidContentLoadCoroutine(presenter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PostpaidContentLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        PostpaidHomePresenter presenter = this.presenter;
        switch (label) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, so an exception from any
                // load leaves this coroutine instead of being cast to ResultWrapper.
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the packs' load suspends, the resumption enters
                // case 1 with its result.
                label = 1;
                result = presenter.packViewInteractor.processUsage(presenter.getContentView(), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the packs are loaded
            case 1:
                ResultKt.throwOnFailure(result);
                packResult = (ResultWrapper) result;
                label = 2;
                result = presenter.invoicesInteractor.getInvoices(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the invoices are loaded
            case 2:
                ResultKt.throwOnFailure(result);
                invoicesResult = (ResultWrapper) result;
                label = 3;
                result = presenter.postpaidContractInteractor.getTariffInfo(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the contract is loaded
            case 3:
                ResultKt.throwOnFailure(result);
                // Kept local because it goes straight into the display coroutine and is not needed
                // after the next suspension.
                ResultWrapper contractResult = (ResultWrapper) result;
                label = 4;
                // Suspends this coroutine until the display coroutine finishes on the main
                // dispatcher; its own completion is null because withContext drives it.
                result = BuildersKt.withContext(presenter.dispatcherProvider.main(),
                        new PostpaidContentCoroutine(presenter, packResult, invoicesResult, contractResult, null), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the content is shown
            case 4:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Only a label outside 0 to 4 gets here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
