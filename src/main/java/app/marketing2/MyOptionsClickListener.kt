/*
 * Dispatches a click on the postpaid content by a fixed click type. Type 0 opens postpaid option
 * booking with the subscription's packs when booking is enabled and targeted, and otherwise
 * navigates to "myOptions". Types 1 and 2 navigate to "myPlan" and "invoice", and any other type
 * runs the marketing dialog check. Each branch casts the host, its presenter or its context to a
 * concrete type.
 */
package app.marketing2

import android.view.View
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.IB2pView
import de.symetix.mappecc.client.android.common.model.SubscriptionDataModel
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer
import de.symetix.mappecc.client.android.common.restclient.models.PackgroupModel
import de.symetix.mappecc.client.android.feature.pack.postpaid.PackPostpaidActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import oc.InfoDialog
import contract.ContractWebCacheControllerImpl

class MyOptionsClickListener(private val host: PostpaidContentFragment, private val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val presenter = host.presenter as PostpaidHomePresenter
                val invoicesInteractor = presenter.localizer
                // Booking needs both the flag, which defaults to false when unset, and a target
                // page exactly equal to "optionBooking"; otherwise the else branch navigates to
                // "myOptions".
                if ((invoicesInteractor as MoeLocalizer).getBoolean(R.string.properties_mytariff_option_postpaid_booking_enabled, false) && invoicesInteractor.getString(R.string.properties_default_turkei_booking_target_page) == "optionBooking") {
                    val packModelList =
                            SubscriptionDataModel((presenter.contractWebCacheController as ContractWebCacheControllerImpl).subscription, invoicesInteractor).packModelList

                    // The packs go into a fresh list held by a new group model, which is then
                    // handed to the activity.
                    val packGroupModel = PackgroupModel()
                    packGroupModel.packs = ArrayList()
                    packGroupModel.packs.addAll(packModelList)

                    PackPostpaidActivity.launch((presenter.baseView as PostpaidContentFragment).context, packGroupModel)
                } else {
                    InfoDialog().navigate("myOptions", (presenter.baseView as PostpaidContentFragment).context as IB2pView)
                }
            }
            1 -> InfoDialog().navigate("myPlan", host.context as IB2pView)
            2 -> InfoDialog().navigate("invoice", host.context as IB2pView)
            else -> {
                val presenter = host.presenter as PostpaidHomePresenter
                // A new scope on the presenter's main dispatcher is created for each click and
                // runs the check there.
                CoroutineScope(presenter.dispatcherProvider.main()).launch { MarketingDialogCheck(presenter).run() }
            }
        }
    }
}
