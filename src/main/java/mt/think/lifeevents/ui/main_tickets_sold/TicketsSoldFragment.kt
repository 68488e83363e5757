/*
 * Shows the tickets sold for one event date. It fills the header image and title from the fragment
 * arguments, then creates a presenter that loads the tickets into the same binding. The presenter
 * is assigned before both the load call and the back-button listener, which use it.
 */
package mt.think.lifeevents.ui.main_tickets_sold

import android.os.Bundle
import android.view.View
import mt.think.lifeevents.databinding.FragmentTicketsSoldBinding
import mt.think.lifeevents.utils.insertImageWithRoundedCornersToView
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class TicketsSoldFragment :
    BaseFragment<FragmentTicketsSoldBinding, TicketsSoldPresenter>(FragmentTicketsSoldBinding::inflate) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SETUPS VIEW
        if (!arguments?.getString("image").isNullOrEmpty())
            // The image is loaded only when the "image" argument is present and non-empty, so an
            // empty value leaves the image view untouched.
            insertImageWithRoundedCornersToView(
                arguments?.getString("image"),
                binding.fragmentTicketsSoldImg
            )
        binding.fragmentTicketsSoldName.text = arguments?.getString("title")
        presenter = TicketsSoldPresenter(this)
        // Missing "ev_id" or "dt_id" arguments are sent to the repository as empty strings rather
        // than null.
        presenter.loadAndDisplayTickets(
            binding,
            arguments?.getString("ev_id") ?: "",
            arguments?.getString("dt_id") ?: ""
        )
        binding.fragmentTicketsSoldBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
