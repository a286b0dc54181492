package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Told that the SMS retriever started listening for the login SMS.
 */
public final class SmsRetrieverSuccessHandler implements Function1<Object, Unit> {
    public static final SmsRetrieverSuccessHandler INSTANCE = new SmsRetrieverSuccessHandler();

    private SmsRetrieverSuccessHandler() {
    }

    @Override
    public Unit invoke(final Object result) {
        Timber.d("SMS retriever started");
        return Unit.INSTANCE;
    }
}
