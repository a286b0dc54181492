/*
 * Form screen for uploading proof documents, with last name, first name, date of birth and a grid
 * of image thumbnails. bindViews finds the views, shares one text watcher across the three inputs,
 * starts the upload button disabled and sizes the thumbnail grid to the screen width.
 * openAttachmentChooser launches a picker with request code 1, optionally adding a camera capture
 * into a cached temp file. onActivityResult adds the returned images to the presenter's thumbnail
 * list, lets the presenter handle its limit, shows the list and revalidates the form. The
 * presenter's proofFormView must be set before a result arrives.
 */
package telvira;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickRouter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.customer.telvira.models.ThumbnailModel;

import app.dispatch.TaskDispatcher;

import app.common.DensityUtils;

import formwatch.FormTextWatcher;

import io.Logger;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import app.status.StatusIcon;

import app.thumbnail.SpacingItemDecoration;
import app.thumbnail.ThumbnailAdapter;

public final class UploadProofFormFragment extends BaseFragment<UploadProofPresenter> implements UploadProofFormView {
    public static final int DEFAULT_VALUE = 0;
    public MoeButton uploadButton;
    public MoeInputForm dateOfBirthForm;
    public MoeInputForm lastNameForm;
    public MoeInputForm firstNameForm;
    /**
     * Created once with the fragment; setThumbnails replaces its items in place rather than
     * swapping adapters.
     */
    public final ThumbnailAdapter adapter = new ThumbnailAdapter();
    public RecyclerView documentsRecycler;
    public ConstraintLayout containerLayout;
    /**
     * The same request code is used to launch the chooser and to recognise its result in
     * onActivityResult.
     */
    public final int requestCode = 1;
    /**
     * Set only when the camera option is offered. It is the fallback result URI when the returned
     * intent carries no data.
     */
    public Uri cameraUri;
    /**
     * One watcher instance is attached to all three inputs in bindViews.
     */
    public final FormTextWatcher textWatcher = new FormTextWatcher(1, this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_proof_form;
    }

