package popup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.coex.webview.ActivityNavigationCallback;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import networkclient.NetworkClientView;

/**
 * Full-screen error page over the CoEx content (e.g. the page cache expired). The arguments give
 * its image ("error_img", a localization resource naming the image), "error_title",
 * "error_message" and "error_button_text"; the button runs the navigation callback. The host leaves
 * its toolbar as it is for this screen.
 */
public class ModalPopupFragment extends BaseFragment<Object> implements NetworkClientView {
    public ActivityNavigationCallback navigationCallback;

    public void setNavigationCallback(ActivityNavigationCallback navigationCallback) {
        this.navigationCallback = navigationCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modal_popup;
    }

    @Override
    public void bindViews(View rootView) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        int image = arguments.getInt("error_img", 0);
        if (image != 0) {
            ((MoeImageView) rootView.findViewById(R.id.iv_modal_popup_image)).setImageRes(image);
        }
        ((TextView) rootView.findViewById(R.id.tv_modal_popup_title)).setText(arguments.getString("error_title"));
        ((TextView) rootView.findViewById(R.id.tv_modal_popup_message)).setText(arguments.getString("error_message"));
        MoeButton button = rootView.findViewById(R.id.bt_modal_popup_action);
        button.setText(arguments.getString("error_button_text"));
        button.setOnClickListener(v -> {
            if (navigationCallback != null) {
                navigationCallback.perform();
            }
        });
    }
}
