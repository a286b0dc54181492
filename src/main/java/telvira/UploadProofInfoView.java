/*
 * Marker view contract for the upload-proof info screen, adding nothing to BaseView2.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface UploadProofInfoView extends BaseView2 {
}
