/*
 * Marker interface for the multi-login presenter, extending BaseView without adding members.
 */
package app.multilogin;

import de.symetix.mappecc.client.android.common.base.BaseView;

public abstract interface MultiLoginView extends BaseView
{
}
