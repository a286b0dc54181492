package teaser;

import de.symetix.mappecc.client.android.ayyildiz.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The looks a pack teaser can have, by the style name the pack data gives: the card background
 * and the text colour. The app ships the teaser1 style.
 */
public final class TeaserStyles {
    public final Map<String, Integer> backgroundByStyle = new HashMap<>();
    public final Map<String, Integer> textColorByStyle = new HashMap<>();

    public TeaserStyles() {
        this.backgroundByStyle.put("teaser1", R.drawable.teaser1_backgroundcolor);
        this.textColorByStyle.put("teaser1", R.color.teaser1_text_color);
    }
}
