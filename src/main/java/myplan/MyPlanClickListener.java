/*
 * Handles the three click actions of the plan screen through the activity's presenter, choosing
 * one by the action type given at construction. Type 0 copies the subscription's packs into a new
 * pack group and opens the postpaid pack screen with it. Type 1 starts a plan-loading coroutine on
 * a scope built from the presenter's IO dispatcher. Any other type opens the contract details,
 * either as an info dialog for the target or as a details pop-up whose text is rendered from HTML.
 * For type 0 the presenter must already hold its cache controller and localizer, or the click
 * throws.
 */
package myplan;

import app.adapter.CoroutineLauncher;
import android.text.Spanned;
import android.view.View;

import com.google.android.material.datepicker.p_2;

import contract.ContractWebCacheController;
import contract.ContractWebCacheControllerImpl;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.model.SubscriptionDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackgroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;
import de.symetix.mappecc.client.android.feature.pack.postpaid.PackPostpaidActivity;

import oc.InfoDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import localization.Localizer;

import app.pack.PackPostpaidLauncher;

import popup.PopUpDetailsDialog;

import app.common.HtmlTextUtils;

import contractmodels.ContractDetailsViewModel;
import contractmodels.ContractDetailsFooter;

public final class MyPlanClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select the first two branches of onClick; every other value selects the
     * contract-details branch.
     */
    public final int actionType;
    public final MyPlanActivity activity;

    public MyPlanClickListener(MyPlanActivity myPlanActivity, int i) {
        this.actionType = i;
        this.activity = myPlanActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        B2PActivity b2PActivity = this.activity;
        // Each branch casts the activity's presenter to MyPlanPresenter, so this listener only
        // works for an activity whose presenter has that type.
        switch (i) {
            case 0:
                MyPlanCompanion myPlanCompanion = MyPlanActivity.Companion;
                Intrinsics.checkNotNullParameter(b2PActivity, "this$0");
                MyPlanPresenter presenter = (MyPlanPresenter) b2PActivity.presenter;
                ContractWebCacheController contractWebCacheController = presenter.contractWebCacheController;
                if (contractWebCacheController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contractWebCacheController");
                    throw null;
                }
                // The current subscription is read from the concrete cache controller and supplies
                // the packs.
                SubscriptionModel subscriptionModel = ((ContractWebCacheControllerImpl) contractWebCacheController).subscription;
                Localizer localizer = presenter.localizer;
                if (localizer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localizer");
                    throw null;
                }
                List<PackModel> packModelList = new SubscriptionDataModel(subscriptionModel, localizer).getPackModelList();
                Intrinsics.checkNotNullExpressionValue(packModelList, "getPackModelList(...)");
                // The packs are copied into a fresh list, so the group does not share the list
                // returned by the data model.
                PackgroupModel packgroupModel = new PackgroupModel();
                packgroupModel.setPacks(new ArrayList<>());
                packgroupModel.getPacks().addAll((Collection) packModelList);
                MyPlanActivity myPlanActivity = (MyPlanActivity) presenter.getMyPlanView();
                PackPostpaidActivity.Companion.getClass();
                PackPostpaidLauncher.launch(myPlanActivity, packgroupModel);
                return;
            case 1:
                MyPlanCompanion myPlanCompanion2 = MyPlanActivity.Companion;
                Intrinsics.checkNotNullParameter(b2PActivity, "this$0");
                MyPlanPresenter presenter2 = (MyPlanPresenter) b2PActivity.presenter;
                // Each click creates a new scope on the IO dispatcher, so each click starts its
                // own load.
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(presenter2.getDispatcherProvider().io()), new MyPlanLoadCoroutine(presenter2, null));
                return;
            default:
                MyPlanCompanion myPlanCompanion3 = MyPlanActivity.Companion;
                Intrinsics.checkNotNullParameter(b2PActivity, "this$0");
                MyPlanPresenter presenter3 = (MyPlanPresenter) b2PActivity.presenter;
                ContractDetailsViewModel contractDetailsViewModel = presenter3.contractDetailsViewModel;
                // When no contract details are loaded, the click does nothing.
                if (contractDetailsViewModel != null) {
                    String str = contractDetailsViewModel.target;
                    // A non-empty target other than "popup" is shown in an info dialog. An empty
                    // target, or exactly "popup", leads to the details pop-up instead.
                    if (str.length() > 0 && !Intrinsics.areEqual(str, "popup")) {
                        InfoDialog.show(new InfoDialog(), str, presenter3.getMyPlanView());
                    } else {
                        MyPlanActivity myPlanActivity2 = (MyPlanActivity) presenter3.getMyPlanView();
                        ContractDetailsFooter popUpDetailsViewModel = contractDetailsViewModel.popUpDetailsViewModel;
                        Intrinsics.checkNotNullParameter(popUpDetailsViewModel, "popUpDetailsViewModel");
                        PopUpDetailsDialog popUpDetailsDialog = new PopUpDetailsDialog(myPlanActivity2);
                        popUpDetailsDialog.setTitle(popUpDetailsViewModel.title);
                        // The pop-up text is HTML and is converted to styled text before it is
                        // displayed.
                        Spanned spanned = HtmlTextUtils.toSpannedText(popUpDetailsViewModel.text);
                        popUpDetailsDialog.messageView.setText(spanned);
                        String str2 = popUpDetailsViewModel.buttonText;
                        // The action button is set up only when both the button text and the
                        // target are non-empty; otherwise the dialog is shown without that setup.
                        if (str2.length() > 0) {
                            String str3 = popUpDetailsViewModel.target;
                            if (str3 != null && str3.length() != 0) {
                                Intrinsics.checkNotNullParameter(str3, "target");
                                View view2 = popUpDetailsDialog.buttonView;
                                // 0 is the value of View.VISIBLE.
                                view2.setVisibility(0);
                                popUpDetailsDialog.buttonTextView.setText(str2);
                                // The click handler is given the target string.
                                view2.setOnClickListener(new p_2(11, str3));
                            }
                        }
                        popUpDetailsDialog.show();
                    }
                }
                return;
        }
    }
}
