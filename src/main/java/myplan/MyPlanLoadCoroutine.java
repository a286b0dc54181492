package myplan;

import kotlin.coroutines.Continuation;

/**
 * Reloads the plan screen after a tap on the teaser icon: the same loads as MyPlanRefreshCoroutine
 * (contract details, then tariff), then both results go to ReloadCoroutine on the main dispatcher.
 */
public final class MyPlanLoadCoroutine extends MyPlanRefreshCoroutine {

    public MyPlanLoadCoroutine(MyPlanPresenter presenter, Continuation completion) {
        super(presenter, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MyPlanLoadCoroutine(presenter, completion);
    }
}
