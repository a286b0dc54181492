package styleable;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * The attribute sets of the app's own form views (declared in res/values/attrs_H8_misc.xml).
 */
public final class Styleables {
    public static final int[] moeCellCardView = R.styleable.MoeCellCardView;
    public static final int[] moeCheckBoxForm = R.styleable.MoeCheckBoxForm;
    public static final int[] onBoardingTabView = R.styleable.OnBoardingTabView;

    private Styleables() {
    }
}
