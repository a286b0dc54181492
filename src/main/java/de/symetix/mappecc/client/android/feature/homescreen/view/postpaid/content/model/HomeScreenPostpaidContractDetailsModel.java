/*
 * Holds the postpaid contract card: the constructor takes the header, subtext and pack list, and
 * the getters hand them back unchanged. The fields are final, but the list is stored and returned
 * as given, not copied, so a caller changing that list changes what the card shows. Null values
 * are kept as they are.
 */
package de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.content.model;

import de.symetix.mappecc.client.android.common.model.PackViewModel;
import java.util.List;

/** The postpaid home screen's contract card: header, subtext and the packs with their usage. */
public final class HomeScreenPostpaidContractDetailsModel {

    private final String contractDetailsHeader;
    private final String contractDetailsSubtext;
    private final List<PackViewModel> packViewModelList;

    public HomeScreenPostpaidContractDetailsModel(String contractDetailsHeader, String contractDetailsSubtext, List<PackViewModel> packViewModelList) {
        this.contractDetailsHeader = contractDetailsHeader;
        this.contractDetailsSubtext = contractDetailsSubtext;
        this.packViewModelList = packViewModelList;
    }

    public String getContractDetailsHeader() {
        return contractDetailsHeader;
    }

    public String getContractDetailsSubtext() {
        return contractDetailsSubtext;
    }

    public List<PackViewModel> getPackViewModelList() {
        return packViewModelList;
    }
}
