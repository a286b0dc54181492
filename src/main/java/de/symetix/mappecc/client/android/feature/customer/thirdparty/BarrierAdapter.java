/*
 * Feeds the barring list with one row per service type in the settings model; each row shows a
 * localized name, a switch for the barred flag and an info icon. Rows read the list captured at
 * construction, so BarrierPresenter.showList builds a new adapter whenever the displayed settings
 * change. Switch changes go to BarredToggleListener and icon clicks to BarrierClickListener, and
 * each listener receives this adapter and the row position.
 */
package de.symetix.mappecc.client.android.feature.customer.thirdparty;

import app.common.HtmlTextUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceSettingsModel;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceTypeModel;

import java.util.List;

import app.barring.BarredToggleListener;
import app.barring.BarrierClickListener;
import barring.BarrierView;

import localization.Localizer;

public final class BarrierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ThirdPartyServiceSettingsModel settingsModel;
    public final BarrierView barrierView;
    public final Localizer translator;
    /**
     * Taken from settingsModel once, in the constructor. getItemCount and binding index into it,
     * so it must not be null.
     */
    public final List serviceTypes;

    public BarrierAdapter(ThirdPartyServiceSettingsModel settingsModel, Localizer localizer, BarrierActivity barrierActivity) {
        this.settingsModel = settingsModel;
        this.serviceTypes = settingsModel.getServiceTypes();
        this.translator = localizer;
        this.barrierView = barrierActivity;
    }

    @Override
    public final int getItemCount() {
        return serviceTypes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BarrierViewHolder barrierAdapterViewHolder = (BarrierViewHolder)viewHolder;
        // The old listener is removed first because the holder may be recycled; otherwise
        // setChecked would fire the previous row's listener with the new value.
        barrierAdapterViewHolder.sectionSwitch.setOnCheckedChangeListener(null);
        barrierAdapterViewHolder.sectionSwitch.setChecked(((ThirdPartyServiceTypeModel)this.serviceTypes.get(i)).isIsBarred());
        TextView view = barrierAdapterViewHolder.sectionName;
        // The label key is the fixed prefix plus the service type's value, looked up through
        // MoeLocalizer, so the localizer must be of that class. The text is then parsed as HTML.
        String key = ((MoeLocalizer)this.translator).getString(null, "serviceArea_thirdpartybarrings_categoryname_" + ((ThirdPartyServiceTypeModel)this.serviceTypes.get(i)).getServiceType().getValue(), null);
        view.setText(HtmlTextUtils.toSpannedText(key));
        // The new listeners capture the current position i, so they must be set again on every
        // bind.
        barrierAdapterViewHolder.sectionSwitch.setOnCheckedChangeListener(new BarredToggleListener( this, i));
        barrierAdapterViewHolder.imageViewCategoryInfo.setOnClickListener(new BarrierClickListener(this, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_third_party_section, recyclerView, false);
        return new BarrierViewHolder(view);
    }

    /** One row: the section label, its barring switch and the info icon, bound by BarrierAdapter$BarrierViewHolder_ViewBinding. */
    public static final class BarrierViewHolder extends RecyclerView.ViewHolder {

        public TextView sectionName;
        public SwitchCompat sectionSwitch;
        public ImageView imageViewCategoryInfo;

        public BarrierViewHolder(View itemView) {
            super(itemView);
            // The binding call fills the three fields from itemView; the returned object is not
            // kept.
            new BarrierAdapter$BarrierViewHolder_ViewBinding(this, itemView);
        }
    }
}
