/*
 * Community activity for accepting new terms and conditions: it supplies the layout and title 0,
 * does no view setup of its own, and receives its presenter and a CommunityInteractorPort through
 * setters.
 */
package de.symetix.mappecc.client.android.feature.community.newTermsConditions;

import app.community.terms.CommunityAcceptTermsPresenter;
import app.community.terms.CommunityAcceptTermsView;

import cg.NewTermsListener;

import de.symetix.mappecc.client.android.ayyildiz.R;

import community.CommunityActivity2;

public final class CommunityAcceptNewTermsConditionsActivity extends CommunityActivity2 implements CommunityAcceptTermsView, NewTermsListener {

    @Override
    public final void initViews() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_community_accept_new_terms_conditions;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    public void setPresenter(CommunityAcceptTermsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Public, and assigned in this class only through setInteractor.
     */
    public interactor.CommunityInteractorPort interactor;

    public final void setInteractor(interactor.CommunityInteractorPort interactor) {
        this.interactor = interactor;
    }
}
