package home;

/**
 * How the home screen's pack pager is navigated: by swiping only, or with arrow buttons as well.
 */
public enum PackSwipeMode {
    DEFAULT,
    ARROW_NAVIGATION
}
