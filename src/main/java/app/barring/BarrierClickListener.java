/*
 * Handles taps on two kinds of list rows, chosen by kind. Kind 0 treats host as the barring
 * adapter and shows a titled dialog whose title and linkified text come from localization keys
 * built from the tapped row's service type. Any other kind treats host as the plan screen's
 * options adapter: a non-empty info URL opens an info dialog, and when a configuration flag is on,
 * a confirm dialog shows the option's first description and its message. The host and its owner
 * are cast without checks, so a mismatched kind and adapter throws ClassCastException.
 */
package app.barring;

import app.common.HtmlTextUtils;
import app.common.TextLinkifier;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceTypeModel;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierActivity;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierAdapter;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;

import myplan.MyOptionsAdapter;
import myplan.MyPlanPresenter;
import myplan.MyPlanView2;

import kotlin.text.StringsKt;
import java.util.List;

import jc.MyOptionModel;

import oc.InfoDialog;

import wb.ConfirmDialog;
import wb.TitledDialog;

public final class BarrierClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for a barring row, any other value for a plan option row.
     */
    public final int kind;
    public final RecyclerView.Adapter<?> host;
    public final int position;

    public BarrierClickListener(RecyclerView.Adapter<?> host, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                BarrierAdapter barrierAdapter = (BarrierAdapter) host;
                int pos = position;
                List<ThirdPartyServiceTypeModel> list = barrierAdapter.serviceTypes;
                // For a service type whose value is V, the title key is
                // serviceArea_thirdpartybarrings_categoryname_V, and the body key below ends in
                // categorydescription_V.
                String key0 = "serviceArea_thirdpartybarrings_categoryname_" + ((ThirdPartyServiceTypeModel) list.get(pos)).getServiceType().getValue();
                MoeLocalizer translator = (MoeLocalizer) barrierAdapter.translator;
                // The localized text is parsed as HTML and then flattened with toString, so the
                // markup is dropped and only its text becomes the title.
                String titel = HtmlTextUtils.toSpannedText(translator.getString(null, key0, null)).toString();
                String key = "serviceArea_thirdpartybarrings_categorydescription_" + ((ThirdPartyServiceTypeModel) list.get(pos)).getServiceType().getValue();
                String body = HtmlTextUtils.toSpannedText(translator.getString(null, key, null)).toString();
                BarrierActivity barrierActivity = (BarrierActivity) barrierAdapter.barrierView;
                TitledDialog titledDialog = new TitledDialog(barrierActivity);
                titledDialog.setTitle(titel);
                Context context = titledDialog.getContext();
                // The body goes through the linkifier into the dialog's message view, using the
                // dialog's own context and the default colour resource.
                TextLinkifier.linkifyInto(titledDialog.messageView, body, R.color.default_color, context);
                titledDialog.show();
                break;
            }
            default: {
                MyOptionsAdapter adapter = (MyOptionsAdapter) host;
                Object item = adapter.items.get(position);
                MyOptionModel option = (MyOptionModel) item;
                MyPlanActivity owner = (MyPlanActivity) adapter.owner;
                MyPlanPresenter myPlanPresenter = (MyPlanPresenter) owner.presenter;
                String infoUrl = option.infoUrl;
                // Null and empty URLs both skip the info dialog.
                if (infoUrl != null && (infoUrl.length() > 0)) {
                    InfoDialog infoDialog = new InfoDialog();
                    MyPlanView2 myPlanView = myPlanPresenter.getMyPlanView();
                    InfoDialog.open(infoDialog, option.infoUrl, myPlanView);
                }
                // This check does not depend on the URL check, so one tap can open both dialogs
                // when both conditions hold; false is passed as the fallback for the property.
                if (((MoeLocalizer) myPlanPresenter.localizer).getBoolean(R.string.properties_mytariff_option_postpaid_booked_details_enabled, false)) {
                    MyPlanActivity parent = (MyPlanActivity) myPlanPresenter.getMyPlanView();
                    ConfirmDialog confirmDialog = new ConfirmDialog(parent);
                    if (!"".isEmpty()) {
                        Integer visibility = 8;
                        confirmDialog.headerView.setHeader("", visibility);
                    }
                    // get(0) needs at least one description; an option with none throws here.
                    String description = (String) option.descriptions.get(0);
                    Context context = confirmDialog.getContext();
                    TextLinkifier.linkifyInto(confirmDialog.messageView, description, R.color.default_color, context);
                    confirmDialog.setButtonListeners(null, null);
                    confirmDialog.setCancelListener(null);
                    confirmDialog.setMessage(option.message);
                    confirmDialog.show();
                }
                break;
            }
        }
    }
}
