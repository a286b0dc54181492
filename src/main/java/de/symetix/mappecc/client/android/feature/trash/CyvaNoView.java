/*
 * One row of the public info list: a layout_pia_entry view with a name, a description and a
 * button, filled through the cyvano.CyvaNoView setters. PublicInfoAreaPresenter creates each row,
 * binds it with ButterKnife and sets a callback. A button click reads the hosting activity and the
 * entry from that callback, tracks the click with the entry id, and opens the entry's URL.
 * Detaching from the window releases the bindings.
 */
package de.symetix.mappecc.client.android.feature.trash;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import callbacks.ButtonCallback;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

import io.Logger2;
import io.Logger3;

import java.util.AbstractMap;
import java.util.Map;

import lambdas.IndexedLambda;

import cyvano.CyvaNoModel;

import tracking.TrackingEvent;
import app.analytics.AnalyticsTracker;

public class CyvaNoView extends LinearLayout implements cyvano.CyvaNoView {

    /**
     * Set by the presenter from ButterKnife.bind. Until then the annotated fields are null and the
     * setters would fail.
     */
    public Unbinder unbinder;

    @BindView(R.id.tv_cyvano_name)
    TextView nameTextView;

    @BindView(R.id.tv_cyvano_description)
    TextView descriptionTextView;

    @BindView(R.id.bt_cyvano)
    MoeButton cyvaNoButton;

    /**
     * onClick casts this to an IndexedLambda whose first value is the PublicInfoAreaActivity and
     * whose second is the CyvaNoModel.
     */
    public ButtonCallback callback;

    public CyvaNoView(PublicInfoAreaActivity context) {
        super(context);
        inflate(getContext(), R.layout.layout_pia_entry, this);
        B2PApplication.injector.inject();
    }

    @OnClick
    public void onClick(View view) {
        Logger2 logger = Logger3.logger;
        logger.debug("cyvano clicked...");
        ButtonCallback callback = this.callback;
        // Without a callback the click is only logged.
        if (callback != null) {
            IndexedLambda lambda = (IndexedLambda) callback;
            B2PActivity activity = (PublicInfoAreaActivity) lambda.first;
            CyvaNoModel entry = (CyvaNoModel) lambda.second;
            logger.debug("cyvano button clicked...");
            PublicInfoAreaPresenter presenter = (PublicInfoAreaPresenter) activity.presenter;
            ((AnalyticsTracker) presenter.trackingHelper).trackWithProperties(TrackingEvent.CLICK_PUBLIC_INFO_ITEM, Map.ofEntries(new AbstractMap.SimpleEntry<>("target", entry.id)));
            // The URL opens through the presenter's view, which is the hosting activity, not
            // through this row's own context.
            BaseDialogActivity host = (PublicInfoAreaActivity) presenter.view;
            host.openUri(Uri.parse(entry.url));
        }
    }

    public void setButtonCallback(ButtonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setCyvaNoButton(String text) {
        cyvaNoButton.setText(text);
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void setDescription(String description) {
        descriptionTextView.setText(description);
    }

    @Override
    public void setName(String name) {
        nameTextView.setText(name);
    }
}
