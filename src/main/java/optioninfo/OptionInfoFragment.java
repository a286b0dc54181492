package optioninfo;

import android.view.View;

import app.click.ClickRouter;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * Information page of an option with a close button; the click goes through ClickRouter kind 19
 * to the presenter.
 */
public final class OptionInfoFragment extends BaseFragment<OptionInfoPresenter> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_option_info;
    }

    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        rootView.findViewById(R.id.iv_close_button).setOnClickListener(new ClickRouter(19, this));
    }
}
