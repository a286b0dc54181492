/*
 * Receives the subscription loaded for one of three presenters: the bonus dialogue, the community
 * content or the community pre-launch phase. The constructor used fixes which presenter, through
 * mode. On success, each mode searches the offer's display groups for the group whose id equals
 * the localized bonus group id. It stores whether that group has items in the presenter's
 * bonusAvailable and passes that value to onSuccess. proceed restarts the load on the same
 * presenter with the same function and flag. The community mode also copies the phone number from
 * the subscription type.
 */
package app.community.bonus;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.community.CommunityContentPresenter;
import app.community.CommunityContentView;

import de.symetix.mappecc.client.android.common.base.B2PFragment;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupItemModel;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.MobileProduct;
import de.symetix.mappecc.client.android.common.restclient.models.OfferInfoModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMobileProduct;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionTypeModel;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import io.Logger3;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import prelaunch.CommunityPreLaunchPhasePresenter;
import prelaunch.CommunityPreLaunchPhaseView;

public final class BonusSubscriptionCallback extends Box7ResultHandler {
  // 0: bonus dialogue, 1: community content, 2: community pre-launch phase
  public final int mode;
  /**
   * Cast back to the presenter type that matches mode. Each constructor sets both together, so
   * they always agree.
   */
  public final BaseView target;
  /**
   * Called with the computed bonusAvailable value after every successful load, including loads
   * where no matching group exists.
   */
  public final Function1 onSuccess;
  /**
   * Kept only so that proceed can pass the same value back to the presenter when it restarts the
   * load.
   */
  public final boolean closeAfter;
  
  public BonusSubscriptionCallback(
      BonusDialoguePresenter target,
      Function1 onSuccess,
      boolean closeAfter,
      BonusDialogueView view,
      DialogAction dialogAction) {
    // The view and dialog action go to the base handler. This class keeps only the presenter, the
    // function and the flag.
    super(view, dialogAction);
    this.mode = 0;
    this.target = target;
    this.onSuccess = onSuccess;
    this.closeAfter = closeAfter;
  }

  public BonusSubscriptionCallback(
      CommunityContentPresenter target,
      Function1 onSuccess,
      boolean closeAfter,
      CommunityContentView view,
      DialogAction dialogAction) {
    super(view, dialogAction);
    this.mode = 1;
    this.target = target;
    this.onSuccess = onSuccess;
    this.closeAfter = closeAfter;
  }

  public BonusSubscriptionCallback(
      CommunityPreLaunchPhasePresenter target,
      Function1 onSuccess,
      boolean closeAfter,
      CommunityPreLaunchPhaseView view,
      DialogAction dialogAction) {
    super(view, dialogAction);
    this.mode = 2;
    this.target = target;
    this.onSuccess = onSuccess;
    this.closeAfter = closeAfter;
  }

  @Override
  public final void onSuccess(Object o) {
    // Every mode calls handleSubscription, which switches on mode again. A result that is neither
    // null nor a SubscriptionModel makes the cast throw.
    switch (mode) {
      case 0:
        handleSubscription((SubscriptionModel) o);
        return;
      case 1:
        handleSubscription((SubscriptionModel) o);
        return;
      default:
        handleSubscription((SubscriptionModel) o);
        return;
    }
  }

