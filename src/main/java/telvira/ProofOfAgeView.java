/*
 * View contract for the proof-of-age screen; it adds nothing to BaseView2.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface ProofOfAgeView extends BaseView2 {
}
