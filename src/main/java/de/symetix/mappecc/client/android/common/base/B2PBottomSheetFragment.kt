/*
 * Generic bottom-sheet base that pairs a dialog fragment of view type V with a presenter of type
 * P. onAttach injects dependencies and requires a B2PActivity host. onCreateDialog inflates
 * layoutResId, opens the sheet fully expanded and registers a state listener. The fragment
 * lifecycle is forwarded to the presenter: startListening on create, stopListening once the dialog
 * or view is created, logAnalyticState after the view exists, pause, updateView on every resume,
 * and detachView on destroy. Every presenter call is skipped while presenter is null.
 */
package de.symetix.mappecc.client.android.common.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import de.symetix.mappecc.client.android.ayyildiz.R

open class B2PBottomSheetFragment<V, P : B2PPresenter> : BottomSheetDialogFragment() {

    companion object {
        /**
         * The default layoutResId is 0, which names no layout. Subclasses override layoutResId so
         * that onCreateDialog has something to inflate.
         */
        const val DEFAULT_FLAG = 0
    }

    lateinit var b2pActivity: B2PActivity<*>

    @JvmField
    var presenter: P? = null

    open val layoutResId: Int
        get() = DEFAULT_FLAG

    fun setPresenter(componentPresenter: P?) {
        this.presenter = componentPresenter
        // The cast to V is unchecked, so the subclass must really be the view type the presenter
        // expects.
        this.presenter?.attachView(this as V)
    }

    /**
     * The host's ActionListener is notified first, even when the dismissal is then skipped because
     * the activity is missing, finishing or destroyed. dismissAllowingStateLoss does not throw if
     * the state has already been saved.
     */
    fun dismissSafely() {
        if (activity is ActionListener) {
            (activity as ActionListener).onAction()
        }
        if (activity != null && activity!!.isFinishing) {
            return
        }
        if (activity == null || activity!!.isDestroyed) {
            return
        }
        dismissAllowingStateLoss()
    }

    final override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that injected fields are ready for the later
        // lifecycle calls. The cast fails if the host is not a B2PActivity.
        AndroidSupportInjection.inject(this)
        b2pActivity = activity as B2PActivity<*>
        super.onAttach(context)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme would
        // not apply.
        setStyle(STYLE_NORMAL, R.style.Theme_Transparent)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, layoutResId, null)!!
        initView(contentView)
        dialog.setContentView(contentView)
        // After setContentView the parent is the sheet container that holds the behavior. If it is
        // missing, no behavior is configured.
        val parent = contentView.parent as? View
        parent?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Together with STATE_EXPANDED, this makes the sheet open at full height and hide
            // directly instead of stopping half-way.
            bottomSheetBehavior.skipCollapsed = true
            val listener = BottomSheetStateListener(this, bottomSheetBehavior)
            // register the state listener only once
            bottomSheetBehavior.addBottomSheetCallback(listener)
        }
        presenter?.stopListening()
        return dialog
    }

    open fun initView(view: View) {

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling with back or an outside tap also goes through dismissSafely, so the
        // ActionListener is told in that case too.
        dismissSafely()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter?.startListening()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        presenter?.stopListening()
        return view
    }

    final override fun onDestroy() {
        presenter?.detachView()
        super.onDestroy()
    }

    final override fun onPause() {
        presenter?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.updateView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.logAnalyticState()
    }
}
