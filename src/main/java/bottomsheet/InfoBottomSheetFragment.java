package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Information bottom sheet; its close control calls dismissSheet.
 */
public class InfoBottomSheetFragment extends BottomSheetDialogFragment {

    /** Closes the sheet, also after the state was saved. */
    public void dismissSheet() {
        dismissAllowingStateLoss();
    }
}
