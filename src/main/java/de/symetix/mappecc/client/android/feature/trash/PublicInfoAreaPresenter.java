/*
 * Builds the public info list. On resume it reads entry keys and their texts from the localizer,
 * caches them as CyvaNoModel objects, and fills the activity's container with one CyvaNoView per
 * entry, followed by a spacer. Entries load only while the public area access property is enabled;
 * when no entries load, the container is left untouched. Row clicks come back through CyvaNoView,
 * which uses this presenter's trackingHelper and view.
 */
package de.symetix.mappecc.client.android.feature.trash;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import localization.Localizer;

import error2.TrackingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lambdas.IndexedLambda;

import cyvano.CyvaNoKind;
import cyvano.CyvaNoModel;
import cyvano.PublicInfoAreaView;

import performance.PerformanceEvent;

import tracking.TrackingEvent2;

import text.TextUtils2;

public final class PublicInfoAreaPresenter implements BaseView {

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.PUBLIC_INFO;
    }

    public final PublicInfoAreaView view;

    public final Localizer model;
    public final TrackingHelper trackingHelper;
    /**
     * Replaced on every resume. loadEntries reads its localizer and kind, so it must be set before
     * loadEntries runs.
     */
    public PerformanceEvent entryMapper;
    /**
     * Filled by the first successful loadEntries. While it is non-null, later calls return it
     * without reading the localizer again.
     */
    public ArrayList entries;

    @Override
    public final void showError() {

    }

    @Override
    public final void showData(Object o) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void clearState() {

    }

    @Override
    public final void refresh() {

    }

    @Override
    public final Map getParams() {

        return Collections.emptyMap();
    }

    public PublicInfoAreaPresenter(final PublicInfoAreaView view, final Localizer model, TrackingHelper trackingHelper) {
        this.view = view;
        this.model = model;
        this.trackingHelper = trackingHelper;
    }

    @Override
    public final void onResumeView() {
        this.entryMapper = new PerformanceEvent(this.model, CyvaNoKind.PUBLIC_INFO, 15);
        loadEntries();
        List entries = loadEntries();
        if (entries != null && !entries.isEmpty()) {
            ((PublicInfoAreaActivity) view).cyvaNoExternalsLinearLayout.removeAllViews();
            for (Object item : entries) {
                CyvaNoModel entry = (CyvaNoModel) item;
                PublicInfoAreaActivity activity = (PublicInfoAreaActivity) view;
                CyvaNoView entryView = new CyvaNoView(activity);
                entryView.setButtonCallback(new IndexedLambda(activity, 18, entry));
                // ButterKnife sets the row's view fields before anything writes to them. The
                // returned Unbinder is stored so the row can release it on detach.
                entryView.unbinder = ButterKnife.bind(entryView, entryView);
                new PerformanceEvent(entryView, entry).bind();
                activity.cyvaNoExternalsLinearLayout.addView(entryView);
            }
            PublicInfoAreaActivity viewI = ((PublicInfoAreaActivity) view);

            // The spacer is full width (-1 is MATCH_PARENT) and spacing_l tall, and it follows the
            // last row.
            View separatorView = new View(viewI);
            final float v = viewI.getResources().getDimension(R.dimen.spacing_l);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) v);
            separatorView.setLayoutParams(layoutParams);

            viewI.cyvaNoExternalsLinearLayout.addView(separatorView);
        }
    }

    public final List loadEntries() {

        if (entries == null) {
            // Checked only while the cache is null. When the property is disabled, the cache stays
            // null and null is returned, so the next call checks again.
            if (((MoeLocalizer) entryMapper.localizer).isEnabled(R.string.properties_public_area_access)) {
                PerformanceEvent mapper = this.entryMapper;
                Localizer model = (Localizer) mapper.localizer;
                CyvaNoKind entryType = (CyvaNoKind) mapper.kind;
                // The entry type's list key yields one localized string, which TextUtils2.split
                // breaks into entry keys. Each key then looks up a caption, description, label and
                // URL. For keys a and b, the list holds two models in that order.
                String[] keys = TextUtils2.split(((MoeLocalizer) model).getLocalizedString(null, entryType.getListKey(), null));
                List entries = new ArrayList(keys.length);

                for (String key : keys) {
                    entries.add(new CyvaNoModel(key, mapper.localize(key, entryType.getCaption()), mapper.localize(key, entryType.getDescription()), mapper.localize(key, entryType.getLabel()), mapper.localize(key, entryType.getUrl())));

                }
                this.entries = (ArrayList) entries;

            } else {
                entries = null;
            }
        }
        return this.entries;
    }




    @Override
    public final void onPauseView() {

    }


}
