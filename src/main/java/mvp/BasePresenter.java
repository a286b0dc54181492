package mvp;

import java.util.Collections;
import java.util.Map;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Base of a screen presenter that keeps its view and its repository. The lifecycle calls a
 * presenter does not override do nothing, and it sends no tracking parameters.
 */
@SuppressWarnings("rawtypes")
public abstract class BasePresenter implements BaseView {
    public Object view;
    public Object repository;

    @Override
    public void showData(Object data) {
        this.view = data;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void clearState() {
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }
}
