/*
 * Fragment that shows postpaid packs. onCreateView copies the pack list from its arguments into
 * the presenter, and bindViews stores the pack container that the presenter later fills with one
 * view per pack. It also turns on the toolbar and back button and supplies the layout and title
 * resources.
 */
package app.peldevik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class PeldeVikPostpaidFragment extends BaseFragment<PeldeVikPostpaidPresenter> implements PeldeVikView {
    public static final PeldeVikCompanion companion = new PeldeVikCompanion(0);
    public static final String ARG_PACK_MODELS = "arg_packmodels";
    public LinearLayout llPostpaidPeldeVik;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_postpaid_pack_book;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_option_booking_pack_postpaid_headline;
    }

    @Override
    public final boolean usesBackButton() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle arguments = getArguments();
        // A missing bundle or key yields null. When a presenter exists, the checkNotNull below
        // then throws NullPointerException, so callers must put a serializable ArrayList under
        // ARG_PACK_MODELS.
        ArrayList arrayList = (ArrayList) (arguments != null ? arguments.getSerializable(ARG_PACK_MODELS) : null);
        PeldeVikPostpaidPresenter peldeVikPostpaidPresenter = (PeldeVikPostpaidPresenter) this.presenter;
        if (peldeVikPostpaidPresenter != null) {
            Intrinsics.checkNotNull(arrayList);
            // The presenter gets a new list, so later changes to the argument list don't reach it.
            peldeVikPostpaidPresenter.displayGroupPackList = new ArrayList();
            peldeVikPostpaidPresenter.displayGroupPackList.addAll(arrayList);
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final boolean usesToolbar() {
        return true;
    }

    @Override
    public final void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        View findViewById = view.findViewById(R.id.tv_postpaid_pack_description);
        Intrinsics.checkNotNull(findViewById);
        MoeTextView descriptionView = (MoeTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ll_postpaid_pack_book);
        Intrinsics.checkNotNull(findViewById2);
        // Until this runs, the presenter's rebuild throws for an uninitialized llPostpaidPeldeVik.
        this.llPostpaidPeldeVik = (LinearLayout) findViewById2;
    }
}
