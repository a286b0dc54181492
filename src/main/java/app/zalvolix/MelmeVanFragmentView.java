package app.zalvolix;

/**
 * View side of the login sheet, implemented by MelmeVanBottomSheet; the presenter casts it to the sheet.
 */
public interface MelmeVanFragmentView {
    /** The sheet's page went to the logout URL (MultiWebClient). */
    void handleLogout();
}
