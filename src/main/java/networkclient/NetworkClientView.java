package networkclient;

/**
 * View side of the full-screen error popup of the CoEx pages (popup.ModalPopupFragment).
 */
public interface NetworkClientView {
}
