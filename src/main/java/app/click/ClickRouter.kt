/*
 * Routes a click to one of many screens: the integer kind chosen at construction picks a branch,
 * and that branch casts the untyped target to a concrete activity, fragment or view. Most branches
 * then reach that screen's presenter and call it, or start another activity. Kinds 0 to 21 each
 * have their own branch and any other value runs the voucher branch. The two constructor fields
 * are the only state kept here; everything else is read from the target's presenter at click time.
 * The casts are unchecked, so a kind paired with the wrong target type throws when clicked.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.view.View
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.B2PActivity
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity
import de.symetix.mappecc.client.android.common.base.BaseFragment
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer
import de.symetix.mappecc.client.android.common.restclient.models.DrataNoInfoModel
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidVoucherModel
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity
import de.symetix.mappecc.client.android.feature.directdebit.alternativepayer.AlternativePayerActivity
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DirectDebitPaymentChoiceActivity
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceConfirmationFragment as DirectDebitPaymentChoiceFragment
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DrataNoPresenter as DirectDebitPaymentChoicePresenter
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceClickListener as PaymentChoicePopupCallback
import de.symetix.mappecc.client.android.feature.directdebit.recharge.view.RechargeSettingsView
import de.symetix.mappecc.client.android.feature.help.analytics.dialog.AnalyticsDialog
import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity
import de.symetix.mappecc.client.android.feature.homescreen.currentcredit.CurrentCreditView
import de.symetix.mappecc.client.android.feature.homescreen.notificationteaser.NotificationTeaserView
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity
import directdebit.alternativepayer.presenter.ChangeBankAddressPresenter as AlternativePayerPresenter
import app.more.MoreContentFragment
import callbacks.ActionCallbackHolder
import de.symetix.mappecc.client.android.feature.community.CommunityActivity
import community.CommunityPresenter
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity as ContactAddressActivity
import app.customer.personaldata.ChangeAddressPresenter as ContactAddressPresenter
import app.directdebit.DirectDebitConfirmationFragment as DirectDebitInfoFragment
import app.directdebit.BankAccountPresenter as DirectDebitInfoPresenter
import nopack.DialFragment as HotlineFragment
import hotline.HotlinePresenter
import io.Logger
import onboarding.OnBoardingPresenter
import peldevik.PeldeVikPostpaidConfirmFragment as OptionBookingFragment
import peldevik.PeldeVikPostpaidConfirmPresenter as OptionBookingPresenter
import optioninfo.OptionInfoFragment
import optioninfo.OptionInfoPresenter
import app.dratano.PeldeVikConfirmFragment as ChoosePaymentMethodFragment
import app.dratano.PackConfirmPresenter as ChoosePaymentMethodPresenter
import dialog.DialogIconType as PopupType
import postbox.PostboxCallback
import postbox.PostboxPresenter
import app.recharge.RechargeType as RechargeSettingType
import ai.RechargeRules as RechargeSettingsEvaluator
import recharge.RechargeSettingsListenerImpl
import app.topup.DirectDebitMethodFragment as RechargeSettingsFragment
import app.topup.DirectDebitPresenter as RechargeSettingsPresenter
import text.TextUtils2
import app.rating2.RatingThankYouFragment as ThankYouFragment
import app.rating2.RatingThankYouPresenter as ThankYouPresenter
import event.PerformanceEvent
import tracking.TrackingEvent
import app.analytics.AnalyticsTracker
import com.google.common.collect.ImmutableMap
import app.common.CodeValidationResult
import app.common.EmailFormatter
import voucher.input.VoucherInputView as VoucherInputFragment
import voucher.input.VoucherInputPresenter
import voucherinput.VoucherPopupCallback
import lordalia.LordaLiaFragment
import lordalia.LordaLiaPresenter
import telvira.UploadProofFormFragment
import telvira.UploadProofPresenter as UploadProofFormPresenter
import telvira.UploadProofInfoPresenter
import telvira.TelviRaChangeAccountOwnerFragment
import telvira.TelviRaUploadProofInfoFragment
import telvira.ChangeAccountOwnerPresenter as TelviRaUploadProofPresenter

/**
 * Click listener that dispatches on [kind] to the handling code for [target].
 */
