package packview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.PackViewModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;

import java.util.List;

/**
 * Pack row of the home screens: the pack's name and status; a tap opens the pack overview.
 */
public class PackViewImpl extends PackView {
    public final TextView nameView;
    public final TextView statusView;

    public PackViewImpl(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_pack_view, this);
        nameView = findViewById(R.id.tv_pack_view_name);
        statusView = findViewById(R.id.tv_pack_view_status);
    }

    @Override
    public void bind(PackViewModel model, BaseView2 screen, List packList) {
        PackModel pack = model.getPackModel();
        nameView.setText(pack == null ? "" : pack.getFrontendName());
        statusView.setText(pack == null || pack.getPackStatus() == null ? "" : pack.getPackStatus().getValue());
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(PackActivity.createOverviewIntent(getContext()));
            }
        });
    }
}
