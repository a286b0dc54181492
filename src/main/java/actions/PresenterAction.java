package actions;

import app.callback.CleanupAction;
import communitytutorial.CommunityJoinTarget;

/**
 * Dialog button that acts on a presenter. kind 25 (the community was joined): the join screen
 * closes.
 */
public final class PresenterAction implements CleanupAction {

    public final int kind;
    public final Object presenter;

    public PresenterAction(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void perform() {
        if (kind == 25) {
            CommunityJoinTarget target = (CommunityJoinTarget) presenter;
            if (target.getView() != null) {
                target.getView().finishScreen();
            }
        }
    }
}
