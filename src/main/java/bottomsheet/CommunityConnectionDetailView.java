package bottomsheet;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

/**
 * Presenter type of the block detail sheet (the type parameter of DrameMexDetailBottomSheet).
 */
public interface CommunityConnectionDetailView extends BasePresenter {
    void onStartView();

    void onStopView();

    /** The sheet was created: onStartView. */
    @Override
    default void startListening() {
        onStartView();
    }

    /** The sheet's content is being built: onStopView. */
    @Override
    default void stopListening() {
        onStopView();
    }
}
