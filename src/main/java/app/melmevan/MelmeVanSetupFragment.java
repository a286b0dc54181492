/*
 * Sets up the sheet in lifecycle order. Injection in onAttach sets presenter and listener,
 * inflation builds the view, then onViewCreated looks up the three buttons and wires the close
 * icon. Only after that is the presenter handed the sheet, so it can adjust the buttons through
 * these fields.
 */
package app.melmevan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

/**
 * Bottom sheet of the higher login setup: set up biometric login, or go on without it. The
 * presenter (MelmeVanSetupPresenter) shows the buttons that fit the device; the host screen is
 * told the choice through listener.
 */
public final class MelmeVanSetupFragment extends BottomSheetDialogFragment implements MelmeVanSetupView {
    public MelmeVanSetupPresenter presenter;
    public MelmeVanSetupListener listener;
    public MoeButton biometricButton;
    public MoeButton pairedActionButton;
    public MoeButton singleActionButton;

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach so presenter is set by the time onViewCreated runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_melmevan_setup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        biometricButton = view.findViewById(R.id.bt_melmevan_setup_biometric);
        pairedActionButton = view.findViewById(R.id.bt_melmevan_setup_paired);
        singleActionButton = view.findViewById(R.id.bt_melmevan_setup_single);
        // Kind 0 matches none of 4, 5 or 6, so the click takes the listener's default branch and
        // asks the presenter to show the cancel warning.
        view.findViewById(R.id.iv_melmevan_setup_close).setOnClickListener(new SetupFragmentClickListener(this, 0));
        // If injection left no presenter, the buttons stay as the layout defines them.
        if (presenter != null) {
            presenter.showData(this);
            presenter.hideLoading();
        }
    }
}
