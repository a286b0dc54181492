package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Lets a function take a task's success result (kind 9 wraps the SMS retriever's start handler).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 handler;

    public SuccessListenerAdapter(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        handler.invoke(result);
    }
}
