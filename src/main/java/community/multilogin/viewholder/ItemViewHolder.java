/*
 * View holder that binds an account usage item according to the view type it was created with.
 * Type 0 expects a disclaimer model and shows its text, and any other type expects an inactive
 * model.
 */
package community.multilogin.viewholder;

import app.accountusage2.AccountUsageDisclaimerViewModel;
import app.accountusage2.AccountUsageInactiveViewModel;
import app.accountusage2.AccountUsageViewModel;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

public final class ItemViewHolder extends ListItemViewHolder {
    public final int viewType;

    public ItemViewHolder(View view, int viewType) {
        super(view);
        this.viewType = viewType;
    }

    @Override // community.multilogin.viewholder.ListItemViewHolder
    public final void bindItem(AccountUsageViewModel item) {
        // viewType 0 casts the item to the disclaimer model and sets its text. Any other value
        // casts to the inactive model, so passing a different model type for that view type throws
        // a ClassCastException.
        switch (this.viewType) {
            case 0: {
                AccountUsageDisclaimerViewModel accountUsageDisclaimerViewModel = (AccountUsageDisclaimerViewModel) item;
                ((MoeTextView) this.itemView.findViewById(R.id.disclaimer))
                        .setText(accountUsageDisclaimerViewModel.disclaimerText);
                return;
            }
            default: {
                // Inactive items have nothing to bind.
                AccountUsageInactiveViewModel accountUsageInactiveViewModel = (AccountUsageInactiveViewModel) item;
                return;
            }
        }
    }
}
