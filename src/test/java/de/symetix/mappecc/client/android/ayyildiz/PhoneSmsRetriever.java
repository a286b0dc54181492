package de.symetix.mappecc.client.android.ayyildiz;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's Play services SMS retriever (the host's side, set in robolectric.properties): on a phone with Play
 * services, starting the retriever succeeds and the app then waits for the SMS, which {@link AppRunner#sms} hands
 * over as the retriever does. Robolectric has no Play services, where the start fails at once.
 */
@Implements(value = SmsRetriever.class, isInAndroidSdk = false)
public class PhoneSmsRetriever {

    @Implementation
    protected static SmsRetrieverClient getClient(Activity activity) {
        return new Client(activity);
    }

    @Implementation
    protected static SmsRetrieverClient getClient(Context context) {
        return new Client(context);
    }

    private static class Client extends SmsRetrieverClient {

        Client(Context context) {
            super(context);
        }

        @Override
        public Task<Void> startSmsRetriever() {
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
            return Tasks.forException(new UnsupportedOperationException("the app asks for no user consent"));
        }
    }
}
