package activity;

/**
 * The home screen activity as its content fragment sees it: asked to navigate on when a tile of the
 * content is tapped.
 */
public interface HomeScreenActivityCallback {
    void onNavigationRequested();
}
