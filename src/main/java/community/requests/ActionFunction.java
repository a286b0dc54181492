/*
 * No-argument callback bound to a CommunityInvitationsFragment whose kind picks the action when
 * invoked. The fragment uses kind 0 for the invitation header adapter and kind 1 for the invite
 * button of the empty outgoing section. Both actions reach the fragment's presenter by casting it
 * to CommunityInvitationsPresenter2.
 */
package community.requests;

import android.os.Bundle;

import syvevan.CommunityConnectionSource;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionFunction extends Lambda implements Function0 {

  public final int kind;
  public final CommunityInvitationsFragment fragment;

  public ActionFunction(CommunityInvitationsFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Every kind goes through runAction, which holds the real per-kind branching; the result is
    // always Unit.
    switch (kind) {
      case 0:
      default:
        runAction();
        return Unit.INSTANCE;
    }
  }

  // Kind 0 shows the contacts-denied dialog, any other kind opens the invite screen
  public final void runAction() {
    int kind = this.kind;
    BaseFragment fragment = this.fragment;
    switch (kind) {
      case 0: {
        int requestCode = CommunityInvitationsFragment.REQUEST_CODE;
        ((CommunityInvitationsFragment) ((CommunityInvitationsPresenter2) ((CommunityInvitationsPresenter) fragment.presenter)).getView()).showContactsDeniedDialog();
        return;
      }
      default: {
        CommunityConnectionSource source = new CommunityConnectionSource();
        // A fresh Bundle is set first so the friend list has somewhere to go; the presenter's
        // connections are stored under ARG_FRIENDLIST before the screen is pushed.
        source.setArguments(new Bundle());
        Bundle arguments = source.getArguments();
        if (arguments != null) {
          int requestCode = CommunityInvitationsFragment.REQUEST_CODE;
          arguments.putSerializable("ARG_FRIENDLIST", ((CommunityInvitationsPresenter2) ((CommunityInvitationsPresenter) fragment.presenter)).connections);
        }
        fragment.navigateTo(source);
        return;
      }
    }
  }
}
