package remote;

/**
 * View side of the consents screen that shows the consents web page (ConsentsRemoteActivity).
 */
public interface ConsentsRemoteView {
    void setupWebView();
}
