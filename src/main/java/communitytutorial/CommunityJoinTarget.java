package communitytutorial;

import localization.Localizer;

/**
 * Presenter side of the community join screen, as MultiActionUseCase kind 2 uses it: the join
 * request and its retry.
 */
public interface CommunityJoinTarget {

    /** The join screen, or null once it is gone. */
    CommunityJoinView getView();

    /** Texts for the dialogs. */
    Localizer getContext();

    /** Sends the join request. */
    void joinCommunity();

    /** Sends the join request again (the server asked for it). */
    void retry();
}
