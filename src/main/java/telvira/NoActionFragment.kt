/*
 * Shows a screen whose headline, description, subtitle and button text all come from a
 * TelviRaNoActionViewModel passed in the fragment arguments. BaseFragment gets the layout, the
 * title and the back-button choice through the overrides. bindViews then looks up the views, fills
 * them and wires the button click.
 */
package telvira

import android.view.View
import click.SharedClickListener
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.BaseFragment
import de.symetix.mappecc.client.android.common.component.button.MoeButton
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView

class NoActionFragment : BaseFragment<TelviRaDeepLinkPresenter>(), ReceiptProvider {

    /**
     * Set only in bindViews; reading any of these views earlier throws because they are lateinit.
     */
    lateinit var tv_no_action_headline: MoeTextView
    lateinit var tv_no_action_description: MoeTextView
    lateinit var tv_no_action_subtitle: MoeTextView

    lateinit var btn_no_action: MoeButton

    override fun getLayoutId(): Int {
        return R.layout.fragment_telvira_no_action
    }

    override fun getTitleResId(): Int {
        return R.string.screen_personal_data_cellview_young_people_bonus
    }

    override fun showsBackButton(): Boolean {
        return true
    }

    override fun bindViews(rootView: View) {
        this.tv_no_action_headline = rootView.findViewById(R.id.tv_no_action_headline)
        this.tv_no_action_description = rootView.findViewById(R.id.tv_no_action_description)
        this.tv_no_action_subtitle = rootView.findViewById(R.id.tv_no_action_subtitle)

        this.btn_no_action = rootView.findViewById(R.id.btn_no_action)

        val arguments = this.arguments
        // The arguments must hold a TelviRaNoActionViewModel under arg_viewModel. If the
        // bundle or the entry is missing, this cast throws.
        val telviRaNoActionViewModel = arguments?.get("arg_viewModel") as TelviRaNoActionViewModel

        this.tv_no_action_headline.text = telviRaNoActionViewModel.headline
        this.tv_no_action_description.text = telviRaNoActionViewModel.description
        this.tv_no_action_subtitle.text = telviRaNoActionViewModel.subtitle

        this.btn_no_action.text = telviRaNoActionViewModel.buttonText
        // The click goes to SharedClickListener with this fragment, case 10 and the same view
        // model the texts were taken from.
        this.btn_no_action.setOnClickListener(SharedClickListener(this, 10, telviRaNoActionViewModel))
    }

}
