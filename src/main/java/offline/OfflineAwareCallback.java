package offline;

import app.box7error.DialogAction;
import localization.Localizer;

/**
 * A screen's data load that can fall back to the stored copy while the app is offline
 * (MultiActionUseCase kind 0 wraps it): the wrapped result handler, the offline state and the
 * stored answer.
 */
public interface OfflineAwareCallback {

    /** The result handler the answer is handed on to (a Box7ResultHandler). */
    Object getDialogAction();

    /** The localizer holding the offline mode property. */
    Localizer getMoe();

    /** True while the device has no connection. */
    boolean isOffline();

    /** The stored answer of the last successful load, or null. */
    Object loadFromRemote();

    void onSuccess(Object model);

    /** Stores the answer for offline use. */
    void saveResult(Object model, DialogAction dialogAction);

    /** Shows the answer again; offline tells that it is the stored one. */
    void refresh(Object model, boolean offline);
}
