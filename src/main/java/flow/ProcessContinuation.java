/*
 * Continuation object for DeclarationsRepository.fetchDeclarations: on resume it records the
 * delivered result, sets the top bit of label, and re-enters fetchDeclarations with a null first
 * argument and itself, returning its result.
 */
package flow;

import errors.ServiceException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public DeclarationsRepository owner;

  public final DeclarationsRepository host;

  public ProcessContinuation(DeclarationsRepository host, Continuation completion) {
    super(completion);
    this.host = host;
  }

  @Override public final Object invokeSuspend(Object result) throws ServiceException {
    this.result = result;
    this.label |= 0x80000000;
    return this.host.fetchDeclarations(null, this);
  }
}
