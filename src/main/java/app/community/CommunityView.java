/*
 * Declares no members; it narrows BaseView for use as the fragment's presenter type.
 */
package app.community;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface CommunityView extends BaseView {}
