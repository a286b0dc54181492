/*
 * Coroutine continuation for UCImageView.d. invokeSuspend keeps the resumed value, sets the resume
 * flag, and calls d again on the stored view with this continuation.
 */
package app.ui.content;

import com.usercentrics.sdk.ui.components.UCImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ImageDContinuation extends ContinuationImpl {
    public UCImageView imageView;
    public String label;
    public Object value;
    public Throwable error;
    public Object resultValue;
    public int state;
    public final UCImageView view;

    public ImageDContinuation(UCImageView view, Continuation continuation) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sign bit marks that the suspend function is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Returns d's result or a suspension marker; null goes in for the middle parameter.
        return UCImageView.d(this.view, null, this);
    }
}
