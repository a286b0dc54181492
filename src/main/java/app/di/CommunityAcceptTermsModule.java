/*
 * Builds CommunityAcceptTermsPresenter from the accept-terms view and a CommunityRepository,
 * rejecting a null for either argument before construction.
 */
package app.di;

import dagger.Provides;

import app.community.terms.CommunityAcceptTermsPresenter;
import app.community.terms.CommunityAcceptTermsView;

import repository.CommunityRepository;

import kotlin.jvm.internal.Intrinsics;
public final class CommunityAcceptTermsModule {

    /**
     * The int value is not read; the overload exists so the binding module can create an instance
     * despite the private no-arg constructor.
     */
    public CommunityAcceptTermsModule(int i) {
        this();
    }

    @Provides
    public final CommunityAcceptTermsPresenter provideCommunityAcceptTermsPresenter(CommunityAcceptTermsView communityAcceptNewTermsConditionsView, CommunityRepository communityRepository) {
        Intrinsics.checkNotNullParameter(communityAcceptNewTermsConditionsView, "communityAcceptNewTermsConditionsView");
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        return new CommunityAcceptTermsPresenter(communityAcceptNewTermsConditionsView, communityRepository);
    }

    private CommunityAcceptTermsModule() {}
}
