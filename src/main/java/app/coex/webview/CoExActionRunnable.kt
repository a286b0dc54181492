/*
 * Runs one of three actions on a CoExWebViewActivity, chosen by kind: 0 sets the toolbar title, 1
 * installs an eSIM, and any other value looks up a phone book contact.
 */
package app.coex.webview

import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity
import textutil.hasText

class CoExActionRunnable(private val activity: CoExWebViewActivity, private val value: String, private val kind: Int = 0) : Runnable{

    override fun run() {

        when (kind) {
            //setToolbarTitle
            0 -> {
               if (value.hasText()) {
                    activity.collapsingToolbar?.title = value
                    activity.lastTitle = value
                } else {
                    activity.collapsingToolbar?.title = ""
                }
                // With no toolbar the title stays null, so screenName keeps its old value; an
                // empty value also leaves it unchanged.
                if (!activity.collapsingToolbar?.title.isNullOrEmpty()) {
                    activity.screenName = activity.collapsingToolbar?.title.toString()
                }
            }//installESim
            1 -> {

                activity.coExWebViewContentFragment.installESim(value)
            }
            else -> {

                activity.coExWebViewContentFragment.callPhoneBookContact(value)
            }
        }
    }


}
