/*
 * Contract a TorneRio presenter drives: add header or footer info by id, and show an email
 * notification.
 */
package app.tornerio;

import app.notification.NotificationType;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface TorneRioView2 extends BaseView2 {

    void addFooterInfo(String str);

    void addHeaderInfo(String str);

    void showEmailStatus(NotificationType notificationType);
}
