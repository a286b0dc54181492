/*
 * Shows a voucher code field with an activate button and, where allowed, a camera icon that opens
 * a scanner. The init block inflates the layout, injects fields, adds text watchers that enable
 * the button only while the field has text, and routes button clicks and icon touches. setup must
 * come next: it stores the host screen, creates the VoucherInputPresenter, decides whether the
 * camera icon shows and may open a one-time OCR tutorial. Scanner results come back through
 * onActivityResult and fill the field. Permission and scan failures show dialogs that are built
 * anew on each read of their properties.
 */
package voucher.input

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.click.ClickRouter
import app.common.PermissionChecker
import app.status.StatusIcon
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.B2PApplication
import de.symetix.mappecc.client.android.common.base.BaseView2
import de.symetix.mappecc.client.android.common.component.button.MoeButton
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogListener
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer
import de.symetix.mappecc.client.android.feature.topup.voucher.OcrTutorialFragment
import error2.TrackingHelper
import localization.Localizer
import textwatcher.VoucherTextWatcher
import javax.inject.Inject

/**
 * Voucher code entry with an optional camera scanner. Call setup before any click or touch, because
 * the presenter is only created there.
 */
class VoucherInputView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyle), VoucherInputViewContract {

    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var permissionUtils: PermissionChecker

    @Inject
    lateinit var localizer: Localizer

    /**
     * Created in setup; a touch on the camera icon before that throws, because this lateinit is
     * still unset.
     */
    lateinit var voucherInputPresenter: VoucherInputPresenter

    /** The hint and button texts given to bind (the scanner screen shows the same ones). */
    var hintText: String = ""
        private set
    var buttonText: String = ""
        private set

    private lateinit var voucherCard: CardView
    private lateinit var edit_vouchercode: AppCompatEditText
    private lateinit var iv_voucherinput_camera_icon: MoeImageView
    private lateinit var activateVoucherButton: MoeButton
    /**
     * Same widget as edit_vouchercode, found by the same id; setup changes layout through one and
     * text, hint and focus through the other.
     */
    lateinit var voucherEditText: AppCompatEditText

    /**
     * Host screen from setup; every dialog here is shown and dismissed through it.
     */
    lateinit var parentView: BaseView2

    /**
     * A no-op until setNavigationToScannerAction supplies the real navigation, so a granted
     * permission before that opens nothing.
     */
    private var navigateToScanner: () -> Unit = {}

    /**
     * Lets callers pass a style without attributes.
     */
    constructor(context: Context, defStyle: Int) : this(context, null, defStyle)

