package myplan;

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Refreshes the plan screen: loads the contract details and the tariff of the postpaid contract on
 * the presenter's dispatcher, then hands both results to ReloadCoroutine on the main dispatcher.
 * MyPlanLoadCoroutine, the reload after a tap on the teaser icon, runs the same steps.
 */
public class MyPlanRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyPlanPresenter presenter;
    private int label;
    private ResultWrapper contractDetailsResult;

    public MyPlanRefreshCoroutine(MyPlanPresenter presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MyPlanRefreshCoroutine(presenter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyPlanRefreshCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MyPlanPresenter presenter = this.presenter;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = presenter.chatSocketClient.getContractDetails(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the contract details are loaded
            case 1:
                ResultKt.throwOnFailure(result);
                contractDetailsResult = (ResultWrapper) result;
                label = 2;
                result = presenter.chatSocketClient.getTariffInfo(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the tariff is loaded
            case 2:
                ResultKt.throwOnFailure(result);
                ResultWrapper tariffResult = (ResultWrapper) result;
                label = 3;
                result = BuildersKt.withContext(presenter.getDispatcherProvider().main(),
                        new ReloadCoroutine(presenter, contractDetailsResult, tariffResult, null), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: both results are shown
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
