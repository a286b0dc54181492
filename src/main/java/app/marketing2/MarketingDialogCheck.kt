/*
 * Prepares the postpaid home screen and then chooses at most one prompt, keeping all shared state
 * on the presenter passed in. It shows progress, clears the cache-loaded and offline-shown flags,
 * loads the cache on the background dispatcher, waits for it, and shows or hides the my-options
 * cell from a localized flag. Then it opens the marketing dialog if its requirements hold for the
 * primary number. Otherwise it starts the rating screen if the rating requirements hold.
 */
package app.marketing2

import android.content.Intent
import android.view.View
import app.common.SubscriptionMsisdnResolver
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity
import de.symetix.mappecc.client.android.feature.rating.RatingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer
import requirements.MarketingDialogRequirements as MarketingRequirement
import requirements.RatingDialogRequirements as RatingRequirement
import timber.log.Timber as Logger

class MarketingDialogCheck(private val presenter: PostpaidHomePresenter) {

    suspend fun run() {
        presenter.contentView.setLoadingVisible(false)
        presenter.contentView.showProgress()
        presenter.cacheLoaded.set(false)
        presenter.offlineShown.set(false)
        // join suspends run until loadCache finishes, so progress is hidden and the checks below
        // only run after the cache load.
        CoroutineScope(presenter.dispatcherProvider.background()).launch {
            presenter.loadCache()
        }.join()
        presenter.contentView.hideProgress()
        // With false as the default, the cell stays hidden unless the localized flag turns it on.
        val isMyOptionsEnabled = (presenter.localizer as MoeLocalizer).getBoolean(R.string.screen_homescreen_cell_myoptions_enabled, false)

        if (isMyOptionsEnabled) {
            (presenter.contentView as PostpaidContentFragment).ccv_my_options.visibility = View.VISIBLE
        } else {
            (presenter.contentView as PostpaidContentFragment).ccv_my_options.visibility = View.GONE
        }

        presenter.contentView.setLoadingVisible(true)

        Logger.d("entered...")

        val primaryMsisdn: String = SubscriptionMsisdnResolver.getUnformattedPhoneNumber(presenter.subscriptionInfo.subscriptionsAuthorized)

        val marketingRequirement = MarketingRequirement(primaryMsisdn)

        if (marketingRequirement.isFulfilled(presenter.localizer)) {
            Logger.d("Requirements for MarketingDialog fulfilled")
            // only show the marketing dialog if it is not attached yet
            if ((presenter.contentView as PostpaidContentFragment).activity?.run { this as? HomeScreenPostpaidActivity }?.supportFragmentManager?.findFragmentByTag("MARKETING_DIALOG_TAG") == null) {
                val subscriptions = presenter.subscriptionInfo.subscriptionsAuthorized
                presenter.contentView.showMarketingDialog(subscriptions)
            }

        } else if (RatingRequirement().isFulfilled(presenter.localizer)) {
            Logger.d("Requirements for RatingDialog fulfilled")
            (presenter.contentView as PostpaidContentFragment).activity?.run {
                startActivity(Intent(this, RatingActivity::class.java))
            }
        }
    }
}
