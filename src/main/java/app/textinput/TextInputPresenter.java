package app.textinput;

/**
 * Presenter of a free-text input screen (TextInputFragment); it is told the query on every edit.
 */
public interface TextInputPresenter {
    void updateQuery(String query);
}
