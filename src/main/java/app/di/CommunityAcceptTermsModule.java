package app.di;

import dagger.Provides;

import app.community.terms.CommunityAcceptTermsPresenter;
import app.community.terms.CommunityAcceptTermsView;

import repository.CommunityRepository;

import xm.o_2;

public final class CommunityAcceptTermsModule {

    /**
     * The int is ignored. It only exposes the private no-arg constructor, which
     * CommunityAcceptTermsBindingModule uses with 0.
     */
    public CommunityAcceptTermsModule(int i) {
        this();
    }

    @Provides
    public final CommunityAcceptTermsPresenter provideCommunityAcceptTermsPresenter(CommunityAcceptTermsView communityAcceptNewTermsConditionsView, CommunityRepository communityRepository) {
        o_2.f(communityAcceptNewTermsConditionsView, "communityAcceptNewTermsConditionsView");
        o_2.f(communityRepository, "communityRepository");
        return new CommunityAcceptTermsPresenter(communityAcceptNewTermsConditionsView, communityRepository);
    }

    private CommunityAcceptTermsModule() {}
}
