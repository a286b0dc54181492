package ci;

import app.onlineitems.OnlineItemModel;
import app.recharge.RechargeType;

/**
 * One row of a recharge settings card. The view type is the layout resource of the row
 * (RechargeSettingsAdapter inflates it). The card's list compares its rows as online items
 * (MultiTypeDiffCallback kind 4).
 */
public class RechargeSettingItem extends OnlineItemModel {
    public final RechargeType type;
    public final int viewType;
    public String title;

    public RechargeSettingItem(RechargeType type, int viewType, String title) {
        this.type = type;
        this.viewType = viewType;
        this.title = title;
    }

    public int getViewType() {
        return viewType;
    }
}
