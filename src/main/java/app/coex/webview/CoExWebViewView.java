/*
 * Marker view type for the CoEx web view screen, adding nothing to BaseView2.
 */
package app.coex.webview;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface CoExWebViewView extends BaseView2 {}
