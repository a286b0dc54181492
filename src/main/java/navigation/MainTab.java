/*
 * Lists the main and more-menu tabs; each carries a string resource for its label, a drawable for
 * its icon and a target name, all read through getters. Prepaid, postpaid and managed-contract
 * variants reuse the same label, and often the same icon and target, so a tab is identified by its
 * constant, not by its target.
 */
package navigation;

import de.symetix.mappecc.client.android.ayyildiz.R;

public enum MainTab {

    /**
     * HOME_PREPAID and HOME_POSTPAID differ only in target.
     */
    HOME_PREPAID(R.string.tabbar_label_1, R.drawable.icons_tabbar_uebersicht, "homePrepaid"),
    HOME_POSTPAID(R.string.tabbar_label_1, R.drawable.icons_tabbar_uebersicht, "homePostpaid"),
    /**
     * OPTIONS and MY_PLAN share label 2 but have different icons and targets.
     */
    OPTIONS(R.string.tabbar_label_2, R.drawable.icons_tabbar_optionen, "options"),
    MY_PLAN(R.string.tabbar_label_2, R.drawable.icons_tabbar_myplan, "myPlan"),
    /**
     * TOPUP's target is recharge, not its constant name.
     */
    TOPUP(R.string.tabbar_label_3, R.drawable.icons_tabbar_aufladen, "recharge"),
    SHOPFINDER(R.string.tabbar_label_3, R.drawable.icons_tabbar_mystore, "shopfinderSheet"),
    CUSTOMER_DETAILS(R.string.tabbar_label_4, R.drawable.icons_tabbar_konto, "customerDetails"),
    CUSTOMER_DETAILS_POSTPAID(R.string.tabbar_label_4, R.drawable.icons_tabbar_konto, "customerDetails"),
    HELP(R.string.tabbar_label_5, R.drawable.icons_tabbar_hilfe, "help"),
    HELP_POSTPAID(R.string.tabbar_label_5, R.drawable.icons_tabbar_hilfe, "help"),
    COMMUNITY(R.string.tabbar_label_community, R.drawable.icons_tabbar_community_state, "communityPlus"),
    COMMUNITY_MANAGED_CONTRACT(R.string.tabbar_label_community, R.drawable.ic_icons_tabbar_community_inactive, "communityManaged"),
    MORE(R.string.tabbar_label_more, R.drawable.icons_tabbar_more_state, "more"),
    /**
     * Four constants use the target help and three use customerDetails, so targets are not unique.
     */
    MORE_HELP(R.string.tabbar_more_label_help, R.drawable.icons_tabbar_help_big_state, "help"),
    MORE_HELP_MANAGED_CONTRACT(R.string.tabbar_more_label_help, R.drawable.ic_icons_tabbar_help_big_inactive, "help"),
    MORE_CUSTOMER_DETAILS(R.string.tabbar_more_label_personaldata, R.drawable.icons_tabbar_account_big_state, "customerDetails");

    private final int textRes;

    private final int iconResId;
    private final String target;

    MainTab(int textRes, int iconResId, String target) {
        this.textRes = textRes;
        this.iconResId = iconResId;
        this.target = target;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final String getTarget() {
        return target;
    }

    public final int getTextRes() {
        return textRes;
    }
}
