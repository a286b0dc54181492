package topupviews;

/**
 * View side of the bank top-up screen (TopUpBankFragment).
 */
public interface TopUpBankView extends de.symetix.mappecc.client.android.common.base.BaseView2 {
}
