/*
 * View interface for the postpaid home screen; adds nothing to HomeView.
 */
package homescreen;

import app.home.HomeView;

public interface HomeScreenPostpaidView extends HomeView {
}