class ClickRouter(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {

    /**
     * The clicked view v is never read; the outcome depends only on kind and target. Only the
     * hotline branch can leave early through return.
     */
    override fun onClick(v: View?) {
        // No range check is made on kind, so for example kind 22 or -1 falls through to the
        // voucher redemption in the else branch.
        when (kind) {
            0 -> {
                // The path runs from the holder through its contactAddressView to the activity's
                // presenter, which is cast as nullable so that a missing presenter makes the click
                // do nothing.
                val presenter = ((target as ContactAddressClickHolder).contactAddressView as ContactAddressActivity)
                    .presenter as ContactAddressPresenter?
                if (presenter != null) {
                    // Both calls go to the same presenter, in this order: validation first, then
                    // saving.
                    presenter.validateInput()
                    presenter.saveAddress()
                }
            }
            1 -> {
                val fragment = target as UploadProofFormFragment
                val form = fragment.dateOfBirthForm
                // If dateOfBirthForm is null, form?.text is null and Kotlin's nullable toString()
                // yields the text "null", which is what gets passed to submitVerification.
                val text = form?.text.toString()
                (fragment.presenter as UploadProofFormPresenter).submitVerification(text)
            }
            2 -> {
                val fragment = target as TelviRaUploadProofInfoFragment
                // The fragment is reached again through its presenter's view, and that view's
                // activity must be a B2PActivity; a detached fragment has a null activity, and the
                // non-null cast then throws.
                val uploadProofInfoView = (fragment.presenter as UploadProofInfoPresenter).view
                val activity = (uploadProofInfoView as TelviRaUploadProofInfoFragment).activity
                (activity as B2PActivity<*>).showFragment(UploadProofFormFragment())
            }
            3 -> {
                val fragment = target as TelviRaChangeAccountOwnerFragment
                val presenter = fragment.presenter as TelviRaUploadProofPresenter
                // The fragment's hostActivity is handed to verifyIdentity unchanged, and the
                // presenter is cast without a null check.
                val b2pActivity = fragment.hostActivity
                presenter.verifyIdentity(b2pActivity)
            }
            4 -> {
                val activity = target as AlternativePayerActivity
                val logTree = Logger.tree
                logTree.debug("entered...")
                val presenter = activity.presenter as AlternativePayerPresenter
                logTree.debug("entered...")
                // All six inputs are read from the view held by the presenter, cast back to
                // AlternativePayerActivity, not from the activity the click came from.
                val view = presenter.view
                val payerActivity = view as AlternativePayerActivity
                val name = payerActivity.nameInput.text.toString()
                val email = payerActivity.emailInput.text.toString()
                val street = payerActivity.streetInput.text.toString()
                val houseNumber = payerActivity.houseNumberInput.text.toString()
                val zipCode = payerActivity.postalCodeInput.text.toString()
                val city = payerActivity.cityInput.text.toString()
                // The email format check runs before any blank check, and an invalid format shows
                // only the email header dialog.
                val emailValid = EmailFormatter.isValid(email)
                // With an invalid email the else block never runs, so no blank-field checks are
                // made and nothing is submitted.
                if (!emailValid) {
                    (view as BaseDialogActivity).showIconDialog(
                        0,
                        R.string.popup_error_change_ban_email_missing_header,
                        null,
                        R.string.popup_generic_ok,
                        PopupType.FAILURE
                    )
                } else {
                    // the last blank field decides which error header is shown
                    var errorText = if (TextUtils2.isBlank(name)) R.string.popup_error_change_ban_name_missing_header else 0
                    // Worked example: if name and city are both blank, errorText is set to the
                    // name header, then overwritten by the city header, and one dialog shows only
                    // the city message.
                    if (TextUtils2.isBlank(email)) {
                        errorText = R.string.popup_error_change_ban_email_missing_header
                    }
                    if (TextUtils2.isBlank(street)) {
                        errorText = R.string.popup_error_change_contact_address_invalid_street_header
                    }
                    if (TextUtils2.isBlank(houseNumber)) {
                        errorText = R.string.popup_error_change_contact_address_invalid_houseno_header
                    }
                    if (TextUtils2.isBlank(zipCode)) {
                        errorText = R.string.popup_error_change_contact_address_invalid_zip_header
                    }
                    if (TextUtils2.isBlank(city)) {
                        errorText = R.string.popup_error_change_contact_address_invalid_city_header
                    }
                    var valid = true
                    // errorText stays 0 only when all six fields are non-blank; any blank field
                    // leaves a resource ID here, a dialog is shown and the submission is skipped.
                    if (errorText > 0) {
                        (view as BaseDialogActivity).showIconDialog(0, errorText, null, R.string.popup_generic_ok, PopupType.FAILURE)
                        valid = false
                    }
                    if (valid && emailValid) {
                        // Arguments are passed in the order name, email, street, house number, zip
                        // code, city.
                        presenter.submitAddress(name, email, street, houseNumber, zipCode, city)
                    }
                }
            }
            5 -> {
                val fragment = target as DirectDebitInfoFragment
                val logTree = Logger.tree
                logTree.debug("entered...")
                // This branch only logs and forwards. The presenter is cast without a null check,
                // so a missing presenter throws.
                val presenter = fragment.presenter as DirectDebitInfoPresenter
                logTree.debug("entered...")
                presenter.submitBankAccount()
            }
            6 -> {
                val fragment = target as RechargeSettingsFragment
                Logger.tree.debug("entered...")
                val presenter = fragment.presenter as RechargeSettingsPresenter
                val settingsHolder = presenter.settingsController
                // Selections come from settingsController, but settingsManager decides whether
                // they are valid.
                val settingsById = settingsHolder.getSelections()
                val evaluator = presenter.settingsManager
                if (evaluator.isSelectionValid(settingsById)) {
                    val productsToUnbook = ArrayList<Any>()
                    val productsToBook = ArrayList<Any>()
                    val rechargeSettingsById = settingsHolder.getSelections()
                    // getSelections is read a second time. settingsManager fills productsToUnbook
                    // with the deselected entries and productsToBook with the selected ones,
                    // writing into the lists passed in.
                    evaluator.collectDeselected(productsToUnbook, rechargeSettingsById)
                    evaluator.collectSelected(productsToBook, rechargeSettingsById)
                    // Each new value is paired with an "Old" key taken from topupConfig. The Guava
                    // builder throws on a null value at put and on a duplicate key at build.
                    val builder = ImmutableMap.Builder<String, Any>()
                    builder.put("smsRecharge", RechargeSettingsEvaluator.toTrackingValue(evaluator.getSmsRecharge()))
                    builder.put("smsRechargeOld", evaluator.getOldValue(RechargeSettingType.SMS, presenter.topupConfig.sms))
                    builder.put("autoRechargeThreshold", RechargeSettingsEvaluator.toTrackingValue(evaluator.getAutoRechargeThreshold()))
                    builder.put("autoRechargeAmount", RechargeSettingsEvaluator.toTrackingValue(evaluator.getAmount(RechargeSettingType.THRESHOLD_AMOUNTS)))
                    builder.put("autoRechargeThresholdOld", evaluator.getOldValue(RechargeSettingType.THRESHOLD_VALUE, presenter.topupConfig.threshold))
                    builder.put("autoRechargeAmountOld", evaluator.getOldValue(RechargeSettingType.THRESHOLD_AMOUNTS, presenter.topupConfig.threshold))
                    builder.put("monthlyRechargeDate", evaluator.getMonthlyRechargeDate())
                    val monthly = presenter.topupConfig.monthly
                    // Worked example: an active monthly config with rechargeDay 15 tracks 15; a
                    // missing or inactive monthly config tracks 0.
                    builder.put("monthlyRechargeDateOld", if (monthly != null && monthly.isActive()) monthly.rechargeDay else 0)
                    builder.put("monthlyRechargeAmount", RechargeSettingsEvaluator.toTrackingValue(evaluator.getAmount(RechargeSettingType.THRESHOLD_AMOUNTS_FOR_DATE)))
                    builder.put("monthlyRechargeAmountOld", evaluator.getOldValue(RechargeSettingType.THRESHOLD_AMOUNTS_FOR_DATE, presenter.topupConfig.monthly))
                    val trackingCustomParams = builder.build()
                    (presenter.view as BaseFragment<*>).showMessageRes(R.string.clientLabel_executing_text)
                    val asyncCallHelper = presenter.callbackHolder
                    // trackingParams is assigned on callbackHolder before send is called.
                    asyncCallHelper.trackingParams = trackingCustomParams
                    // Argument order matters: products to book come before products to unbook.
                    asyncCallHelper.send(presenter.view, productsToBook, productsToUnbook)
                } else {
                    // If the selection is not valid, only the failure dialog on the host activity
                    // is shown and nothing is sent.
                    val parentView = presenter.view as RechargeSettingsFragment
                    val activity = parentView.activity
                    (activity as BaseDialogActivity).showIconDialog(
                        0,
                        R.string.label_activity_ncmRegistration_autorecharge_productselection_changed_description,
                        null,
                        R.string.popup_generic_ok,
                        PopupType.FAILURE
                    )
                }
            }
            7 -> {
                val fragment = target as DirectDebitPaymentChoiceFragment
                val presenter = fragment.presenter as DirectDebitPaymentChoicePresenter
                // While isProcessing is true, the click opens TopUpActivity on its voucher page
                // with the tab bar hidden and "options" as the destination after recharging,
                // instead of booking.
                if (presenter.isProcessing) {
                    val view = presenter.view as DirectDebitPaymentChoiceFragment
                    val intent = Intent(view.context, TopUpActivity::class.java)
                    intent.putExtra("page", "voucher")
                    intent.putExtra("displayTabbar", false)
                    intent.putExtra("ARG_DESTINATION_AFTER_RECHARGING", "options")
                    view.startActivity(intent)
                } else {
                    // The rebook warning takes precedence: a rebookable pack never reaches the
                    // change-warning check.
                    val packRebookable = presenter.bookingInfo.isPackRebookable
                    val trackingHelper = presenter.tracker
                    if (packRebookable) {
                        (trackingHelper as AnalyticsTracker).trackEvent(TrackingEvent.BOOK_PACK_CONFIRMATION_REBOOK_POPUP)
                        // In the rebook popup the positive button gets PaymentChoicePopupCallback
                        // code 2 and cancel gets code 3; the change popup below uses codes 0 and
                        // 1.
                        presenter.baseView.showDualIconDialog(
                            R.string.popup_option_rebook_warning_header,
                            R.string.popup_option_rebook_warning_text,
                            PaymentChoicePopupCallback(presenter, 2),
                            R.string.popup_option_rebook_warning_positive,
                            PaymentChoicePopupCallback(presenter, 3),
                            R.string.popup_generic_cancel,
                            PopupType.NONE
                        )
                    } else if (presenter.bookingInfo.bookingAction == DrataNoInfoModel.ActionEnum.CHANGE &&
                        (presenter.configProvider as MoeLocalizer).isEnabled(R.string.properties_option_change_warning_popup_enabled)
                    ) {
                        (trackingHelper as AnalyticsTracker).trackEvent(TrackingEvent.BOOK_PACK_CONFIRMATION_CHANGE_POPUP)
                        presenter.baseView.showDualIconDialog(
                            R.string.popup_option_change_warning_header,
                            R.string.popup_option_change_warning_text,
                            PaymentChoicePopupCallback(presenter, 0),
                            R.string.popup_option_change_warning_positive,
                            PaymentChoicePopupCallback(presenter, 1),
                            R.string.popup_generic_cancel,
                            PopupType.NONE
                        )
                    } else {
                        presenter.bookPack()
                    }
                }
            }
            8 -> {
                val settingsView = target as RechargeSettingsView
                // The enabled flag on switchListener holds the expanded state, and the view is
                // reached through that same object.
                val viewPresenter = settingsView.switchListener
                val wasExpanded = viewPresenter.enabled
                val view = viewPresenter.view as RechargeSettingsView
                // toggles the switch and shows or hides the setting's details
                var expanded = true
                // Worked example: with enabled true, the switch is unchecked, the recycler goes
                // GONE and enabled becomes false; the next click reverses all three.
                if (wasExpanded) {
                    view.switchView.setChecked(false)
                    view.expandRecycler.visibility = View.GONE
                    expanded = false
                } else {
                    view.switchView.setChecked(true)
                    view.expandRecycler.visibility = View.VISIBLE
                }
                viewPresenter.enabled = expanded
                // The numeric ID of clickArea, converted to a string, identifies the setting
                // passed to the selection tracker.
                val settingId = settingsView.clickArea.id.toString()
                val listener = settingsView.expandCallback as RechargeSettingsListenerImpl
                val type = listener.type
                val settingsHolder = listener.settingsHolder
                // Listener type 0 maps to SMS, 1 to MAX_LIMIT and any other value to THRESHOLD.
                when (type) {
                    0 -> settingsHolder.selectionTracker.onSettingSelected(settingId, RechargeSettingType.SMS)
                    1 -> settingsHolder.selectionTracker.onSettingSelected(settingId, RechargeSettingType.MAX_LIMIT)
                    else -> settingsHolder.selectionTracker.onSettingSelected(settingId, RechargeSettingType.THRESHOLD)
                }
            }
            9 -> AnalyticsDialog.onAcceptClicked(target as AnalyticsDialog)
            10 -> {
                val callback = target as PostboxCallback
                // The PostboxCallback target must in fact be a PostboxActivity, or this cast
                // throws.
                val presenter = (callback as PostboxActivity).presenter as PostboxPresenter
                // The "more" row: up to five more of the loaded entries are shown.
                presenter.loadNextPage()
                // The view is refreshed only after the next page has been loaded, so the two calls
                // must stay in this order.
                presenter.updateView()
            }
            11 -> {
                // The view model's view is cast back to CurrentCreditView. TopUpActivity is
                // started with no extras, unlike the voucher-page launch in kind 7.
                val creditView = (target as CurrentCreditView).creditViewModel.view as CurrentCreditView
                creditView.context.startActivity(Intent(creditView.context, TopUpActivity::class.java))
            }
            12 -> {
                val teaserView = target as NotificationTeaserView
                Logger.tree.debug("entered...")
                // The teaser's own context starts the email change screen without extras.
                teaserView.context.startActivity(Intent(teaserView.context, ChangeEmailActivity::class.java))
            }
            13 -> ((target as CommunityActivity).presenter as CommunityPresenter).onCancelClick()
            // The close button of the more-menu sheet: the sheet closes and tells its host.
            14 -> (target as MoreContentFragment).dismissSafely()
            15 -> ((target as OnBoardingActivity).presenter as OnBoardingPresenter).onRegistrationButtonClick()
            16 -> {
                val fragment = target as ChoosePaymentMethodFragment
                Logger.tree.debug("entered...")
                val presenter = fragment.presenter as ChoosePaymentMethodPresenter
                // Paying with credit is tried first; only when it is not possible are the
                // non-credit list and direct debit considered.
                if (presenter.canPayWithCredit()) {
                    presenter.payWithCredit()
                } else {
                    val packModel = presenter.packData
                    val moeProvider = presenter.properties as MoeLocalizer
                    // The configured list is a single localized string and the check is
                    // String.contains, a substring match: a list text "A12,B7" matches the code
                    // "12".
                    if (packModel != null && packModel.packServiceItemCode != null &&
                        moeProvider.getString(R.string.screen_choose_payment_method_non_credit_packs_list)
                            .contains(packModel.packServiceItemCode)
                    ) {
                        presenter.handleNonCreditPack()
                    } else {
                        val view = presenter.view
                        val payload = presenter.packData
                        // The extra is the negation of the property: a false or missing property
                        // (default false) sends true, and a true property sends false.
                        val directDebitBookEnabled = !moeProvider.getBoolean(
                            R.string.properties_direct_debit_pack_booking_enabled,
                            false
                        )
                        val viewFragment = view as ChoosePaymentMethodFragment
                        // Without pack data or its pack model, no activity is started; a dialog
                        // action with ActionCallbackHolder code 22 is shown instead.
                        if (payload != null && payload.getPackModel() != null) {
                            val intent = Intent(viewFragment.context, DirectDebitPaymentChoiceActivity::class.java)
                            intent.putExtra("EXTRA_SELECTED_PACKMODEL", payload.getPackModel())
                            intent.putExtra("EXTRA_FROM_HOMESCREEN", false)
                            intent.putExtra("EXTRA_GO_DIRECTLY_CHOICE_CONFIRM", directDebitBookEnabled)
                            // The context is asserted non-null, so a detached fragment throws
                            // here.
                            viewFragment.context!!.startActivity(intent)
                        } else {
                            viewFragment.showDialogAction(ActionCallbackHolder(22, viewFragment))
                        }
                    }
                }
            }
            17 -> {
                val fragment = target as OptionBookingFragment
                val logTree = Logger.tree
                logTree.debug("entered...")
                val presenter = fragment.presenter as OptionBookingPresenter?
                if (presenter != null) {
                    logTree.debug("entered...")
                    // The booking is delegated only while a presenter is attached; without one
                    // the click does nothing.
                    presenter.bookPack()
                }
            }
            18 -> {
                val fragment = target as HotlineFragment
                // The presenter is cast as nullable; without one the branch returns before
                // building any intent.
                val presenter = fragment.presenter as HotlinePresenter?
                val hotline = if (presenter != null) {
                    (presenter.localizer as MoeLocalizer).getString(R.string.screen_option_booking_pack_postpaid_hotlineNo)
                } else {
                    return
                }
                // Uri.fromParts builds a tel: URI from the localized number, and ACTION_DIAL only
                // opens the dialer with it filled in; it does not place the call.
                fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", hotline, null)))
            }
            19 -> ((target as OptionInfoFragment).presenter as OptionInfoPresenter).onCloseButtonClick()
            20 -> {
                val fragment = target as ThankYouFragment
                // The presenter is cast without a null check; only the activity is checked for
                // null before finish is called.
                val thankYouView = (fragment.presenter as ThankYouPresenter).view
                val activity = (thankYouView as ThankYouFragment).activity
                if (activity != null) {
                    activity.finish()
                }
            }
            21 -> {
                val sheet = target as LordaLiaFragment
                // Dismissal goes through the presenter's view, cast back to LordaLiaFragment; with
                // no presenter nothing happens.
                val presenter = sheet.presenter as LordaLiaPresenter?
                if (presenter != null) {
                    val lordaLiaView = presenter.lordaLiaView
                    (lordaLiaView as LordaLiaFragment).dismissSafely()
                }
            }
            else -> {
                // The catch-all branch: every kind not listed above is treated as a voucher
                // submission.
                val fragment = target as VoucherInputFragment
                Logger.tree.debug("entered...")
                val presenter: VoucherInputPresenter = fragment.voucherInputPresenter
                // The input shows the code in blocks of four; the spaces are not part of it.
                val code = fragment.voucherEditText.text.toString().replace(" ", "")
                // ignores further clicks while a redemption is already running
                if (presenter.inProgress.compareAndSet(false, true)) {
                    // Loading is shown and the submit event is tracked before validation, so an
                    // invalid code also produces both.
                    fragment.parentView.showLoading()
                    (presenter.trackingHelper as AnalyticsTracker).trackEvent(TrackingEvent.PROMOTION_KASSENAKTION_SUBMIT_CODE)
                    // Spaces are already gone at this point; the code is trimmed again, and that
                    // trimmed value is what gets validated and sent.
                    val trimmedCode = TextUtils2.trim(code)
                    val result = presenter.topUpByVoucherHelper.validate(trimmedCode)
                    // Any result other than OK shows the wrong-number dialog with
                    // VoucherPopupCallback code 0, and no top-up is attempted.
                    if (result != CodeValidationResult.OK) {
                        val view = presenter.view as VoucherInputFragment
                        Logger.tree.debug("entered...")
                        view.parentView.showIconDialog(
                            0,
                            R.string.popup_error_recharge_execution_wrong_number_header,
                            VoucherPopupCallback(view, 0),
                            R.string.popup_generic_ok,
                            PopupType.FAILURE
                        )
                    } else {
                        val model = PrepaidVoucherModel()
                        model.code(trimmedCode)
                        // Performance timing starts just before topupWithVoucher, so the measured
                        // interaction begins right as the request is issued.
                        val performanceTimingManager = presenter.performanceTracker
                        (performanceTimingManager as BasePerformanceTracker)
                            .startUserInteraction(PerformanceEvent(PerformanceEventType.TOP_UP_BY_VOUCHER))
                        presenter.topupWithVoucher(model)
                    }
                }
            }
        }
    }
}
