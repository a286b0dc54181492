/*
 * Dialog fragment for the marketing popup. onAttach injects the fields and registers the fragment
 * as the presenter's view. onViewCreated finds the image and the button, routes their clicks to
 * the presenter, and then calls bindView, which pushes image, text and enabled state back through
 * the setters below. Closing uses dismissAllowingStateLoss, so it does not throw when the activity
 * has already saved its state.
 */
package app.marketing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.android.support.AndroidSupportInjection;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import localization.Localizer;

/**
 * The marketing popup that the postpaid home shows (tag MARKETING_DIALOG_TAG): a background image and a button,
 * each of which runs the action that the texts name for the tariff type.
 */
public final class MarketingDialogFragment extends MarketingPopupFragment {
    public Localizer localizer;
    public MarketingPresenter presenter;
    public MoeImageView backgroundImage;
    public MoeButton button;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before the next line reads presenter; otherwise presenter is still
        // null there.
        AndroidSupportInjection.inject(this);
        presenter.marketingView = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_marketing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundImage = view.findViewById(R.id.iv_marketing_background);
        button = view.findViewById(R.id.bt_marketing);
        backgroundImage.setOnClickListener(v -> presenter.onBackgroundImageClick());
        button.setOnClickListener(v -> presenter.onButtonClick());
        // Called last, because the setters it leads to use backgroundImage and button, which are
        // assigned just above.
        presenter.bindView();
    }

    @Override
    public void dismissPopup() {
        dismissAllowingStateLoss();
    }

    @Override
    public void showPostpaidAction() {
        // The popup is closed already; the postpaid home below it stays.
        dismissAllowingStateLoss();
    }

    @Override
    public void setBackgroundImage(int resId) {
        resizeMarketingImage(backgroundImage, resId);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        button.setEnabled(enabled);
    }

    @Override
    public void setButtonText(int resId) {
        // The injected Localizer is cast to MoeLocalizer to resolve the resource id; if another
        // Localizer were bound, this would throw a ClassCastException.
        button.setText(((MoeLocalizer) localizer).getString(resId));
    }
}
