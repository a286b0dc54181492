package app.coex.navigation;

/**
 * One tab of the CoEx bottom navigation bar: its id, its title, the page it opens and the icon
 * paths for its four states (dot-separated, e.g. "tabs.home").
 */
public final class BottomTabItem {
    public final String id;
    /** The same id under the name the web view content uses. */
    public final String tabId;
    public final String title;
    /** The same title under the name the tracking uses. */
    public final String label;
    public final String url;
    public final String iconPath;
    public final String selectedIconPath;
    public final String disabledIconPath;
    public final String disabledSelectedIconPath;

    public BottomTabItem(String id, String title, String url, String iconPath, String selectedIconPath,
                         String disabledIconPath, String disabledSelectedIconPath) {
        this.id = id;
        this.tabId = id;
        this.title = title;
        this.label = title;
        this.url = url;
        this.iconPath = iconPath;
        this.selectedIconPath = selectedIconPath;
        this.disabledIconPath = disabledIconPath;
        this.disabledSelectedIconPath = disabledSelectedIconPath;
    }
}
