/*
 * Coroutine body that passes two earlier results to the plan presenter in a fixed order. create
 * builds a fresh instance with the same presenter and both results, bound to the new continuation.
 * invoke starts that instance by running invokeSuspend with Unit. The body never suspends: it
 * rethrows a failed resume value, then calls handleResult with the first result and afterwards
 * with the second.
 */
package myplan;

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyPlanPresenter this$0;
    public final ResultWrapper $firstResult;
    public final ResultWrapper $secondResult;

    public ReloadCoroutine(MyPlanPresenter myPlanPresenter, ResultWrapper resultWrapper, ResultWrapper resultWrapper2, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.this$0 = myPlanPresenter;
        this.$firstResult = resultWrapper;
        this.$secondResult = resultWrapper2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadCoroutine(this.this$0, this.$firstResult, this.$secondResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is thrown here, before either result is handled.
        ResultKt.throwOnFailure(obj);
        this.this$0.handleResult(this.$firstResult);
        // Runs only after the first result has been handled, so its effects come after those of
        // the first.
        this.this$0.handleResult(this.$secondResult);
        return Unit.INSTANCE;
    }
}
