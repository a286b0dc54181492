package consentlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentItemModel;

/**
 * A row of the consents list bound to one consent item; a click on it reports the item's id.
 */
public final class ConsentHolder extends RecyclerView.ViewHolder {
    public ConsentItemModel consent;

    public ConsentHolder(View itemView) {
        super(itemView);
    }
}
