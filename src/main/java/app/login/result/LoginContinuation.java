/*
 * Holds the suspended state of LoginResultOwner.login: the spilled locals, the callback, the
 * latest result and a label. invokeSuspend records the result and calls login again with this
 * object.
 */
package app.login.result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
public final class LoginContinuation extends ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public Function1 spilledCallback;
    public Object result;
    /**
     * Its low bits hold the resume point, and invokeSuspend sets the sign bit on it before
     * re-entering login.
     */
    public int label;
    public final LoginResultOwner owner;

    public LoginContinuation(LoginResultOwner loginResultOwner, Continuation continuation) {
        super(continuation);
        this.owner = loginResultOwner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // login is re-entered with null arguments. Whatever it needs on resume must therefore come
        // from this object's fields.
        return this.owner.login(null, null, this);
    }
}
