/*
 * Coroutine continuation for SettingsService.saveSettings. invokeSuspend records the resumed
 * value, sets the resume flag, and re-enters saveSettings with this object.
 */
package app.settings;

import errors.ServiceException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SettingsSaveContinuation extends ContinuationImpl {
    public SettingsService settingsService;
    public Object value;
    public int state;
    public final SettingsService owner;

    public SettingsSaveContinuation(SettingsService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ServiceException {
        this.value = result;
        // Sign bit marks that the suspend function is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Null goes in for the three other parameters, and the return is either saveSettings'
        // result or a suspension marker.
        return this.owner.saveSettings(null, null, null, this);
    }
}
