/*
 * A custom LinearLayout that inflates the pack booking card, looks up its title rows, bonus badge
 * and button, and has PackagesPresenter fill them. The localizer is injected in the constructor
 * right after inflation, so it is set before bindPack can hand it to the presenter. Callers must
 * call bindPack to show a pack and setButtonListener to react to the button.
 */
package de.symetix.mappecc.client.android.feature.pack.book.packages;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgeView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import javax.inject.Inject;

import localization.Localizer;

public final class PackagesLayout extends LinearLayout implements PackagesView {
    @Inject
    Localizer localizer;
    public BonusBadgeView bonusBadgeView;
    /**
     * The same title text is put into both TextViews; which one shows depends on which of the two
     * enclosing layouts is visible.
     */
    public TextView titleWithoutBonusTextView, titleWithBonusTextView;
    public MoeButton packagesButton;
    public LinearLayout titleWithoutBonusLayout, titleWithBonusLayout;

    /**
     * Sets the caller's click listener and also registers this layout as the button's pressed
     * listener, so both must be set on every call.
     */
    public void setButtonListener(View.OnClickListener listener) {
        packagesButton.setOnClickListener(listener);
        packagesButton.setPressedListener(this);
    }

    public PackagesLayout(Context context) {
        super(context);
        // Inflation must come first: each findViewById below searches the views attached here, and
        // would return null otherwise.
        View.inflate(getContext(), R.layout.layout_packages, this);
        // Fills the @Inject field localizer through the application's injector, before
        // getLocalizer or bindPack can read it.
        B2PApplication.injector.inject(this);

        bonusBadgeView = (BonusBadgeView) findViewById(R.id.bonus_badge_view);
        titleWithoutBonusTextView = (TextView) findViewById(R.id.tv_title_without_bonus_pack);
        titleWithBonusTextView = (TextView) findViewById(R.id.tv_title_with_bonus_pack);
        packagesButton = (MoeButton) findViewById(R.id.bt_pakete);
        titleWithoutBonusLayout = (LinearLayout) findViewById(R.id.ll_title_without_bonus_pack);
        titleWithBonusLayout = (LinearLayout) findViewById(R.id.ll_title_with_bonus_pack);
    }

    public final Localizer getLocalizer() {
        return localizer;
    }

    /**
     * The presenter does all its work in its constructor and is not kept; each call rebuilds a
     * PackDataModel and rewrites every bound view.
     */
    public final void bindPack(PackModel packModel) {
        new PackagesPresenter(this.localizer, this, new PackDataModel(packModel, this.localizer));
    }
}