    @Override
    public int getTitleResId() {
        return R.string.screen_personal_data_cellview_young_people_bonus;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    public final String getDateOfBirth() {
        MoeInputForm moeInputForm = this.dateOfBirthForm;
        // When the form is missing, String.valueOf turns the null into the text "null" rather than
        // an empty string.
        return String.valueOf(moeInputForm != null ? moeInputForm.getText() : null);
    }

    public final String getLastName() {
        MoeInputForm moeInputForm = this.lastNameForm;
        return String.valueOf(moeInputForm != null ? moeInputForm.getText() : null);
    }

    public final String getFirstName() {
        MoeInputForm moeInputForm = this.firstNameForm;
        return String.valueOf(moeInputForm != null ? moeInputForm.getText() : null);
    }

    @Override
    public final boolean isFormValid() {
        return ((UploadProofPresenter) this.presenter).isValid();
    }

    /**
     * Expects two-digit day and month and a four-digit year, separated by dots. Text that does not
     * match, including the "null" read from a missing form, logs the error and returns null.
     */
    public final LocalDate parseDateOfBirth() {
        try {
            return LocalDate.parse(getDateOfBirth(), DateTimeFormat.forPattern("dd.MM.yyyy"));
        } catch (IllegalArgumentException e) {
            Logger.tree.logError(e.getLocalizedMessage());
            return null;
        }
    }

    @Override
    public void onActivityResult(int request, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Cancelled results and other request codes skip straight to
        // super.
        if (request == this.requestCode && resultCode == -1) {
            // A picked file comes back as intent data; otherwise the camera wrote to cameraUri.
            Uri uri = (intent != null ? intent.getData() : null) != null ? intent.getData() : this.cameraUri;
            UploadProofPresenter uploadProofPresenter = (UploadProofPresenter) this.presenter;
            ThumbnailModel thumbnailModel = new ThumbnailModel(uri, false, null);
            ArrayList thumbnails = uploadProofPresenter.thumbnails;
            // Several picked files come back as clip data without a single data URI.
            ClipData clipData = intent != null ? intent.getClipData() : null;
            // Multi-select returns clip data with no single data URI. Each clip item is inserted
            // at index 0, so the items end up reversed in front of older thumbnails: picking A
            // then B into [X] gives [B, A, X].
            if (intent != null && intent.getData() == null && clipData != null && clipData.getItemCount() > 0) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    thumbnails.add(0, new ThumbnailModel(clipData.getItemAt(i).getUri(), false, null));
                }
            } else {
                // For a single pick or a camera shot, the one URI goes to the front of the list.
                thumbnails.add(0, thumbnailModel);
            }
            // The limit is checked after adding, so the presenter sees the overfull list when it
            // handles the overflow.
            if (uploadProofPresenter.isThumbnailLimitExceeded()) {
                uploadProofPresenter.handleThumbnailLimitExceeded();
            }
            // proofFormView must be set on the presenter before a result arrives, or this throws
            // an uninitialized-property exception.
            UploadProofFormView formView = uploadProofPresenter.proofFormView;
            if (formView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proofFormView");
                throw null;
            }
            ((UploadProofFormFragment) formView).setThumbnails(thumbnails);
            UploadProofFormView formView1 = uploadProofPresenter.proofFormView;
            if (formView1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proofFormView");
                throw null;
            }
            String lastName = ((UploadProofFormFragment) formView1).getLastName();
            UploadProofFormView formView2 = uploadProofPresenter.proofFormView;
            if (formView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proofFormView");
                throw null;
            }
            String firstName = ((UploadProofFormFragment) formView2).getFirstName();
            UploadProofFormView formView3 = uploadProofPresenter.proofFormView;
            if (formView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proofFormView");
                throw null;
            }
            // Revalidates using the current texts of all three fields after the thumbnail list has
            // changed.
            uploadProofPresenter.validateForm(lastName, firstName, ((UploadProofFormFragment) formView3).getDateOfBirth());
        }
        // super is called for every result, whether or not it was handled above.
        super.onActivityResult(request, resultCode, intent);
    }

    /**
     * Clears the adapter's list, refills it from the given list and redraws everything. Later
     * changes to the given list reach the adapter only when this is called again.
     */
    public final void setThumbnails(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        ThumbnailAdapter thumbnailAdapter = this.adapter;
        thumbnailAdapter.getClass();
        ArrayList items = thumbnailAdapter.items;
        items.clear();
        items.addAll(arrayList);
        thumbnailAdapter.notifyDataSetChanged();
    }

    public final void openAttachmentChooser(boolean z) {
        try {
            ArrayList<Intent> arrayList = new ArrayList<>();
            // The main intent picks openable images and allows several at once. The plain PICK
            // intent and the optional camera intent go in as extra initial choices in the chooser.
            Intent addCategory = new Intent("android.intent.action.GET_CONTENT").setType("image/*").addCategory("android.intent.category.OPENABLE");
            addCategory.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            arrayList.add(new Intent("android.intent.action.PICK"));
            if (z) {
                File file = new File(context.getCacheDir(), "images");
                // mkdir also returns false when the directory already exists, so false is only
                // left unlogged and is not treated as a failure.
                boolean mkdir = file.mkdir();
                if (mkdir) {
                    Logger.tree.logInfo("Directory is created");
                }
                // Each call makes a new temp file, so every camera option has its own target. Its
                // content URI is kept in cameraUri for onActivityResult.
                File createTempFile = File.createTempFile("temp", ".tmp", file);
                Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(...)");
                // FileProvider exposes the cache file to the camera app through a content URI
                // under the app's provider authority.
                this.cameraUri = FileProvider.getUriForFile(context, "de.symetix.mappecc.client.android.ayyildiz.provider", createTempFile);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The output extra tells the camera where to write. The result intent may then
                // carry no data, and onActivityResult falls back to cameraUri.
                intent.putExtra("output", this.cameraUri);
                arrayList.add(intent);
            }
            Intent createChooser = Intent.createChooser(addCategory, ((MoeLocalizer) localizer).getString(R.string.screen_telvira_attach_documents));
            // INITIAL_INTENTS expects a Parcelable array, hence the conversion from the list.
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Intent[0]));
            startActivityForResult(createChooser, this.requestCode);
        } catch (Throwable throwable) {
            // Any failure, such as an IOException from createTempFile, reaches the caller
            // unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Asks before a thumbnail is removed. Only the OK button gets an action: a TaskDispatcher with
     * code 14 that carries the fragment and the thumbnail. No negative action is set.
     */
    public static final void showRemoveThumbnailDialog(UploadProofFormFragment uploadProofFormFragment, ThumbnailModel thumbnailModel) {
        B2PDialog b2PDialog = new B2PDialog(uploadProofFormFragment.localizer);
        b2PDialog.setTitle(R.string.popup_question_telvira_attach_remove_thumbnail_header);
        b2PDialog.setMessage(R.string.popup_question_telvira_attach_remove_thumbnail_text);
        b2PDialog.statusIcon = StatusIcon.NONE;
        b2PDialog.setPositiveText(R.string.popup_question_telvira_attach_remove_thumbnail_ok);
        b2PDialog.setNegativeText(R.string.popup_question_telvira_attach_remove_thumbnail_cancel);
        b2PDialog.setPositiveAction(new TaskDispatcher(uploadProofFormFragment, 14, thumbnailModel));
        uploadProofFormFragment.showDialog(b2PDialog);
    }

    @Override
    public void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        this.uploadButton = (MoeButton) view.findViewById(R.id.btn_proof_form_upload);
        this.dateOfBirthForm = (MoeInputForm) view.findViewById(R.id.et_proof_form_dateofbirth);
        this.lastNameForm = (MoeInputForm) view.findViewById(R.id.et_proof_form_last_name);
        this.firstNameForm = (MoeInputForm) view.findViewById(R.id.et_proof_form_first_name);
        this.documentsRecycler = (RecyclerView) view.findViewById(R.id.rv_proof_container);
        this.containerLayout = (ConstraintLayout) view.findViewById(R.id.proof_form_container);
        MoeButton moeButton = this.uploadButton;
        if (moeButton != null) {
            // Upload taps go through ClickRouter with code 1.
            moeButton.setOnClickListener(new ClickRouter(1, this));
        }
        MoeInputForm moeInputForm = this.lastNameForm;
        if (moeInputForm != null) {
            moeInputForm.addTextWatcher(this.textWatcher);
        }
        MoeInputForm moeInputForm2 = this.firstNameForm;
        if (moeInputForm2 != null) {
            moeInputForm2.addTextWatcher(this.textWatcher);
        }
        MoeInputForm moeInputForm3 = this.dateOfBirthForm;
        if (moeInputForm3 != null) {
            moeInputForm3.addTextWatcher(this.textWatcher);
        }
        MoeButton moeButton2 = this.uploadButton;
        if (moeButton2 != null) {
            // The button starts disabled every time the views are bound.
            moeButton2.setEnabled(false);
        }
        RecyclerView recyclerView = this.documentsRecycler;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ConstraintLayout constraintLayout = this.containerLayout;
        // A missing container counts as zero padding on both sides.
        int paddingLeft = constraintLayout != null ? constraintLayout.getPaddingLeft() : 0;
        ConstraintLayout constraintLayout2 = this.containerLayout;
        int paddingRight = constraintLayout2 != null ? constraintLayout2.getPaddingRight() : 0;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        // One column per 80dp of width left inside the container padding.
        int spanCount = (int) ((displayMetrics.widthPixels - paddingLeft - paddingRight) / displayMetrics.density / 80.0F);
        // Example: 1080px wide, 32px padding on each side, density 2.75 gives (1080 - 64) / 2.75 /
        // 80 = 4.6, which is truncated to 4 columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        RecyclerView recyclerView2 = this.documentsRecycler;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(gridLayoutManager);
        }
        RecyclerView recyclerView3 = this.documentsRecycler;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.adapter);
        }
        RecyclerView recyclerView4 = this.documentsRecycler;
        if (recyclerView4 != null) {
            // 8dp spacing between thumbnails, converted to pixels for the device.
            recyclerView4.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(8.0f, requireContext())));
        }
        ThumbnailAdapter thumbnailAdapter = this.adapter;
        // Both click callbacks use ThumbnailHandler, told apart by codes 0 and 1.
        thumbnailAdapter.onItemClick = new ThumbnailHandler(this, 0);
        thumbnailAdapter.onItemClick2 = new ThumbnailHandler(this, 1);
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable leaves as is. The
        // declared RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