    init {
        // Inflation must come first: the findViewById calls below search the children it adds.
        inflate(context, R.layout.view_voucher_input, this)
        B2PApplication.injector.inject(this)

        voucherCard = findViewById(R.id.cv_voucherinput)
        edit_vouchercode = findViewById(R.id.edit_vouchercode)
        iv_voucherinput_camera_icon = findViewById(R.id.iv_voucherinput_camera_icon)
        activateVoucherButton = findViewById(R.id.bt_activate_voucher)
        voucherEditText = findViewById(R.id.edit_vouchercode)

        // Two watchers run on each change: VoucherTextWatcher and the one below, which enables the
        // button only for non-empty text (null counts as empty).
        voucherEditText.addTextChangedListener(VoucherTextWatcher())
        voucherEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setTopupLoadButtonActiveState(!s.isNullOrEmpty())
            }
        })

        // Disabled at creation because the field starts empty.
        setTopupLoadButtonActiveState(false)

        // The code is checked (a wrong one gets its popup), tracked and then redeemed.
        activateVoucherButton.setOnClickListener(ClickRouter(22, this))

        // Acts on ACTION_UP only, so one tap asks once; returning true consumes every touch event
        // on the icon.
        iv_voucherinput_camera_icon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                voucherInputPresenter.requestCameraPermission()
            }
            true
        }
    }

    /**
     * Each call creates a new presenter with default state, so set the recharge destination after
     * setup.
     */
    fun setup(parentView: BaseView2, hintText: String, buttonText: String) {
        // Stored before the presenter is built, since the presenter's callbacks and the permission
        // dialogs use parentView.
        this.parentView = parentView
        this.hintText = hintText
        this.buttonText = buttonText
        voucherInputPresenter = VoucherInputPresenter( this,parentView)

        voucherInputPresenter.apply {
            // Uses the new presenter's loadButtonActive, false on creation, so the button is
            // disabled again even if the field already holds text.
            setTopupLoadButtonActiveState(loadButtonActive)

            // The icon shows only when the device has a camera, the localized property
            // properties_voucherinput_camera_enabled is true (default false) and the SDK is at
            // least M, where runtime permissions begin. Example: a camera device on API 22 gets
            // false.
            val cameraEnabled = when (
                permissionUtils.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
            ) {
                // The cast throws if the injected localizer is not a MoeLocalizer.
                true -> (localizer as MoeLocalizer).getBoolean(
                    R.string.properties_voucherinput_camera_enabled, false
                ) && deviceUtils.isSdkAtLeast(Build.VERSION_CODES.M)
                else -> false
            }

            val layoutParams: ConstraintLayout.LayoutParams =
                edit_vouchercode.layoutParams as ConstraintLayout.LayoutParams
            // The right margin leaves room for the icon beside the field; with the icon gone it
            // drops to 0.
            when (cameraEnabled) {
                true -> {
                    iv_voucherinput_camera_icon.visibility = View.VISIBLE
                    layoutParams.rightMargin =
                        resources.getDimension(R.dimen.spacing_sx).toInt()
                }
                false -> {
                    iv_voucherinput_camera_icon.visibility = View.GONE
                    layoutParams.rightMargin = 0
                }
            }
            // Assigned back so the margin change is applied to the layout.
            edit_vouchercode.layoutParams = layoutParams

            // The flag is set before showing, so the tutorial is offered at most once, even when
            // the context is not a FragmentActivity and nothing is shown.
            if (cameraEnabled && !userPreferences.isCameraTutorialShowed) {
                userPreferences.isCameraTutorialShowed = true
                val fragment = OcrTutorialFragment()
                if (context is FragmentActivity) {
                    fragment.show((context as FragmentActivity).supportFragmentManager, fragment.tag)
                }
            }
            activateVoucherButton.text = buttonText
            voucherEditText.hint = hintText

            // A new focus listener on each setup replaces the previous one.
            voucherEditText.setOnFocusChangeListener(
                VoucherFocusListener(
                    this@VoucherInputView,
                    hintText
                )
            )


        }
    }

    /**
     * Stores the host's navigation; both the already-granted path in the presenter and the grant
     * handler below invoke it.
     */
    override fun setNavigationToScannerAction(navigateTo: () -> Unit) {
        navigateToScanner = navigateTo
    }

    override fun navigateToScanner() {
        navigateToScanner.invoke()
    }

    /**
     * A new listener object on each read; Dexter keeps the one read when the request starts.
     */
    override val cameraPermissionListener: PermissionListener
        get() = object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                navigateToScanner()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                parentView.showDialog(permissionErrorDialog)
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest,
                token: PermissionToken
            ) {
                // Continues the request without showing a rationale of its own, so the system
                // prompt appears directly.
                token.continuePermissionRequest()
            }
        }

    override fun setTopupLoadButtonActiveState(active: Boolean) {
        activateVoucherButton.isEnabled = active
    }


    override fun setVoucherInput(text: String) {
        voucherEditText.setText(text)
    }

    /**
     * Hides the soft keyboard for the window this view is attached to, through its window token.
     */
    fun hideKeyboard() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * The host must forward results here; only request 1001 is handled, other request codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001: voucher scanner request, 101: voucher code not recognised by the scanner
        if (requestCode == 1001) {
            // On success the code comes from the "voucherinput" extra; a missing extra leaves the
            // field as it was.
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getStringExtra("voucherinput")?.let {
                    // setText fires both text watchers, so a non-empty scanned code also enables
                    // the button.
                    setVoucherInput(it)
                }
            } else if (resultCode == 101) {
                // Only 101 shows this dialog; any other non-OK result, such as a cancel, does
                // nothing.
                parentView.showDialog(notRecogniseDialog)
            }
        }
    }


    companion object {
        /**
         * A style value of 0 means no default style attribute is applied.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Built anew on each read; positive, negative and back all only dismiss the dialog through
     * parentView.
     */
    internal val permissionErrorDialog: B2PDialog
        get() {
            val dialog = B2PDialog(localizer)
            dialog.setHeader(R.string.popup_voucherinput_permission_camera_error_header)
            dialog.setText(R.string.popup_voucherinput_permission_camera_error_text)
            dialog.setIcon(StatusIcon.NONE)
            dialog.setPositiveText(R.string.popup_voucherinput_permission_camera_error_postive)
            dialog.setNegativeText(R.string.popup_voucherinput_permission_camera_error_negative)
            val positiveListener = object : B2PDialogListener() {
                override fun onPositive() {
                    parentView.dismissDialog()
                }

                override fun onNegative() {
                    parentView.dismissDialog()
                }

                override fun onBack() {
                    parentView.dismissDialog()
                }
            }
            dialog.setListener(positiveListener)
            return dialog
        }

    /**
     * Built anew on each read. The listener named positive goes in as the secondary listener and
     * the one named negative as the main listener; both only dismiss the dialog through
     * parentView.
     */
    override val notRecogniseDialog: B2PDialog
        get() {
            val dialog = B2PDialog(localizer)
            dialog.setHeader(R.string.popup_voucherinput_scantimeout_header)
            dialog.setText(R.string.popup_voucherinput_scantimeout_text)
            dialog.setIcon(StatusIcon.NONE)
            dialog.setPositiveText(R.string.popup_voucherinput_scantimeout_retry)
            dialog.setNegativeText(R.string.popup_voucherinput_scantimeout_dismiss)

            val positiveListener = object : B2PDialogListener() {
                override fun onPositive() {
                    parentView.dismissDialog()
                }
            }
            val negativeListener = object : B2PDialogListener() {
                override fun onPositive() {
                    parentView.dismissDialog()
                }

                override fun onBack() {
                    parentView.dismissDialog()
                }
            }
            dialog.setSecondaryListener(positiveListener)
            dialog.setListener(negativeListener)
            return dialog
        }

    /**
     * Writes through to the presenter made by setup, so calling it before setup throws, and a
     * later setup resets the value to "homePrepaid".
     */
    override fun setDestinationAfterRecharging(destinationAfterRecharging: String) {
        voucherInputPresenter.destinationAfterRecharging = destinationAfterRecharging
    }
}
