/*
 * Declares one suspending entry point that processes usage for a postpaid content view, taking a
 * Continuation and returning an Object.
 */
package consumption;

import kotlin.coroutines.Continuation;
import app.marketing2.PostpaidContentView;

public interface UsageHandler {
    Object processUsage(PostpaidContentView postpaidContentView, Continuation continuation);
}
