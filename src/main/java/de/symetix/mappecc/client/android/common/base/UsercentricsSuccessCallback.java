package de.symetix.mappecc.client.android.common.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Called once the consent SDK has switched the language of its texts.
 */
public final class UsercentricsSuccessCallback implements Function0 {

    @Override
    public final Object invoke() {
        Timber.d("Usercentrics language changed.", new Object[0]);
        return Unit.INSTANCE;
    }
}
