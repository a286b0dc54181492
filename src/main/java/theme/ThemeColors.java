package theme;

import android.content.Context;

import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.common.domain.models.UserModel;

/**
 * The colours of a screen: built by the activity (B2PActivity.getThemeColors) for its user.
 */
public final class ThemeColors {

    public final Context context;
    public final BasePerformanceTracker performanceReporter;
    public final UserModel user;

    public ThemeColors(Context context, BasePerformanceTracker performanceReporter, UserModel user) {
        this.context = context;
        this.performanceReporter = performanceReporter;
        this.user = user;
    }
}
