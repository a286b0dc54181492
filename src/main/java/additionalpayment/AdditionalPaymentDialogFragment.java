package additionalpayment;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog of the additional payment top-up method, opened from the top-up choice screen under TAG.
 */
public final class AdditionalPaymentDialogFragment extends DialogFragment {
    public static final String TAG = "AdditionalPaymentDialogFragment";
}
