/*
 * Screen for the public info entries. It supplies the title, layout and menu resources, replaces
 * the toolbar's overflow icon, enables home-up, and receives its PublicInfoAreaPresenter through
 * setPresenter or attachPresenter. PublicInfoAreaActivity_ViewBinding binds the LinearLayout that
 * holds the rows, and the presenter reads that layout directly.
 */
package de.symetix.mappecc.client.android.feature.trash;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import butterknife.BindView;

import androidx.core.content.ContextCompat;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;

import cyvano.PublicInfoAreaView;

/**
 * Hosts the public info entries; the presenter fills cyvaNoExternalsLinearLayout with rows on
 * resume.
 */
public class PublicInfoAreaActivity extends B2PActivity<PublicInfoAreaPresenter> implements PublicInfoAreaView {

    public static final int DEFAULT_ARG = 0;

    @BindView(de.symetix.mappecc.client.android.ayyildiz.R.id.ll_cyvano_external)
    LinearLayout cyvaNoExternalsLinearLayout;

    @Override
    public final int getTitleResId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.string.screen_public_info_area_title;
    }

    @Override
    public final int getLayoutResId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.layout.activity_publicinfoarea;
    }

    @Override
    public final int getMenuResId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.menu.menu_login;
    }

    @Override
    public final void setupToolbarIcon() {
        // If toolbar is null, the overflow icon is left unchanged.
        if (toolbar != null) {
            Drawable icon = ContextCompat.getDrawable(getApplicationContext(), de.symetix.mappecc.client.android.ayyildiz.R.drawable.menu_icon);
            toolbar.setOverflowIcon(icon);
        }
    }

    @Override
    public final boolean hasHomeUp() {
        return true;
    }

    public void setPresenter(PublicInfoAreaPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Accepts any BaseView but casts it, so anything other than a PublicInfoAreaPresenter throws
     * ClassCastException.
     */
    public void attachPresenter(BaseView presenter) {
        setPresenter((PublicInfoAreaPresenter) presenter);
    }
}
