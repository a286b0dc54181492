/*
 * Shows a full-screen dialogue about the community bonus: the active-friends count from the
 * arguments, a localized level text, an optional link text and a bonus icon. onAttach injects the
 * dependencies and hands the fragment to the presenter as its view. onCreateView styles the
 * dialogue window and hides the status bar. onViewCreated binds the views, fills them and
 * registers BonusClickListener in three modes. The presenter and localizer must be injected before
 * the view is created, because each later read of them throws when either is still unset.
 */
package app.community.bonus;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import app.common.HtmlTextUtils;
import app.common.TextLinkifier;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.base.B2PFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.jvm.internal.Intrinsics;

public final class BonusDialogueFragment extends B2PFragment implements BonusDialogueView {
    public static final Companion Companion = new Companion(0);
    public MoeButton btnOpenBonusScreen;
    public MoeImageView ivBonusDialogue;
    public MoeImageView ivCloseIcon;
    /**
     * Injected in onAttach. The click handlers read it and throw if it is still unset.
     */
    public BonusDialoguePresenter presenter;
    /**
     * Injected. It is cast to MoeLocalizer for every string this dialogue shows.
     */
    public Localizer localizer;
    public MoeTextView tvActiveFriendsCount;
    public MoeTextView tvLinkText;
    public MoeTextView tvCommunityBonusLevel;
    public MoeTextView bt_community_bonus_cancel;
    // Receives the dialogue's callbacks: the community overview that opened it.
    public app.community.CommunityContentView listener;

    static {
        // Runs once when the class loads and throws only if the class has no canonical name.
        Intrinsics.checkNotNull(BonusDialogueFragment.class.getCanonicalName());
    }

