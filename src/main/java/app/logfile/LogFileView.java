/*
 * Marker view contract for the log file screen; it adds nothing to BaseView2.
 */
package app.logfile;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface LogFileView extends BaseView2 {
}
