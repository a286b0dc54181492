package ah;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentFeatureModel;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentItemModel;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.EditConsentsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the rows of the native consents list from the loaded consents; the rows are kept in items.
 */
public abstract class ConsentListContract {

    public final ArrayList items = new ArrayList();

    /** Withdrawal choices by consent group (model) id. */
    public final Map<String, Boolean> withdrawals = new HashMap<>();

    /** Whether a consent was changed on the screen since the list was built. */
    public boolean changed;

    public abstract void buildItems(List<ConsentModel> consents);

    /**
     * Back on the consents screen: true when a changed consent asks whether to send the changes
     * (the back press is handled here), false to leave.
     */
    public abstract boolean handleBackPress();

    /** Sets the grant state of the consent item with this id. */
    public void setItemGranted(String itemId, boolean granted) {
        ConsentItemModel item = findItem(itemId);
        if (item != null) {
            item.setIsGranted(granted);
            changed = true;
        }
    }

    /** Sets the grant state of one feature (channel, data, product or purpose type) of an item. */
    public void setFeatureGranted(String itemId, String featureId, boolean granted) {
        ConsentItemModel item = findItem(itemId);
        if (item == null) {
            return;
        }
        List<List<ConsentFeatureModel>> groups = new ArrayList<>();
        groups.add(item.getChannels());
        groups.add(item.getDataTypes());
        groups.add(item.getProductTypes());
        groups.add(item.getPurposeTypes());
        for (List<ConsentFeatureModel> features : groups) {
            if (features == null) {
                continue;
            }
            for (ConsentFeatureModel feature : features) {
                if (featureId != null && featureId.equals(feature.getId())) {
                    feature.setIsGranted(granted);
                    changed = true;
                }
            }
        }
    }

    /** A click on a consent row flips that item's grant state. */
    public void onItemClicked(String itemId) {
        ConsentItemModel item = findItem(itemId);
        if (item != null) {
            item.setIsGranted(!Boolean.TRUE.equals(item.isIsGranted()));
            changed = true;
        }
    }

    /** Records whether the consent group with this id is withdrawn. */
    public void setWithdrawal(String modelId, boolean withdrawn) {
        withdrawals.put(modelId, withdrawn);
    }

    private ConsentItemModel findItem(String itemId) {
        for (Object row : items) {
            if (!(row instanceof EditConsentsModel)) {
                continue;
            }
            List<ConsentItemModel> list = ((EditConsentsModel) row).getConsentItemModelList();
            if (list == null) {
                continue;
            }
            for (ConsentItemModel item : list) {
                if (itemId != null && itemId.equals(item.getId())) {
                    return item;
                }
            }
        }
        return null;
    }
}
