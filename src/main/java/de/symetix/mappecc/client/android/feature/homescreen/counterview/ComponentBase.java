package de.symetix.mappecc.client.android.feature.homescreen.counterview;

import de.symetix.mappecc.client.android.common.restclient.models.CounterModel;

/**
 * View model of one pack counter, as handed to a counter view's bar.
 */
public class ComponentBase {
    public final CounterModel counter;

    public ComponentBase(CounterModel counter) {
        this.counter = counter;
    }
}
