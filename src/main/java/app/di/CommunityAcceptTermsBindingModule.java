/*
 * Binds CommunityAcceptNewTermsConditionsActivity as the CommunityAcceptTermsView and holds the
 * CommunityAcceptTermsModule instance, created with 0, that builds the matching presenter.
 */
package app.di;

import dagger.Binds;

import app.community.terms.CommunityAcceptTermsView;

import de.symetix.mappecc.client.android.feature.community.newTermsConditions.CommunityAcceptNewTermsConditionsActivity;

public abstract class CommunityAcceptTermsBindingModule {
    public static final CommunityAcceptTermsModule communityAcceptTermsModule = new CommunityAcceptTermsModule(0);

    @Binds
    public abstract CommunityAcceptTermsView bindCommunityAcceptTermsView(CommunityAcceptNewTermsConditionsActivity communityAcceptNewTermsConditionsActivity);
}
