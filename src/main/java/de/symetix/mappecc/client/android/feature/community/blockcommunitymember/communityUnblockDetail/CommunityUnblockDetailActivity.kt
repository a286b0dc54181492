package de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import community.unblock.CommunityUnblockDetailPresenter
import community.unblock.CommunityUnblockDetailView
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.ActionListener
import de.symetix.mappecc.client.android.common.base.B2PActivity
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel
import io.Logger3

/**
 * displays the Unblock Detail Screen
 */
class CommunityUnblockDetailActivity : B2PActivity<CommunityUnblockDetailPresenter>(), CommunityUnblockDetailView, ActionListener {

    var connectionModel: LocalCommunityConnectionModel? = null

    override fun onDetach() {
        //in case something needs to get detached here
    }

    override fun onAction() {
        Logger3.log("entered...")
        finish()
    }

    override fun setPresenter(presenter: CommunityUnblockDetailPresenter) {
        this.presenter = presenter
    }

    /**
     * This screen uses the same layout as the active connection detail screen.
     */
    override fun getLayoutId() = R.layout.activity_community_active_connection_detail
    override fun getMenuResId() = 0

    override fun showsBackButton() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no extras the model stays null; if extras exist but lack this key or hold another
        // type, the non-null cast throws. Read before super.onCreate, whose presenter start hands
        // the model to the bottom sheet.
        intent.extras?.let {
            connectionModel = it[ARG_COMMUNITY_BLOCK_CONNECTION_ITEM] as LocalCommunityConnectionModel
        }
        super.onCreate(savedInstanceState)
        // Portrait is locked on every SDK level except O (API 26), where the requested orientation
        // is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    }

    companion object {
        const val ARG_COMMUNITY_BLOCK_CONNECTION_ITEM = "community_block_connection_item"
    }
}
