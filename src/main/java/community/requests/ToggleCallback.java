/*
 * Dialog action created by the fragment's success dialogs, kind 1 after removing an outgoing
 * request and kind 0 after accepting an incoming one. On perform, both kinds pass the stored flag
 * to the presenter's updateSection, so the kind does not change the outcome.
 */
package community.requests;

import app.callback.CleanupAction;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

// Dialog confirmation that refreshes the presenter's currently shown section
public final class ToggleCallback implements CleanupAction {

  public final int kind;
  public final CommunityInvitationsFragment fragment;
  public final boolean enabled;

  public ToggleCallback(CommunityInvitationsFragment fragment, boolean enabled, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.enabled = enabled;
  }

  @Override
  public final void perform() {
    int kind = this.kind;
    boolean enabled = this.enabled;
    BaseFragment fragment = this.fragment;
    // The fragment is checked for null before its presenter is read, so a null fragment throws
    // with the parameter name instead of failing later at the cast.
    switch (kind) {
      case 0: {
        int requestCode = CommunityInvitationsFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((CommunityInvitationsPresenter2) ((CommunityInvitationsPresenter) fragment.presenter)).updateSection(enabled);
        return;
      }
      default: {
        int requestCode = CommunityInvitationsFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((CommunityInvitationsPresenter2) ((CommunityInvitationsPresenter) fragment.presenter)).updateSection(enabled);
        return;
      }
    }
  }
}
