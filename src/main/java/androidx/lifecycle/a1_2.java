package androidx.lifecycle;

import android.net.Uri;
import android.view.View;

import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;
import myplan.MyPlanPresenter;
import planmodels.TariffPlanViewModel;

/**
 * Click listener merged by the code shrinker; kind picks the job. Kind 15: the detail link of the
 * tariff card on the plan screen opens the presenter's tariff detail link.
 */
public final class a1_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public a1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 15) {
            MyPlanActivity activity = (MyPlanActivity) this.target;
            TariffPlanViewModel model = ((MyPlanPresenter) activity.presenter).tariffPlanViewModel;
            if (model != null && model.detailLink != null && model.detailLink.length() > 0) {
                activity.openUri(Uri.parse(model.detailLink));
            }
        }
    }
}