  @Override
  public final void proceed() {
    BaseView target = this.target;
    Function1 onSuccess = this.onSuccess;
    boolean boolValue = this.closeAfter;
    // Restarts the load through the presenter after showing progress on its view: mode 0 calls
    // close, mode 1 calls closeSubscriptionThen and other modes call loadBonus.
    switch (mode) {
      case 0:
        {
          BonusDialoguePresenter presenter = (BonusDialoguePresenter) target;
          ((B2PFragment) presenter.getView()).showProgress();
          presenter.close(onSuccess, boolValue);
          return;
        }
      case 1:
        {
          CommunityContentPresenter presenter = (CommunityContentPresenter) target;
          CommunityContentView contentView = presenter.communityContentView;
          // Throws if the community view was never set on the presenter, before any progress is
          // shown.
          if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
            throw null;
          }
          ((BaseFragment) contentView).showProgress();
          presenter.closeSubscriptionThen(onSuccess, boolValue);
          return;
        }
      default:
        {
          CommunityPreLaunchPhasePresenter presenter = (CommunityPreLaunchPhasePresenter) target;
          CommunityPreLaunchPhaseView preLaunchView = presenter.view;
          // Throws if the pre-launch view was never set on the presenter.
          if (preLaunchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityPreLaunchPhaseView");
            throw null;
          }
          ((BaseFragment) preLaunchView).showProgress();
          presenter.loadBonus(onSuccess, boolValue);
          return;
        }
    }
  }

  /**
   * Computes bonusAvailable for the presenter that mode selects. On each path that does not throw,
   * it calls onSuccess exactly once, either from inside the search loop or at the end of the
   * branch.
   */
  public final void handleSubscription(SubscriptionModel model) {
    BaseView target = this.target;
    Function1 onSuccess = this.onSuccess;
    switch (mode) {
      case 0:
        {
          Logger3.tree.debug("entered...");
          BonusDialoguePresenter presenter = (BonusDialoguePresenter) target;
          // Reset first. A null model, offer info or group list, an empty list, or a list without
          // the bonus group all leave the value false.
          presenter.bonusAvailable = false;
          List<DisplayGroupModel> list = null;
          if (model != null) {
            OfferInfoModel offerInfo = model.getOfferInfo();
            if (offerInfo != null) {
              list = offerInfo.getDisplayGroups();
            }
          }
          if (list != null) {
            // The getters are called again because the null checks above only stored the list.
            // Those checks guarantee that model and offer info are non-null here.
            List<DisplayGroupModel> displayGroups = model.getOfferInfo().getDisplayGroups();
            Intrinsics.checkNotNullExpressionValue(displayGroups, "getDisplayGroups(...)");
            if (!displayGroups.isEmpty()) {
              Iterator<DisplayGroupModel> it = model.getOfferInfo().getDisplayGroups().iterator();
              DisplayGroupModel next;
              // Linear search for the first group whose id equals the localized bonus group id.
              // The id is looked up again on each step. If the iterator runs out, onSuccess
              // receives false and the method returns.
              do {
                if (!it.hasNext()) {
                  onSuccess.invoke(presenter.bonusAvailable);
                  return;
                }
                next = it.next();
              } while (!Intrinsics.areEqual(next.getId(),
                  ((MoeLocalizer) presenter.localizer).getString(R.string.properties_community_bonus_groupid)));
              // Only the first matching group counts. For example, with groups "a" and "b" where
              // "b" matches the localized id and holds two items, the loop stops at "b" and the
              // value becomes true. If "b" has null or empty items, the value stays false.
              boolean hasItems = false;
              if (next.getItems() != null) {
                List<DisplayGroupItemModel> items = next.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                if (!items.isEmpty()) {
                  hasItems = true;
                }
              }
              presenter.bonusAvailable = hasItems;
            }
          }
          onSuccess.invoke(presenter.bonusAvailable);
          return;
        }
      case 1:
        {
          Logger3.tree.debug("entered...");
          CommunityContentPresenter presenter = (CommunityContentPresenter) target;
          presenter.bonusAvailable = false;
          // The phone number is read only when the model has a subscription type.
          // PrepaidMobileProduct is tested before MobileProduct, and any other type gives an empty
          // string.
          if ((model != null ? model.getSubTypeModel() : null) != null) {
            SubscriptionTypeModel subTypeModel = model.getSubTypeModel();
            String msisdn;
            if (subTypeModel != null) {
              if (subTypeModel instanceof PrepaidMobileProduct) {
                msisdn = ((PrepaidMobileProduct) subTypeModel).getMsisdn();
              } else if (subTypeModel instanceof MobileProduct) {
                msisdn = ((MobileProduct) subTypeModel).getMsisdn();
              } else {
                msisdn = "";
              }
            } else {
              msisdn = "";
            }
            // When the model has no subscription type, this block is skipped and presenter.msisdn
            // keeps its previous value.
            Intrinsics.checkNotNullExpressionValue(msisdn, "getUnformattedPhoneNumberForCommunity(...)");
            presenter.msisdn = msisdn;
          }
          List<DisplayGroupModel> list = null;
          if (model != null) {
            OfferInfoModel offerInfo = model.getOfferInfo();
            if (offerInfo != null) {
              list = offerInfo.getDisplayGroups();
            }
          }
          // From here on, mode 1 searches for the bonus group exactly as mode 0 does, and writes
          // into the community presenter.
          if (list != null) {
            List<DisplayGroupModel> displayGroups = model.getOfferInfo().getDisplayGroups();
            Intrinsics.checkNotNullExpressionValue(displayGroups, "getDisplayGroups(...)");
            if (!displayGroups.isEmpty()) {
              Iterator<DisplayGroupModel> it = model.getOfferInfo().getDisplayGroups().iterator();
              DisplayGroupModel next;
              do {
                if (!it.hasNext()) {
                  onSuccess.invoke(presenter.bonusAvailable);
                  return;
                }
                next = it.next();
              } while (!Intrinsics.areEqual(next.getId(),
                  ((MoeLocalizer) presenter.localizer).getString(R.string.properties_community_bonus_groupid)));
              boolean hasItems = false;
              if (next.getItems() != null) {
                List<DisplayGroupItemModel> items = next.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                if (!items.isEmpty()) {
                  hasItems = true;
                }
              }
              presenter.bonusAvailable = hasItems;
            }
          }
          onSuccess.invoke(presenter.bonusAvailable);
          return;
        }
      default:
        {
          Logger3.tree.debug("entered...");
          CommunityPreLaunchPhasePresenter presenter = (CommunityPreLaunchPhasePresenter) target;
          // The pre-launch mode skips the phone number step and goes straight to the same group
          // search.
          presenter.bonusAvailable = false;
          List<DisplayGroupModel> list = null;
          if (model != null) {
            OfferInfoModel offerInfo = model.getOfferInfo();
            if (offerInfo != null) {
              list = offerInfo.getDisplayGroups();
            }
          }
          if (list != null) {
            List<DisplayGroupModel> displayGroups = model.getOfferInfo().getDisplayGroups();
            Intrinsics.checkNotNullExpressionValue(displayGroups, "getDisplayGroups(...)");
            if (!displayGroups.isEmpty()) {
              Iterator<DisplayGroupModel> it = model.getOfferInfo().getDisplayGroups().iterator();
              DisplayGroupModel next;
              do {
                if (!it.hasNext()) {
                  onSuccess.invoke(presenter.bonusAvailable);
                  return;
                }
                next = it.next();
              } while (!Intrinsics.areEqual(next.getId(),
                  ((MoeLocalizer) presenter.localizer).getString(R.string.properties_community_bonus_groupid)));
              boolean hasItems = false;
              if (next.getItems() != null) {
                List<DisplayGroupItemModel> items = next.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                if (!items.isEmpty()) {
                  hasItems = true;
                }
              }
              presenter.bonusAvailable = hasItems;
            }
          }
          onSuccess.invoke(presenter.bonusAvailable);
          return;
        }
    }
  }
}
