/*
 * Adds no members to BaseView2, and the presenter's showData expects this type.
 */
package app.tallavo;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface VasInfoView extends BaseView2 {}
