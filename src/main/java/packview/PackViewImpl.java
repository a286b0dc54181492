/*
 * Builds one row per booked pack on the home screens: bind fills the name and status from the
 * model's pack, makes the row open the pack overview on tap, then appends one counter view per
 * counter in the model. Every counter view gets the same connection time stamp and credit line;
 * only the volume texts and bar differ per counter.
 */
package packview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.PackViewModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.CounterModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.ComponentBase;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.HorizontalPackCounterView;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;

import eplus.CurrencyFormatter;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Pack row of the home screens: the pack's name and status, and a counter for each of its counters (volume used and
 * left, the time they were read and the credit); a tap opens the pack overview.
 */
public class PackViewImpl extends PackView {
    public final TextView nameView;
    public final TextView statusView;

    public PackViewImpl(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The inflated layout is attached to this view, so the two lookups below find its name and
        // status fields.
        inflate(context, R.layout.layout_pack_view, this);
        nameView = findViewById(R.id.tv_pack_view_name);
        statusView = findViewById(R.id.tv_pack_view_status);
    }

    @Override
    public void bind(PackViewModel model, BaseView2 screen, List packList) {
        PackModel pack = model.getPackModel();
        // A model without a pack leaves name and status empty; a pack without a status leaves only
        // the status empty.
        nameView.setText(pack == null ? "" : pack.getFrontendName());
        statusView.setText(pack == null || pack.getPackStatus() == null ? "" : pack.getPackStatus().getValue());
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(PackActivity.createOverviewIntent(getContext()));
            }
        });
        DateTime timeStamp = model.getConnectionTimeStamp();
        BalanceModel balance = model.getBalance();
        // Each call to bind appends new counter views after those already in this layout.
        for (CounterModel counter : model.getCounterModelList()) {
            HorizontalPackCounterView counterView = new HorizontalPackCounterView(getContext());
            counterView.resetProgress();
            // A counter without volumes (a pack that is not a volume) shows no bar.
            if (counter.getUsedVolume() == null || counter.getRemainingVolume() == null) {
                counterView.hidePackDetails();
            } else {
                // The texts join value, unit and a word, e.g. used volume 1.5 with unit GB reads
                // "1.5 GB used".
                counterView.getPackUnitStartTextView().setText(counter.getUsedVolume() + " " + counter.getUnit() + " used");
                counterView.getPackUnitEndTextView().setText(counter.getRemainingVolume() + " " + counter.getUnit() + " left");
                counterView.bindCounter(new ComponentBase(counter), true);
            }
            // The text uses the day.month.year hour:minute pattern; the icon flag is true only for
            // a time stamp after the epoch, so a zero time stamp gives the text but false.
            counterView.setLastUpdateIconVisible(timeStamp == null ? "" : timeStamp.toString("dd.MM.yyyy HH:mm"),
                    timeStamp != null && timeStamp.getMillis() > 0);
            // Without a balance the line is empty; otherwise it is the localized credit header, a
            // space and the amount formatted as money.
            counterView.getPackRefreshInfoText().setText(balance == null ? "" : ((MoeLocalizer) model.getLocalizer())
                    .getString(R.string.module_currentcredit_header) + " " + CurrencyFormatter.getInstance().formatMoney(balance.getAmount()));
            addView(counterView);
        }
    }
}