    /**
     * Returns the link text view and throws if onViewCreated has not bound it yet.
     */
    public final MoeTextView getTvLinkText() {
        MoeTextView moeTextView = this.tvLinkText;
        if (moeTextView != null) {
            return moeTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvLinkText");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injection must come before the presenter check below, because injection is what fills
        // presenter and localizer.
        B2PApplication.injector.inject(this);
        BonusDialoguePresenter bonusDialoguePresenter = this.presenter;
        if (bonusDialoguePresenter != null) {
            // Links the presenter to this fragment so that its getView, and the close use case it
            // starts, can reach the dialogue.
            bonusDialoguePresenter.view = this;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bonusDialoguePresenter");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A DialogFragment style has to be set in onCreate, before the dialog is built. Style 0 is
        // the normal style, and the theme resource supplies the rest.
        setStyle(0, R.style.noAnimTheme);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        // This method assumes the fragment is shown as a dialog. Without a dialog window, this
        // check throws before any styling happens.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog_fragment_background_black_transparent);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE and removes the title bar. It has to be
                // requested before the content view is added.
                window2.requestFeature(1);
            }
        }
        // API 30 and newer hide the status bar through the insets controller. Older versions fall
        // back to the window flag 1024, which is FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= 30) {
            Dialog dialog3 = getDialog();
            // Reuses the window variable to reach the decor view. If no controller is available,
            // the next check throws.
            WindowInsetsController controller = (dialog3 == null || (window = dialog3.getWindow()) == null) ? null : window.getDecorView().getWindowInsetsController();
            Intrinsics.checkNotNull(controller);
            controller.hide(WindowInsets.Type.statusBars());
        } else {
            Dialog dialog4 = getDialog();
            if (dialog4 != null) {
                Window window3 = dialog4.getWindow();
                if (window3 != null) {
                    window3.setFlags(1024, 1024);
                }
            }
        }
        // With the two-argument inflate, the layout is attached to viewGroup when viewGroup is
        // non-null, and is returned on its own when it is null.
        return layoutInflater.inflate(R.layout.dialog_fragment_bonus, viewGroup);
    }

    @Override // de.symetix.mappecc.client.android.common.base.B2PFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup throws if the layout lacks the id, and each cast throws if the view has a
        // different type. All views are bound before any of them is filled.
        View findViewById = view.findViewById(R.id.tvActiveFriendsCount);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        tvActiveFriendsCount = (MoeTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvCommunityBonusLevel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        tvCommunityBonusLevel = (MoeTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ivBonusDialogue);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ivBonusDialogue = (MoeImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvLinkText);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        tvLinkText = (MoeTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.bt_community_bonus_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        bt_community_bonus_cancel = (MoeTextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.bt_community_open_bonus_screen);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        btnOpenBonusScreen = (MoeButton) findViewById6;
        View findViewById7 = view.findViewById(R.id.ivBonusDialogueCloseIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        ivCloseIcon = (MoeImageView) findViewById7;
        MoeTextView moeTextView = this.tvActiveFriendsCount;
        if (moeTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvActiveFriendsCount");
            throw null;
        }
        Bundle arguments = getArguments();
        // Without arguments the text becomes "null". With arguments but no count entry, getInt
        // yields 0 and the text is "0".
        moeTextView.setText(String.valueOf(arguments != null ? Integer.valueOf(arguments.getInt("MARKETING_ACTIVE_FRIENDS_EXTRA")) : null));
        MoeButton moeButton = this.btnOpenBonusScreen;
        if (moeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bt_community_open_bonus_screen");
            throw null;
        }
        // Mode 0 goes through the presenter's close flow. Modes 1 and 2 both dismiss the dialogue.
        moeButton.setOnClickListener(new BonusClickListener(this, 0));
        MoeTextView textView = this.bt_community_bonus_cancel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bt_community_bonus_cancel");
            throw null;
        }
        textView.setOnClickListener(new BonusClickListener(this, 1));
        MoeImageView moeImageView = this.ivCloseIcon;
        if (moeImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivBonusDialogueCloseIcon");
            throw null;
        }
        moeImageView.setOnClickListener(new BonusClickListener(this, 2));
        MoeTextView moeTextView2 = this.tvCommunityBonusLevel;
        if (moeTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCommunityBonusLevel");
            throw null;
        }
        Localizer localizer = this.localizer;
        if (localizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizer");
            throw null;
        }
        // The level string holds HTML markup, so it is converted to spanned text before it is
        // shown.
        moeTextView2.setText(HtmlTextUtils.toSpannedText(((MoeLocalizer) localizer).getString(R.string.screen_community_communityBonus_level)));
        Localizer localizer2 = this.localizer;
        if (localizer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizer");
            throw null;
        }
        // This first fetch only tests whether the link text is empty. The same string is fetched
        // again below for linkifying.
        CharSequence linkText = ((MoeLocalizer) localizer2).getHtmlString(R.string.screen_community_communityBonus_info_linkText, null);
        Intrinsics.checkNotNullExpressionValue(linkText, "getHtmlString(...)");
        // z is true exactly when the localized link text has length zero.
        if (linkText.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        View tvLinkText = getTvLinkText();
        if (z) {
            // 8 is View.GONE, so an empty link text removes the view from the layout. 0 is
            // View.VISIBLE.
            tvLinkText.setVisibility(8);
        } else {
            tvLinkText.setVisibility(0);
            MoeTextView tvLinkText2 = getTvLinkText();
            Localizer localizer3 = this.localizer;
            if (localizer3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localizer");
                throw null;
            }
            // requireContext throws if the fragment is no longer attached when this line runs.
            TextLinkifier.linkifyInto(tvLinkText2, ((MoeLocalizer) localizer3).getHtmlString(R.string.screen_community_communityBonus_info_linkText, null), R.color.default_color, requireContext());
        }
        MoeImageView moeImageView2 = this.ivBonusDialogue;
        if (moeImageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivBonusDialogue");
            throw null;
        }
        // Stores the drawable resource id as the view's tag. This method does not set a drawable
        // on the image view directly.
        moeImageView2.setTag(Integer.valueOf(R.drawable.ic_icons_bonus_big));
    }
}
