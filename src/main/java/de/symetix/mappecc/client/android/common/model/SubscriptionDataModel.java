package de.symetix.mappecc.client.android.common.model;

import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupItemModel;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.ProminentItemModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.TimeRangeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localization.Localizer;

import org.joda.time.DateTime;

/**
 * A subscription's packs arranged for the pack screens: the packs of each display group, the
 * prominent packs whose time range is running, and the packs that can be cancelled.
 */
public final class SubscriptionDataModel {

    private final SubscriptionModel subscriptionModel;
    private final Localizer localizer;

    public SubscriptionDataModel(SubscriptionModel subscriptionModel, Localizer localizer) {
        this.subscriptionModel = subscriptionModel;
        this.localizer = localizer;
    }

    public SubscriptionModel getSubscriptionModel() {
        return subscriptionModel;
    }

    /** All packs of the subscription; empty without any. */
    public List<PackModel> getPackModelList() {
        if (subscriptionModel == null || subscriptionModel.getPacks() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(subscriptionModel.getPacks());
    }

    private Map<String, PackModel> packsById() {
        Map<String, PackModel> map = new HashMap<>();
        for (PackModel pack : getPackModelList()) {
            if (pack != null && pack.getId() != null) {
                map.put(pack.getId(), pack);
            }
        }
        return map;
    }

    /** The booked packs that are active and not yet being deactivated. */
    public List<PackModel> getCancelablePacks() {
        List<PackModel> list = new ArrayList<>();
        for (PackModel pack : getPackModelList()) {
            if (pack != null && pack.getPackStatus() == PackModel.PackStatusEnum.ACTIVE) {
                list.add(pack);
            }
        }
        return list;
    }

    /** A group is shown when it has an id and at least one item. */
    public static boolean isValidDisplayGroup(DisplayGroupModel group) {
        return group != null && group.getId() != null && group.getItems() != null && !group.getItems().isEmpty();
    }

    /** A prominent item counts when it names a pack and its time range (if any) is running now. */
    public static boolean isValidProminentItem(ProminentItemModel item) {
        if (item == null || item.getPackId() == null) {
            return false;
        }
        TimeRangeModel range = item.getTimeRange();
        if (range == null) {
            return true;
        }
        DateTime started = range.getStartedAt();
        DateTime finished = range.getFinishedAt();
        if (started != null && !started.isBeforeNow()) {
            return false;
        }
        return finished == null || finished.isAfterNow();
    }

    /** The pack a prominent item names, looked up in the packs by id; null if unknown. */
    public static PackModel mapProminentItem(Map packsById, ProminentItemModel item) {
        return packsById == null || item == null ? null : (PackModel) packsById.get(item.getPackId());
    }

    public boolean hasProminentOptions() {
        return subscriptionModel != null && subscriptionModel.getProminentItems() != null
                && !subscriptionModel.getProminentItems().isEmpty();
    }

    public List<PackModel> getProminentPackModelList() {
        List<PackModel> list = new ArrayList<>();
        if (!hasProminentOptions()) {
            return list;
        }
        Map<String, PackModel> packs = packsById();
        for (ProminentItemModel item : subscriptionModel.getProminentItems()) {
            if (isValidProminentItem(item)) {
                PackModel pack = mapProminentItem(packs, item);
                if (pack != null) {
                    list.add(pack);
                }
            }
        }
        return list;
    }

    /** Each valid display group of the offer with its known packs, in the offer's order. */
    public LinkedHashMap<DisplayGroupModel, List<PackModel>> getDisplayGroupModelListMap() {
        LinkedHashMap<DisplayGroupModel, List<PackModel>> map = new LinkedHashMap<>();
        if (subscriptionModel == null || subscriptionModel.getOfferInfo() == null
                || subscriptionModel.getOfferInfo().getDisplayGroups() == null) {
            return map;
        }
        Map<String, PackModel> packs = packsById();
        for (DisplayGroupModel group : subscriptionModel.getOfferInfo().getDisplayGroups()) {
            if (!isValidDisplayGroup(group)) {
                continue;
            }
            List<PackModel> groupPacks = new ArrayList<>();
            for (DisplayGroupItemModel item : group.getItems()) {
                PackModel pack = item != null ? packs.get(item.getPackId()) : null;
                if (pack != null) {
                    groupPacks.add(pack);
                }
            }
            if (!groupPacks.isEmpty()) {
                map.put(group, groupPacks);
            }
        }
        return map;
    }

    public boolean hasPacksAvailable() {
        return !getDisplayGroupModelListMap().isEmpty();
    }
}
