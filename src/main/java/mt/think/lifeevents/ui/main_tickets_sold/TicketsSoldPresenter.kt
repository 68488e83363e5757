/*
 * Loads the tickets for an event id and date id from the repository while a progress indicator is
 * shown. On success it shows them in a RecyclerView whose row clicks come back to ticketClicked.
 * An auth error logs the user out, and any other failure shows the response message. ticketClicked
 * stores the chosen ticket id and opens the purchase-succeeded screen.
 */
package mt.think.lifeevents.ui.main_tickets_sold

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.FragmentTicketsSoldBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketByDateResponse
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class TicketsSoldPresenter(fragment: TicketsSoldFragment) :
    BaseFragmentPresenter<Any?, FragmentTicketsSoldBinding>(fragment) {

    fun loadAndDisplayTickets(view: FragmentTicketsSoldBinding, ev_id: String, dt_id: String) {

        activityPresenter.showBottomNavigation()
        activityPresenter.showProgress()
        // Keeping the coroutine in the fragment's lifecycleScope cancels it when the fragment is
        // destroyed.
        job = fragment.lifecycleScope.launch {

            val response = repository.getTicketByDateId(ev_id, dt_id)

            withContext(Dispatchers.Main) {

                // Progress is hidden before the branch so that success and both failure paths
                // clear it.
                activityPresenter.hideProgress()
                if (response.isSucceed()) {

                    // A successful response with null data hides the progress but leaves the list
                    // empty.
                    response.data?.let {
                        displayData(it, view)
                    }
                } else {

                    if (response.isAuthError())
                        performLogout()
                    else
                        activityPresenter.activity.showError(response.message)
                }
            }
        }
    }

    private fun displayData(
        data: ArrayList<ApiGetTicketByDateResponse>,
        view: FragmentTicketsSoldBinding
    ) {

        val ticketsSoldRvManager = LinearLayoutManager(fragment.context)
        // The adapter receives this presenter so that tapping a row calls ticketClicked with that
        // ticket's code and date.
        val mAdapter = TicketsSoldRecyclerAdapter(data, this)

        view.fragmentTicketsSoldRv.apply {
            layoutManager = ticketsSoldRvManager
            adapter = mAdapter
        }
    }

    fun ticketClicked(ticketId: String, date: String) {

        repository.clearTicketSentStatus()
        repository.saveCreatedTicketId(ticketId)
        // The target screen gets "ticketsSold" set to true and reuses this fragment's title and
        // image arguments.
        navigator.navigate(
            R.id.eventsPurchaseSucceedFragment,
            bundleOf(
                "ticketsSold" to true,
                "ticketsDate" to date,
                "ticketsTitle" to fragment.arguments?.getString("title"),
                "ticketsImage" to fragment.arguments?.getString("image")
            )
        )
    }
}
