package nativeconsents;

/**
 * A native consents screen's presenter as ClickDispatcher (kind 2) sees it: the dialog's confirm
 * submits the consents.
 */
public interface ConsentsNativePresenter {
    void submit();
}
