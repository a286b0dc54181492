/*
 * Renders one recharge setting as a card with an icon, a title, a switch and a list of sub-items
 * that is shown only while the setting is enabled. bindData fills every part of the card and
 * installs a fresh RechargeSettingsAdapter, so it must run before setNewData, which reuses that
 * adapter and applies a DiffUtil diff to replace its items. Tapping the header goes to a
 * ClickRouter built around this view. Each bind also gives the header a new ID, taken from a
 * counter in RechargeDataStore that every caller shares.
 */
package de.symetix.mappecc.client.android.feature.directdebit.recharge.view;

import ai.RechargeDataStore;
import ai.RechargeSettingHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recharge.RechargeLimitType;
import app.recharge.RechargeSettingsAdapter;
import app.recharge.RechargeSettingsListener;
import app.recharge.RechargeSettingsViewHolder;
import app.recharge.TopupSettingsView;

import ci.RechargeSettingItem;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.click.ClickRouter;

import app.diff.MultiTypeDiffCallback;

public class RechargeSettingsView extends CardView implements TopupSettingsView {
    public RecyclerView expandRecycler;
    public ConstraintLayout clickArea;
    public ImageView iconView;
    public TextView subjectView;
    public SwitchCompat switchView;
    public LinearLayout expandArea;
    public RechargeSettingsViewHolder switchListener;
    public RechargeSettingsListener expandCallback;

    public RechargeSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View parent = inflate(context, R.layout.layout_rechargesettings_view, this);
        iconView = parent.findViewById(R.id.iv_exp_cellcardview_icon);
        expandRecycler = parent.findViewById(R.id.rv_exp_cellcardview_expandarea);
        clickArea = parent.findViewById(R.id.cl_exp_cellcardview_click_area);
        subjectView = parent.findViewById(R.id.tv_exp_cellcardview_subject);
        switchView = parent.findViewById(R.id.iv_exp_cellcardview_switch);
        expandArea = parent.findViewById(R.id.ll_exp_cellcardview_expandarea);

        // Constant 4 is LayoutTransition.CHANGING, so the expand area animates its own size
        // changes over 200 ms; getLayoutTransition() is only non-null when the inflated layout
        // gives this LinearLayout a transition.
        expandArea.getLayoutTransition().enableTransitionType(4);
        expandArea.getLayoutTransition().setDuration(200);

        clickArea.setOnClickListener(new ClickRouter(8, this));
        B2PApplication.injector.inject();
    }

    /**
     * A null type throws NullPointerException from the switch, and a value with no case leaves the
     * icon's current background in place; VIA_BANKACCOUNT and DATE share one drawable.
     */
    private void setIcon(RechargeLimitType type) {
        switch(type) {
            case MAX_LIMIT:
                iconView.setBackgroundResource(R.drawable.icons_l_limit_default);
                break;
            case VIA_SMS:
                iconView.setBackgroundResource(R.drawable.icons_l_sms_aufladung_default);
                break;
            case VIA_BANKACCOUNT:
            case DATE:
                iconView.setBackgroundResource(R.drawable.icons_l_bankkonto_automatische_aufladung_default);
                break;
        }
    }

    public final void bindData(RechargeLimitType data, boolean enabled, String title, List<RechargeSettingItem> types, RechargeSettingHolder holder) {
        switchListener = new RechargeSettingsViewHolder(this, enabled);
        subjectView.setText(title);
        setIcon(data);
        RechargeSettingsAdapter adapter = new RechargeSettingsAdapter(holder);
        // The diff must be taken while adapter.items still holds the old list, because the next
        // two lines replace its contents in place; dispatching afterwards tells the adapter which
        // rows changed.
        DiffUtil.DiffResult callback = DiffUtil.calculateDiff(new MultiTypeDiffCallback(adapter.items, types, 4, 0));
        adapter.items.clear();
        adapter.items.addAll(types);
        callback.dispatchUpdatesTo(adapter);
        expandRecycler.setAdapter(adapter);
        expandRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        expandRecycler.setNestedScrollingEnabled(false);

        // Switch state and list visibility both follow enabled, so a disabled setting hides its
        // sub-items with GONE and they take no space.
        if(enabled) {
            switchView.setChecked(true);
            expandRecycler.setVisibility(VISIBLE);
        } else {
            switchView.setChecked(false);
            expandRecycler.setVisibility(GONE);
        }

        // Take the next generated view id, wrapping around after 0xFFFFFF
        AtomicInteger nextId;
        int current;
        int next;
        do {
            nextId = RechargeDataStore.nextViewId;
            current = nextId.get();
            next = current + 1;
            // Past 16777215 the counter restarts at 1, which keeps generated IDs below the range
            // aapt uses for resource IDs. Example: if current is 16777215, next becomes 1 and the
            // header still gets 16777215. If compareAndSet fails because another caller moved the
            // counter, the loop reads it again.
            if (next > 16777215) {
                next = 1;
            }
        } while (!nextId.compareAndSet(current, next));
        clickArea.setId(current);
    }

    public void setExpandCallback(RechargeSettingsListener expandCallback) {
        this.expandCallback = expandCallback;
    }

    /**
     * Works only after bindData has installed an adapter, because before that getAdapter() returns
     * null; old and new lists are diffed as in bindData so only changed rows are redrawn.
     */
    public void setNewData(List<RechargeSettingItem> data) {
        RechargeSettingsAdapter adapter = (RechargeSettingsAdapter) expandRecycler.getAdapter();
        DiffUtil.DiffResult callback = DiffUtil.calculateDiff(new MultiTypeDiffCallback(adapter.items, data, 4, 0));
        adapter.items.clear();
        adapter.items.addAll(data);
        callback.dispatchUpdatesTo(adapter);
    }
}
