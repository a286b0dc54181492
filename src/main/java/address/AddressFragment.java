package address;

import androidx.fragment.app.Fragment;

/**
 * The address overview screen; its edit action opens ChangeAddressActivity and closes this screen
 * (ClickDispatcher kind 10, androidx.activity.e_2 kind 28).
 */
public final class AddressFragment extends Fragment {
    public static final int STABILITY = 0;
}
