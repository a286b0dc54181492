package deeplinks;

/**
 * View side of the screen that receives app links (AppLinksForwardActivity).
 */
public interface AppLinksForwardView {
    /** The link's data was read. */
    void onDataLoaded();
}
