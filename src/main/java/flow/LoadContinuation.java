/*
 * Continuation object for LoadRepository.load: on resume it stores the delivered result, sets the
 * top bit of label, and calls load again with itself, returning whatever load returns.
 */
package flow;

import errors.ServiceException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public LoadRepository owner;

  public final LoadRepository host;

  public LoadContinuation(LoadRepository host, Continuation completion) {
    super(completion);
    this.host = host;
  }

  @Override public final Object invokeSuspend(Object result) throws ServiceException {
    this.result = result;
    this.label |= 0x80000000;
    return this.host.load(this);
  }
}
