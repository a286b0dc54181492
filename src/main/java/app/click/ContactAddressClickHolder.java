package app.click;

/**
 * A click target that holds the contact address screen (ClickRouter kind 0).
 */
public interface ContactAddressClickHolder {

    Object getContactAddressView();
}
