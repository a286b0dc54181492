/*
 * View contract for the prepaid home screen, adding nothing to HomeView.
 */
package app.homescreen;

import app.home.HomeView;

public interface PrepaidHomeScreenListener extends HomeView {
}
