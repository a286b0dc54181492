/*
 * Binds CoExCampaignView to CoExCampaignActivity and keeps one shared CoExCampaignPresenterModule
 * instance for building the campaign presenter.
 */
package app.di;

import dagger.Binds;

import coex.web.CoExCampaignView;
import de.symetix.mappecc.client.android.feature.coex.campaign.CoExCampaignActivity;

public abstract class CoExCampaignModule {
    public static final CoExCampaignPresenterModule factory = new CoExCampaignPresenterModule(0);

    @Binds
    public abstract CoExCampaignView bindCoExCampaignView(CoExCampaignActivity coExCampaignActivity);
}
