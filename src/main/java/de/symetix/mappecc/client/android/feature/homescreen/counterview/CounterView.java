package de.symetix.mappecc.client.android.feature.homescreen.counterview;

/**
 * Holder of the home screen counters' presenter; each injection gets its own.
 */
public final class CounterView {
    public CounterViewPresenter presenter;
}
