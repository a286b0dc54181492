/*
 * Coroutine continuation for SettingsService.loadSettings. invokeSuspend stores the resumed value,
 * sets the resume flag, and calls loadSettings again with this object as the continuation.
 */
package app.settings;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import errors.ServiceException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SettingsLoadContinuation extends ContinuationImpl {
    public SettingsService settingsService;
    public UsercentricsSettings result;
    public Object settings;
    public int index;
    public Object value;
    public int stateFlags;
    public final SettingsService owner;

    public SettingsLoadContinuation(SettingsService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ServiceException {
        // The resumed value is kept in value, where the re-entered call can reach it through this
        // continuation.
        this.value = result;
        // Sign bit marks that the suspend function is being resumed.
        stateFlags |= Integer.MIN_VALUE;
        // Passes null for both other parameters and returns whatever loadSettings returns, a
        // result or a suspension marker.
        return this.owner.loadSettings(null, null, this);
    }
}
