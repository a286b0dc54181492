/*
 * Shows or hides the app and build version lines on the help screen, driven by a localized boolean
 * property read on every resume. The host must be a HelpActivity, whose two TextViews and
 * localizer are used directly. The other view callbacks do nothing, and the parameter map is
 * always empty.
 */
package app.help;

import android.view.View;
import android.widget.TextView;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.help.HelpActivity;

import kotlin.Pair;
import java.util.Collections;
import java.util.Map;

import kotlin.collections.MapsKt;
import tracking.TrackingEvent2;

@SuppressWarnings({"PMD.AvoidProtected", "PMD.MethodArgumentCouldBeFinal"})
public final class VersionInfoPresenter implements BaseView {

    public final HelpView host;

    public final Localizer localizer;

    public VersionInfoPresenter(final HelpView host, final Localizer localizer) {
        super();
        this.host = host;
        this.localizer = localizer;
    }

    @Override
    public TrackingEvent2 getTracker() {
        // Events from this view are tagged LINK_AREA.
        return TrackingEvent2.LINK_AREA;
    }

    @Override
    public void onResumeView() {
        // The flag comes from this presenter's localizer and defaults to false, so when the
        // property is absent both lines stay hidden.
        boolean showAppVersion =
            ((MoeLocalizer) localizer).getBoolean(R.string.properties_help_show_app_version, false);
        final HelpActivity helpActivity = (HelpActivity) host;
        final TextView tvAppVersion;
        final TextView tvBuildVersion;

        if(showAppVersion) {
            tvAppVersion = helpActivity.tvAppVersion;
            tvAppVersion.setVisibility(View.VISIBLE);

            tvBuildVersion = helpActivity.tvBuildVersion;
            tvBuildVersion.setVisibility(View.VISIBLE);

            // Each version text is a localized template. The map supplies the value for its named
            // placeholder: versionApp here and versionBuild below.
            final Map appVersionArgs = MapsKt.mapOf(new Pair("versionApp", "7.3.22.1"));
            helpActivity.tvAppVersion.setText(
                ((MoeLocalizer) helpActivity.localizer).getString(R.string.screen_help_version_app,
                    appVersionArgs));
            final Map buildVersionArgs = MapsKt.mapOf(new Pair("versionBuild", "175770"));
            helpActivity.tvBuildVersion.setText(
                ((MoeLocalizer) helpActivity.localizer).getString(R.string.screen_help_version_build,
                    buildVersionArgs));
        } else {
            // Hiding uses GONE rather than INVISIBLE, so the two lines take no layout space.
            tvAppVersion = helpActivity.tvAppVersion;
            tvAppVersion.setVisibility(View.GONE);

            tvBuildVersion = helpActivity.tvBuildVersion;
            tvBuildVersion.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void clearState() {

    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showData(Object fragmentView) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }
}
