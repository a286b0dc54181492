/*
 * Fragment for the contact-sharing step, shown without toolbar or home button and not refreshable.
 * onCreate reads the multi-login flag from its arguments, and bindViews finds three controls and
 * gives each a SeldaTorClickListener with its own kind number. openNextScreen pops the back stack
 * and replaces this fragment with one of three fragments chosen by multiLoginScreen and
 * prelaunchPhase. SeldaTorPresenterImpl writes prelaunchPhase on each resume, so the choice
 * follows the current property value.
 */
package seldator;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.common.PermissionChecker;

import app.community.CommunityContentFragment;

import community.CommunityFragment;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

import app.permission.Dispatcher2;

import kotlin.jvm.internal.Intrinsics;
import prelaunch.SubscriptionModelSource;

import app.status.StatusIcon;

public final class SeldaTorFragment extends BaseFragment<SeldaTorPresenter> implements SeldaTorView {

    public static final int DEFAULT_VALUE = 0;
    public MoeButton contactShareButton;
    public MoeTextView skipTextView;
    public ImageView closeIcon;

    /**
     * True only when the arguments hold showMultiLoginScreen set to true; it takes precedence over
     * prelaunchPhase in openNextScreen.
     */
    public boolean multiLoginScreen;
    /**
     * Set by SeldaTorPresenterImpl on each resume; stays false until then.
     */
    public boolean prelaunchPhase;

    public PermissionChecker permissionUtils;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_access_phone_contact;
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public final boolean shouldShowHomeButton() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Missing arguments or a missing key both give false, since Bundle.getBoolean defaults to
        // false.
        multiLoginScreen = bundle != null && bundle.getBoolean("showMultiLoginScreen");

    }

    @Override
    public final boolean isRefreshable() {
        return false;
    }

    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public final void bindViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        contactShareButton = rootView.findViewById(R.id.btnContactShare);
        skipTextView = rootView.findViewById(R.id.btnSkip);
        closeIcon = rootView.findViewById(R.id.communityCloseIcon);

        // A control absent from the layout leaves its field null, and a null control gets no
        // listener.
        MoeButton moeButton = contactShareButton;
        if (moeButton != null) {
            // The number tells the shared listener class which control was clicked: 0 share
            // button, 1 skip text, 2 close icon.
            moeButton.setOnClickListener(new SeldaTorClickListener(this, 0));
        }

        MoeTextView moeTextView = skipTextView;
        if (moeTextView != null) {
            moeTextView.setOnClickListener(new SeldaTorClickListener(this, 1));
        }

        ImageView imageView = closeIcon;
        if (imageView != null) {
            imageView.setOnClickListener(new SeldaTorClickListener(this, 2));
        }
    }


    public final void showContactsDeniedDialog() {

        B2PDialog contactDialog = new B2PDialog(localizer);
        contactDialog.setTitle(R.string.popup_permission_error_contacts_denied_header);
        contactDialog.setMessage(R.string.popup_permission_error_contacts_denied_text);
        contactDialog.statusIcon = StatusIcon.NONE;
        contactDialog.setPositiveButtonText(R.string.popup_permission_error_generic_positive);
        // Dispatcher2 with code 24 handles the positive button; the negative button gets text but
        // no action here.
        contactDialog.setPositiveButtonAction(new Dispatcher2(24, this));
        contactDialog.setNegativeButtonText(R.string.popup_permission_error_generic_negative);
        showDialog(contactDialog);
    }

    /**
     * multiLoginScreen true gives CommunityFragment whatever prelaunchPhase holds; otherwise
     * prelaunchPhase true gives SubscriptionModelSource and false gives CommunityContentFragment.
     * Each path first pops the back stack when a fragment manager is attached, then
     * replaceFragment shows the new fragment.
     */
    public final void openNextScreen() {
        BaseFragment fragment;
        if (multiLoginScreen) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
            fragment = new CommunityFragment();
        } else {
            if (prelaunchPhase) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
                fragment = new SubscriptionModelSource();
            } else {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
                fragment = new CommunityContentFragment();
            }
        }

        replaceFragment(fragment);
    }

    @Override
    public void setPresenter(SeldaTorPresenter presenter) {
        // Rejects a null presenter with an exception before handing it to the base class.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }
}
