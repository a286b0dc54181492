package ci;

import app.recharge.RechargeType;

/**
 * One row of a recharge settings card. The view type is the layout resource of the row
 * (RechargeSettingsAdapter inflates it).
 */
public class RechargeSettingItem {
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
