// Stands in for a library internal the code shrinker merged and renamed (v5.l_2: material's dropdown menu end icon delegate); not on the class path.
package v5;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon of a text field: h is the field, m whether its popup shows, t(showing)
 * turns the arrow to match.
 */
public class l_2 {
    public AutoCompleteTextView h;
    public boolean m;
    public boolean arrowUp;

    public void t(boolean showing) {
        this.arrowUp = showing;
    }
}
