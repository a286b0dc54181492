/*
 * Marker view interface; the presenter casts each instance to PrepaidHomeFragment.
 */
package home;

import app.tornerio.TorneRioView2;

public interface PrepaidHomeView
        extends TorneRioView2
{
}
