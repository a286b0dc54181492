package de.symetix.mappecc.client.android.feature.homescreen.counterview;

/**
 * View model of one pack counter, as handed to a counter view's bar.
 */
public abstract class ComponentBase {
}
