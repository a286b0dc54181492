package optioninfo;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * Presenter of the option information page: its close button closes the screen.
 */
public final class OptionInfoPresenter {

    public final BaseView2 view;

    public OptionInfoPresenter(BaseView2 view) {
        this.view = view;
    }

    public void onCloseButtonClick() {
        view.finishScreen();
    }
}
