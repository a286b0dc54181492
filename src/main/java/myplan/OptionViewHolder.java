/*
 * Fills the row's shared option component from one booked option in the adapter's item list. bind
 * sets the title, the bullets, the end-date text and the detail link from the item at the given
 * position. It sets the visibility of each part on every call, so a reused row does not keep a
 * part shown for the option it held before.
 */
package myplan;

import android.net.Uri;
import android.view.View;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.component.myplan.MyPlanComponentView;

import planmodels.MyOptionViewModel;

/**
 * Row of one booked option: its packs as title, the parts of its name as bullets, the end date
 * line and the detail link, which opens the option's page.
 */
public final class OptionViewHolder extends MyOptionsViewHolder {
    public final MyOptionsAdapter adapter;

    public OptionViewHolder(MyOptionsAdapter myOptionsAdapter, View view) {
        super(view);
        this.adapter = myOptionsAdapter;
    }

    @Override
    public final void bind(int i) {
        // The item is cast to MyOptionViewModel, so every position this holder binds must hold
        // that type.
        final MyOptionViewModel option = (MyOptionViewModel) adapter.items.get(i);
        MyPlanComponentView component = this.optionsComponent;
        // A null packs value gives an empty title instead of a null text.
        component.setTitle(option.packs == null ? "" : option.packs);
        component.setBulletList(option.nameParts);
        component.setBulletListVisibility(View.VISIBLE);
        // The end-date line shows only for non-null, non-empty text; for null or empty it is
        // cleared and set GONE.
        boolean hasEndDate = option.endDateTitle != null && !option.endDateTitle.isEmpty();
        component.setText(hasEndDate ? option.endDateTitle : "");
        component.setTextVisibility(hasEndDate ? View.VISIBLE : View.GONE);
        // The detail link appears only for a non-empty link; a tap parses it as a Uri and asks the
        // adapter's owner, cast to BaseView2, to open it.
        if (option.link != null && !option.link.isEmpty()) {
            component.setDisplayLinkText(option.linkText);
            component.setDetailVisibility(View.VISIBLE);
            component.setOnDetailClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BaseView2) adapter.owner).openUri(Uri.parse(option.link));
                }
            });
        } else {
            component.setDetailVisibility(View.GONE);
        }
    }
}
