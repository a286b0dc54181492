/*
 * Four display states a home view can show: loading, error, content, empty.
 */
package app.home;

public interface HomeView {
    void showLoading();
    void showError();
    void showContent();
    void showEmpty();
}
