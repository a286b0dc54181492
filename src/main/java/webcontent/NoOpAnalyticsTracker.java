/*
 * Implements the base view contract with empty lifecycle, error, loading and data callbacks, an
 * empty parameter map and a do-not-track tracker. It also holds the non-null web container view it
 * was created with.
 */
package webcontent;

import de.symetix.mappecc.client.android.common.base.BaseView;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import tracking.TrackingEvent2;

/**
 * A no op tracker, so that pages and interactions in the web containers are not tracked.
 */
public final class NoOpAnalyticsTracker implements BaseView
{

    public final WebcontainerView webcontainerView;

    public NoOpAnalyticsTracker( final WebcontainerView webcontainerView )
    {
        super();
        Intrinsics.checkNotNullParameter( webcontainerView, "webcontainerView" );
        this.webcontainerView = webcontainerView;
    }

    @Override
    public void clearState()
    {
    }

    @Override
    public Map getParams()
    {
        // Returns an immutable empty map rather than null: callers can iterate over it without a
        // null check, but they cannot add to it.
        return Collections.emptyMap();
    }

    @Override
    public void refresh()
    {

    }

    @Override
    public void onPauseView()
    {

    }

    @Override
    public void showError()
    {

    }


    @Override
    public void onResumeView()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    /**
     * The data passed in is ignored and nothing is shown.
     */
    @Override
    public void showData( final Object obj )
    {

    }

    @Override
    public TrackingEvent2 getTracker()
    {
        return TrackingEvent2.DO_NOT_TRACK;
    }
}
