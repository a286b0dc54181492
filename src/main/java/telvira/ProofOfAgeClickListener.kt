/*
 * Opens the next screen on click: case 0 shows TelviRaUploadProofInfoFragment and any other case
 * shows TelviRaChangeAccountOwnerFragment. Both reach the activity through the presenter's view,
 * so that view must be a ProofOfAgeFragment attached to a B2PActivity, or a cast throws.
 */
package telvira

import android.view.View
import de.symetix.mappecc.client.android.common.base.B2PActivity

class ProofOfAgeClickListener(
        val fragment: ProofOfAgeFragment,
        val case: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (case) {
            0 -> {
                val proofOfAgeView = (fragment.presenter as ProofOfAgePresenterImpl).view
                val activity = (proofOfAgeView as ProofOfAgeFragment).activity
                (activity as B2PActivity<*>).showFragment(TelviRaUploadProofInfoFragment())
            }
            else -> {
                val proofOfAgeView = (fragment.presenter as ProofOfAgePresenterImpl).view
                val activity = (proofOfAgeView as ProofOfAgeFragment).activity
                (activity as B2PActivity<*>).showFragment(TelviRaChangeAccountOwnerFragment())
            }
        }
    }
}
