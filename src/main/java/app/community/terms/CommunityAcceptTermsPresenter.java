/*
 * Presenter for the screen that asks the user to accept new community terms. It keeps the view
 * both in its own field and in inherited ones, and on each resume it gives the activity a new
 * interactor adapter that points back to that activity.
 */
package app.community.terms;

import interactor.CommunityInteractorAdapter;

import community.CommunityPresenter;

import de.symetix.mappecc.client.android.feature.community.newTermsConditions.CommunityAcceptNewTermsConditionsActivity;

import repository.CommunityRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityAcceptTermsPresenter extends CommunityPresenter {
    public final CommunityAcceptTermsView view;

    public CommunityAcceptTermsPresenter(CommunityAcceptTermsView communityAcceptNewTermsConditionsView, CommunityRepository communityRepository) {
        Intrinsics.checkNotNullParameter(communityAcceptNewTermsConditionsView, "communityAcceptNewTermsConditionsView");
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        this.view = communityAcceptNewTermsConditionsView;
        // Fills the fields inherited from CommunityPresenter as well, so the same view object is
        // held twice.
        this.communityView = communityAcceptNewTermsConditionsView;
        this.communityRepository = communityRepository;
    }

    @Override
    public final void onResumeView(){
        // Casts the view to the concrete activity, so any other implementation fails with a
        // ClassCastException on resume.
        CommunityAcceptNewTermsConditionsActivity view = (CommunityAcceptNewTermsConditionsActivity)this.view;
        CommunityInteractorAdapter adapter = new CommunityInteractorAdapter();
        adapter.view = view;
        view.setInteractor(adapter);
    }

}
