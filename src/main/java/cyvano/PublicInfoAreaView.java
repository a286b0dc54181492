package cyvano;

/**
 * View side of the public info area screen (PublicInfoAreaActivity).
 */
public interface PublicInfoAreaView {
    /** Puts the screen's icon into the toolbar. */
    void setupToolbarIcon();
}
