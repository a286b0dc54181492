package app.connections;

import app.common.PdfOpener;
import app.community.CommunityContentFragment;
import app.community.bonus.BonusDialogueFragment;
import app.community.bonus.BonusDialoguePresenter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PFragment;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One Function1 for several community callbacks, chosen by variant. 8: the bonus dialogue's
 * availability answer (target BonusDialoguePresenter, argument the Boolean): progress is hidden,
 * an available bonus opens the bonus programme page, and the dialogue closes. Any other value: the
 * community overview (target CommunityContentFragment) opens the tapped connection's detail.
 */
public final class ItemActionCallback extends Lambda implements Function1 {
    public final int variant;
    public final Object target;

    public ItemActionCallback(int variant, Object target) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.variant) {
            case 8: {
                BonusDialoguePresenter presenter = (BonusDialoguePresenter) this.target;
                B2PFragment view = (B2PFragment) presenter.getView();
                view.dismissDialogs();
                if (Boolean.TRUE.equals(item)) {
                    PdfOpener.openUrl(((MoeLocalizer) presenter.localizer).getString(R.string.properties_community_overview_teaser_bonusprogram_url));
                }
                ((BonusDialogueFragment) view).dismiss();
                return Unit.INSTANCE;
            }
            default:
                ((CommunityContentFragment) this.target).openConnectionDetail((LocalCommunityConnectionModel) item);
                return Unit.INSTANCE;
        }
    }
}
