package de.symetix.mappecc.client.android.common.base;

/**
 * Presenter of a bottom sheet (B2PBottomSheetFragment): it gets the sheet as its view, follows the
 * sheet's lifecycle and logs the screen for analytics. BasePresenter carries these calls over to
 * the screens' presenter names.
 */
public interface B2PPresenter {
    void attachView(Object view);

    void detachView();

    void startListening();

    void stopListening();

    void pause();

    void updateView();

    void logAnalyticState();
}
