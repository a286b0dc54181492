package app.home;

/**
 * Fragment navigation of the home screen activity.
 */
public interface HomeScreenNavigator {
    /** Removes the fragments shown under the given tags. */
    void dismissFragments(String... tags);
}
