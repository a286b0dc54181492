package de.symetix.mappecc.client.android.common.base;

import app.common.ResourceProvider;
import features.FeatureToggles;
import screentracking.ScreenTracker;

/**
 * Base of the screen delegates: holds the members BaseMembersInjector fills in a delegate.
 */
public abstract class BaseScreenDelegate {
    public FeatureToggles featureToggles;
    public ResourceProvider resourceProvider;
    public ScreenTracker screenTracker;
}
