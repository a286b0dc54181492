// Stands in for a library internal the code shrinker merged and renamed (v5.d_2: a text field end icon delegate of material); not on the class path.
package v5;

/** An end icon of a text field; t(show) shows or hides it. */
public interface d_2 {
    void t(boolean show);
}
