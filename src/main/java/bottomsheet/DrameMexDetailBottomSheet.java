/*
 * Bottom sheet fragment that shows one community connection, passed in its arguments, as an
 * editable nickname and a nationally formatted phone number. initView binds the two fields and
 * attaches click listeners. onCreateView reads the connection and fills those fields through its
 * presenter, a DrameMexDetailPresenter whose view, set by showData, is the sheet that gets filled.
 * Both casts, the presenter to DrameMexDetailPresenter and that view to DrameMexDetailBottomSheet,
 * throw if other implementations are wired in.
 */
package bottomsheet;

import app.common.MsisdnFormatter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
public final class DrameMexDetailBottomSheet extends B2PBottomSheetFragment<DrameMexDetailView, CommunityConnectionDetailView> implements DrameMexDetailView {
    /**
     * Shared instance made through the int constructor; it holds no state.
     */
    public static final BottomSheetFactory factory = new BottomSheetFactory(0);
    /**
     * Bound by initView; onCreateView throws if this is still null when it tries to fill it.
     */
    public MoeInputForm nicknameInput;
    public MoeTextView phoneNumberView;
    /**
     * Set whenever the arguments hold a LocalCommunityConnectionModel, even when no presenter is
     * attached; otherwise it stays null.
     */
    public LocalCommunityConnectionModel connectionModel;

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle arguments = getArguments();
        // Missing arguments, or a value of another type under the key, leave the fields unfilled
        // and connectionModel unset.
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("community_block_connection_item");
            if (serializable instanceof LocalCommunityConnectionModel) {
                CommunityConnectionDetailView communityConnectionDetailView = (CommunityConnectionDetailView) this.presenter;
                if (communityConnectionDetailView != null) {
                    LocalCommunityConnectionModel localCommunityConnectionModel = (LocalCommunityConnectionModel) serializable;
                    DrameMexDetailPresenter drameMexDetailPresenter = (DrameMexDetailPresenter) communityConnectionDetailView;
                    Intrinsics.checkNotNullParameter(localCommunityConnectionModel, "connectionModel");
                    // A model without a name shows the localized unknown-user text as its
                    // nickname.
                    String nickname = ((MoeLocalizer) drameMexDetailPresenter.localizer).getString(R.string.screen_community_unknownuser);
                    Intrinsics.checkNotNullExpressionValue(nickname, "getString(...)");
                    if (localCommunityConnectionModel.getName() != null) {
                        nickname = localCommunityConnectionModel.getName();
                        Intrinsics.checkNotNull(nickname);
                    }
                    // The fields are reached through the presenter's view, which showData sets;
                    // before that call this throws instead of filling anything.
                    DrameMexDetailView phoneNumberBottomSheetView = drameMexDetailPresenter.view;
                    if (phoneNumberBottomSheetView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionDetailBottomSheetView");
                        throw null;
                    }
                    String phonenumber = localCommunityConnectionModel.getPhonenumber();
                    DrameMexDetailBottomSheet drameMexDetailBottomSheet = (DrameMexDetailBottomSheet) phoneNumberBottomSheetView;
                    Intrinsics.checkNotNullParameter(phonenumber, "msisdn");
                    MoeInputForm etNickname = drameMexDetailBottomSheet.nicknameInput;
                    if (etNickname == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etNickName");
                        throw null;
                    }
                    etNickname.setText(nickname);
                    TextView textView2 = drameMexDetailBottomSheet.phoneNumberView;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTvConnectionDetailPhoneNumber");
                        throw null;
                    }
                    // The raw msisdn is shown through MsisdnFormatter.formatNational, while the
                    // nickname input gets the name unchanged.
                    textView2.setText(MsisdnFormatter.formatNational(phonenumber));
                }
                this.connectionModel = (LocalCommunityConnectionModel) serializable;
            }
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override 
    public final int getLayoutResId() {
        return R.layout.fragment_community_block_detail_bottomsheet;
    }

    /**
     * The nickname and phone views are required, and the not-null checks fail fast if the layout
     * lacks them. The action button is optional and gets its listener only when found, while the
     * close image is cast and wired without a check. Listeners receive this sheet with 0 for the
     * action button and 1 for close.
     */
    @Override 
    public final void initView(View view) {
        View findViewById = view.findViewById(R.id.et_community_connection_detail_bottomsheet_nickname);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nicknameInput = (MoeInputForm) findViewById;
        View findViewById2 = view.findViewById(R.id.mtv_community_connection_detail_bottomsheet_phone_number);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.phoneNumberView = (MoeTextView) findViewById2;
        MoeButton moeButton = (MoeButton) view.findViewById(R.id.bt_community_connection_detail_bottomsheet);
        if (moeButton != null) {
            moeButton.setOnClickListener(new DrameMexDetailClickListener(this, 0));
        }
        ((MoeImageView) view.findViewById(R.id.miv_community_connection_detail_bottomsheet_close)).setOnClickListener(new DrameMexDetailClickListener(this, 1));
    }
}
