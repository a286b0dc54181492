/*
 * Coroutine continuation for UCImageView.e. invokeSuspend keeps the resumed value, sets the resume
 * flag, and calls e again on the stored view with this continuation.
 */
package app.ui.content;

import com.usercentrics.sdk.ui.components.UCImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ImageEContinuation extends ContinuationImpl {
    public UCImageView imageView;
    public String label;
    public UCImageView targetView;
    public Object result;
    public int state;
    public final UCImageView view;

    public ImageEContinuation(UCImageView view, Continuation continuation) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspend function is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Returns e's result or a suspension marker; both middle parameters are null.
        return UCImageView.e(this.view, null, null, this);
    }
}
