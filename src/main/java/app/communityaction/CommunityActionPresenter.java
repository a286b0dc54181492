package app.communityaction;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter of a community action that ConnectionRequestCallback (kind 1) reports to: a retry
 * repeats the action, a success reloads.
 */
public interface CommunityActionPresenter extends BaseView {
    void reload();

    void updateSelection(String msisdn, String value);
}
