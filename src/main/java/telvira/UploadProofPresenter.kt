/*
 * Drives the proof upload form: it checks the names, the date of birth and the attached documents,
 * turns each attached image into a scaled JPEG in the cache, and sends everything to the
 * verification repository. The form view arrives through showData, which must run first because
 * proofFormView is lateinit and the other methods cast it to UploadProofFormFragment or
 * BaseFragment. The thumbnails list mixes real documents with camera-action entries. Document
 * counts skip those entries, while the full list goes to the view and to the repository. Date
 * errors are shown on firstNameForm, and a total that is too large ends in a failure dialog.
 */
package telvira

import android.graphics.Bitmap
import android.provider.MediaStore
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.BaseView
import de.symetix.mappecc.client.android.common.base.BaseFragment
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer
import de.symetix.mappecc.client.android.feature.customer.telvira.models.ThumbnailModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import org.joda.time.DateTime
import repository.CommunityCache
import io.Logger3 as Logger
import app.box7.Box7Callback
import app.box7error.DialogAction
import app.box7error.Box7ResultHandler
import app.status.StatusIcon
import app.dispatch.TaskDispatcher
import app.common.BackNavigationHandler
import localization.Localizer
import tracking.TrackingEvent2

class UploadProofPresenter(
    val localizer: Localizer,
    val verificationRepository: CommunityCache
    ): BackNavigationHandler(), BaseView<Any> {
    /**
     * Set by showData, which also stores it as host; the upload error dialog hands that host to
     * its negative button.
     */
    lateinit var proofFormView: UploadProofFormView
    @JvmField
    val thumbnails = arrayListOf(ThumbnailModel(null, true, null))

    companion object {
        /** Read by TaskDispatcher (kind 15) before it retries the upload. */
        const val DEFAULT_VALUE = 0


        // Replaces any open dialog with a retry prompt: retry runs TaskDispatcher with kind 15 and
        // the same date text, and the other button hands host to B2PNavigationCallback with 2.
        fun showUploadErrorDialog(presenter: UploadProofPresenter, dateText: String) {
            (presenter.proofFormView as BaseFragment<*>).dismissDialogs()
            val view = presenter.proofFormView

            val dialog = B2PDialog(presenter.localizer)
            dialog.setTitle(R.string.popup_error_telvira_attach_upload_header)
            dialog.setMessage(R.string.popup_error_telvira_attach_upload_text)
            dialog.statusIcon = StatusIcon.NONE
            dialog.setPositiveButton(R.string.popup_error_no_internet_connection_button_retry)
            dialog.setNegativeButton(R.string.popup_error_no_internet_connection_button_overview)
            val host = presenter.host
            dialog.setNegativeButtonAction(B2PNavigationCallback(host, 2))
            dialog.setPositiveButtonAction(TaskDispatcher(presenter, 15, dateText))

            (view as BaseFragment<*>).showDialog(dialog)
        }
    }

    fun removeCameraActions() {
        // Filtering first and then removing the matches avoids changing the list while it is
        // iterated, and every camera-action entry goes, not just the first.
        thumbnails.removeAll(thumbnails.filter { it.isCameraAction })
    }

    fun updateSubmitButton(firstInput: String?, secondInput: String?, thirdInput: String?) {
        // The button is enabled only when all three inputs are non-blank and at least one document
        // is attached; one blank name with two documents still disables it. One document is the
        // bar here, not the configured minimum that isValid checks.
        val numberOfDocuments = thumbnails.filter { !it.isCameraAction }.size
        if (firstInput.isNullOrBlank()
            || secondInput.isNullOrBlank()
            || thirdInput.isNullOrBlank()
            || numberOfDocuments == 0) {
            val button = (proofFormView as UploadProofFormFragment).uploadButton
            // If the button is not bound yet, the safe call does nothing.
            button?.isEnabled = false
        } else {
            val button = (proofFormView as UploadProofFormFragment).uploadButton
            button?.isEnabled = true
        }
    }

    /** Same as updateSubmitButton: the form is checked again with the fields' current texts. */
    fun validateForm(firstInput: String?, secondInput: String?, thirdInput: String?) =
        updateSubmitButton(firstInput, secondInput, thirdInput)

    /** The configured number of documents is attached, so no further one can be added. */
    fun isThumbnailLimitExceeded(): Boolean = hasMinimumDocuments()

    /** At the limit the camera entry goes, so the form offers no further attachment. */
    fun handleThumbnailLimitExceeded() = removeCameraActions()

    /** Same as handleThumbnailLimitExceeded. */
    fun hideCameraAction() = removeCameraActions()

    /** The form can be sent: names and date of birth are filled and enough documents attached. */
    fun isValid(): Boolean {
        val form = proofFormView as UploadProofFormFragment
        // Besides non-blank names and date text, this needs the configured minimum from
        // hasMinimumDocuments.
        return form.lastName.isNotBlank() && form.firstName.isNotBlank() && form.dateOfBirth.isNotBlank()
                && hasMinimumDocuments()
    }

    // Warn unless every field is blank and no document is attached
    override fun shouldWarn(): Boolean {
        val numberOfDocuments = thumbnails.filter { !it.isCameraAction }.size
        val isEmpty = (proofFormView as UploadProofFormFragment).lastName.isBlank()
                && (proofFormView as UploadProofFormFragment).firstName.isBlank()
                && (proofFormView as UploadProofFormFragment).dateOfBirth.isBlank()
                && numberOfDocuments <= 0
        return !isEmpty
    }

    /**
     * Compares the count of real documents with the integer property
     * properties_telvira_numberofdocuments, passing 1 as its default. With the property at 2 and
     * one document attached, the result is false.
     */
    fun hasMinimumDocuments(): Boolean {
        val numberOfDocuments = thumbnails.filter { !it.isCameraAction }.size

        val moeLocalizer = localizer as MoeLocalizer
        val propertyKey = R.string.properties_telvira_numberofdocuments

        val defaultValue = 1
        val minimumDocuments = moeLocalizer.getInteger(propertyKey, defaultValue)

        val hasMinimum = if (numberOfDocuments < minimumDocuments) {
            false
        } else {
            true
        }
        return hasMinimum
    }

    /**
     * Hiding the loader pushes the current thumbnails list, camera entries included, to the form.
     */
    override fun hideLoading() {
        val view = proofFormView

        val items = thumbnails
        (view as UploadProofFormFragment).setThumbnails(items)
    }

    fun submitVerification(dateText: String) {
        // Any text not exactly ten characters long is rejected as a bad format before parsing; a
        // ten-character text can still fail parseDateOfBirth and take the null branch.
        if(dateText.length != 10) {
            val view = proofFormView
            val message = (localizer as MoeLocalizer).getString(R.string.screen_telvira_attach_error_dobformat)
            val form = (view as UploadProofFormFragment).firstNameForm
            form?.setError(message)
            view.firstNameForm?.setErrorIconDrawable(R.drawable.icons_form_error)
            // With 0, finishSubmit returns at once, so an invalid date only leaves the error on
            // the form.
            finishSubmit(dateText, 0)
        } else {
            val dob = (proofFormView as UploadProofFormFragment).parseDateOfBirth()
            if (dob != null) {
                val notInFuture = !dob.isAfter(DateTime.now().toLocalDate())
                // Accepted dates lie between today and the same day eighteen years ago, both ends
                // included; a date one day further back than that fails.
                val inAgeRange = notInFuture && !dob.isBefore(DateTime.now().minusYears(18).toLocalDate())

                if (inAgeRange) {
                    finishSubmit(dateText, 1)
                } else {
                    val view = proofFormView
                    val message = (localizer as MoeLocalizer).getString(R.string.screen_telvira_attach_error_agerange)
                    val form = (view as UploadProofFormFragment).firstNameForm
                    form?.setError(message)
                    view.firstNameForm?.setErrorIconDrawable(R.drawable.icons_form_error)
                    finishSubmit(dateText, 0)
                }
            } else {
                val view = proofFormView
                val message = (localizer as MoeLocalizer).getString(R.string.screen_telvira_attach_error_dobformat)
                val form = (view as UploadProofFormFragment).firstNameForm
                form?.setError(message)
                view.firstNameForm?.setErrorIconDrawable(R.drawable.icons_form_error)
                finishSubmit(dateText, 0)
            }
        }
    }

    /**
     * isValid acts as a flag. 0 stops here, while 1 clears the form error, shows a progress
     * message, compresses every attached document and then either uploads or reports the size.
     */
    private fun finishSubmit(dateText: String, isValid: Int) {
        if (isValid == 0) {
            return
        }
        val formFragment = proofFormView as UploadProofFormFragment
        formFragment.firstNameForm?.setError("")
        formFragment.firstNameForm?.setErrorIconDrawable(0)

        (proofFormView as BaseFragment<*>).showMessageRes(R.string.popup_progress_telvira_attach_upload_text)

        val filteredThumbnails = thumbnails.filter { !it.isCameraAction }
        for ((i, thumbnail) in filteredThumbnails.withIndex()) {
            val baseView = proofFormView as BaseFragment<*>

            val fileName = i.toString()
            // mkdir returns false when the folder already exists, which only skips the log line;
            // the temp file is created in it either way.
            val directory = File(baseView.context.cacheDir, "images")
            if (directory.mkdir()) {
                Logger.debug("Directory is created")
            }
            // createTempFile adds a unique part to the name, so repeated uploads do not clash on
            // the index-based prefix.
            val tempFile = File.createTempFile("temp".plus(fileName), ".tmp", directory)
            val stream = ByteArrayOutputStream()
            // If no bitmap comes back, this pass writes no compressed file for the document.
            val bitMap = MediaStore.Images.Media.getBitmap(baseView.context.contentResolver, thumbnail.uri)
            // Scale to a width of 1920 px and store as JPEG in the cache directory
            bitMap?.let { v ->
                val width = v.width
                val height = v.height
                // Every image ends up exactly 1920 px wide with its aspect ratio kept. 3840x2160
                // gives ratio 2 and becomes 1920x1080, while 960x540 gives ratio 0.5 and is
                // enlarged to 1920x1080.
                val ratio = width.toFloat() / 1920
                val scaledHeight = height / ratio
                val bitMapResized = Bitmap.createScaledBitmap(v, 1920, scaledHeight.toInt(), true)
                // JPEG at quality 50 into a stream created for this document alone, so the written
                // bytes belong only to this image.
                bitMapResized.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                val output = FileOutputStream(tempFile)
                val bytes = stream.toByteArray()

                output.use {
                    output.write(bytes)
                    output.flush()
                    // The file is attached to the thumbnail only after the write and flush
                    // succeed; use also closes the stream.
                    thumbnail.compressedImageFile = tempFile
                }
            }
        }
        // Total size of the compressed files in KB
        var filesLength = 0L
        // Iterates the full list, where camera entries and documents without a file add nothing.
        // Each file is divided by 1024 on its own, so a 1500-byte file counts as 1 KB and a
        // 900-byte one as 0.
        for (thumbnail in thumbnails) {
            if (thumbnail.compressedImageFile != null)
                filesLength += thumbnail.compressedImageFile!!.length().div(1024)
        }

        // Up to 5000 KB in total the upload goes ahead. Above that, the progress message is
        // dismissed and a failure dialog about the size is shown.
        if (filesLength <= 5000) {
            val resultHandler = UploadProofResultHandler(this, dateText, proofFormView, DialogAction.JUST_DIALOG)

            val dateOfBirth = (proofFormView as UploadProofFormFragment).parseDateOfBirth()

            val firstName = (proofFormView as UploadProofFormFragment).firstName

            val lastName = (proofFormView as UploadProofFormFragment).lastName

            // The repository receives the whole thumbnails list, camera entries included. The
            // response is routed through Box7Callback to UploadProofResultHandler with
            // JUST_DIALOG.
            this.verificationRepository.uploadVerification(dateOfBirth, firstName, lastName, this.thumbnails)
                .enqueue(Box7Callback(resultHandler))
        } else {
            (proofFormView as BaseFragment<*>).dismissDialogs()
            val view = proofFormView

            val dialog = B2PDialog(localizer)
            dialog.setTitle(R.string.popup_error_telvira_attach_sizetoolarge_header)
            dialog.setMessage(R.string.popup_error_telvira_attach_sizetoolarge_text)
            dialog.statusIcon = StatusIcon.FAILURE

            (view as BaseFragment<*>).showDialog(dialog)
        }
    }

    override fun getParams(): MutableMap<*, *> {
        // Collections.emptyMap is immutable, so callers cannot add parameters to it.
        return Collections.emptyMap<Any?, Any?>()
    }

    override fun onPauseView() {

    }

    override fun onResumeView() {

    }

    override fun clearState() {

    }

    override fun getTracker(): TrackingEvent2 {
        return TrackingEvent2.DO_NOT_TRACK
    }

    override fun refresh() {

    }

    /**
     * Must come first: the view must be an UploadProofFormView, and the same view also becomes the
     * host.
     */
    override fun showData(view: Any?) {
        this.proofFormView = view as UploadProofFormView
        this.host = this.proofFormView
    }

    override fun showError() {

    }

}
