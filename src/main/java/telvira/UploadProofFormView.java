/*
 * View contract for the upload-proof form; it adds nothing to BaseView2.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface UploadProofFormView extends BaseView2 {
}
