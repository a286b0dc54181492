package topnav;

/**
 * One item of the CoEx top navigation bar: the localization keys of its image and url, its id and
 * its title (CoExWebViewActivity.addTopNavItem).
 */
public final class BottomSheetPresenterModule {
    public final String imageKey;
    public final String urlKey;
    public final String id;
    public final String title;

    public BottomSheetPresenterModule(String imageKey, String urlKey, String id, String title) {
        this.imageKey = imageKey;
        this.urlKey = urlKey;
        this.id = id;
        this.title = title;
    }
}
