package t5;

import android.view.View;

import app.more.MoreContentFragment;
import app.more.MoreContentPresenterImpl;

import navigation.MainTab;

/**
 * Click on an entry of the "more" menu (kind 15): opens the entry's screen through the deep-link
 * manager and closes the menu sheet.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MoreContentFragment fragment;
    public final int kind;
    public final MainTab menuItem;

    public MenuItemClickListener(MoreContentFragment fragment, int kind, MainTab menuItem) {
        this.fragment = fragment;
        this.kind = kind;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view) {
        MoreContentPresenterImpl presenter = (MoreContentPresenterImpl) fragment.presenter;
        presenter.deepLinkManager.show(menuItem.getTarget(), fragment);
        fragment.dismiss();
    }
}
