package bottomsheet;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

/**
 * Presenter type of the block detail sheet (the type parameter of DrameMexDetailBottomSheet).
 */
public interface CommunityConnectionDetailView extends BasePresenter {
    void onStartView();

    void onStopView();

    /** The view's setup (showError): onStartView. */
    @Override
    default void showError() {
        onStartView();
    }

    /** The view pauses (clearState): onStopView. */
    @Override
    default void clearState() {
        onStopView();
    }
}
