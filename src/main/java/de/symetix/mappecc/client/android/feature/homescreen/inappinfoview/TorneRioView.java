/*
 * A home-screen info teaser view that inflates its own layout and is then filled by the dependency
 * injector. setupContent binds the child views and builds a TorneRioContent, which writes into
 * those views. The view also serves as the pack callback target: the pack methods start the pack
 * screen with the model passed as extras. Detaching from the window releases the view bindings.
 */
package de.symetix.mappecc.client.android.feature.homescreen.inappinfoview;

import timber.log.Timber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import app.common.DensityUtils;
import app.common.PdfOpener;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackgroupModel;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;

import localization.Localizer;

import app.customer.PackCallbacks;

import repository.SubscriptionModelRepository;

import error2.TrackingHelper;

import org.apache.commons.lang3.StringUtils;
public class TorneRioView extends LinearLayout implements PackCallbacks {


    /**
     * Read by TorneRioContent in its constructor, so a change only takes effect if made before
     * setupContent.
     */
    public boolean showIcon = true;
    public int textStyle = R.style.subdued_caption;
    /**
     * These package-private fields are set by the injector. Only settings and tracking are used
     * here, passed on to TorneRioContent.
     */
    Localizer settings;
    SubscriptionModelRepository sessionManager;
    PdfOpener configProvider;
    DensityUtils appConfig;
    TrackingHelper tracking;

    @BindView(R.id.iv_tornerio_container)
    ConstraintLayout torneRioContainer;
    @BindView(R.id.iv_tornerio_image)
    MoeImageView teaserImageView;
    @BindView(R.id.tv_tornerio_description)
    TextView torneRioDescrText;
    @BindView(R.id.iv_tornerio_icon)
    ImageView torneRioImgIcon;
    @BindView(R.id.iv_tornerio_arrow)
    ImageView torneRioImageArrowImage;

    public Unbinder unbinder;
    public TorneRioContent infoContent;
    public final BaseView2 appMessages;

    public TorneRioView(Context context, BaseView2 appMessages) {
        super(context);
        this.appMessages = appMessages;
        // Clears any children before inflating, so the layout is added once.
        this.removeAllViews();
        LayoutInflater.from(context).inflate(R.layout.layout_tornerio, this);
        // Injection happens after inflation; settings and tracking have to be set before
        // setupContent passes them on.
        B2PApplication.injector.injectTorneRioView(this);
    }

    /**
     * Binding must come first, because the TorneRioContent constructor writes straight into the
     * bound fields. Call this before hasContent, which reads infoContent unchecked.
     */
    public final void setupContent(String torneRioId) {
        unbinder = new TorneRioView_ViewBinding(this, this);
        infoContent = new TorneRioContent(torneRioId, this, settings, tracking, appMessages);
    }

    /**
     * Despite the name, this opens the pack overview. TorneRioActionListener calls it when the
     * info is clicked.
     */
    @Override
    public final void showError() {
        Timber.d("entered...", new Object[0]);
        getContext().startActivity(PackActivity.createOverviewIntent(getContext()));
    }

    /**
     * This reads the same image and text keys TorneRioContent uses to choose its layout.
     */
    public final boolean hasContent() {
        TorneRioContent content = this.infoContent;
        String torneRioId = content.torneRioId;
        String imageKey = TorneRioContent.imageKey(torneRioId);
        return StringUtils.isNotBlank(((MoeLocalizer) content.settings).getString(null, imageKey, null))
                || StringUtils.isNotBlank(content.getText(torneRioId));
    }

    @Override
    public final void showDisplayGroup(DisplayGroupModel model, PackgroupModel groupModel) {
        Timber.d("entered...", new Object[0]);

        // The group and its pack list travel as serializable extras, next to the bundle_pack_book
        // flag.
        Bundle extras = new Bundle();
        extras.putSerializable("bundle_display_group_model", model);
        extras.putSerializable("bundle_display_group_pack_list", groupModel);

        Intent subscribeDatapackIntent = new Intent(getContext(), PackActivity.class);
        subscribeDatapackIntent.putExtra("bundle_pack_book", true);

        subscribeDatapackIntent.putExtras(extras);
        getContext().startActivity(subscribeDatapackIntent);
    }

    @Override
    public final void showPack(PackModel model) {
        Timber.d("entered...", new Object[0]);

        // Unlike showDisplayGroup, this sets the bundle_pack_book_confirm flag and sends a single
        // pack model.
        Bundle extras = new Bundle();
        extras.putSerializable("bundle_pack_model", model);

        Intent subscribeDatapackIntent = new Intent(getContext(), PackActivity.class);
        subscribeDatapackIntent.putExtra("bundle_pack_book_confirm", true);

        subscribeDatapackIntent.putExtras(extras);
        getContext().startActivity(subscribeDatapackIntent);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a view that is detached before setupContent ever ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
