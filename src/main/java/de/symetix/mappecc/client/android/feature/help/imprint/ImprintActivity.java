/*
 * Imprint screen that gives B2PActivity its layout, its title resource and a flag to show
 * navigation. It also binds a single text view. This class sets no text on that view.
 */
package de.symetix.mappecc.client.android.feature.help.imprint;

import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import imprint.ImprintPresenter;
import imprint.ImprintView;

public class ImprintActivity extends B2PActivity<ImprintPresenter> implements ImprintView {

    public TextView helpTextView;

    /**
     * Narrows BaseView to ImprintPresenter. Any other type throws ClassCastException.
     */
    public void attachPresenter(BaseView presenter) {
        setPresenterInternal((ImprintPresenter) presenter);
    }

    public void setPresenterInternal(ImprintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_imprint;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_navigation_impressum_title;
    }

    @Override
    public final boolean shouldShowNavigation() {
        return true;
    }

    @Override
    public final void bindViews() {
        // helpTextView stays null until bindViews runs.
        helpTextView = findViewById(R.id.tv_help_content);
    }
}
