/*
 * Loads the event list for the events screen and shows it in a two-column grid with name search.
 * loadAndDisplayData fetches in the fragment's lifecycle scope, then returns to the main thread to
 * hide progress and choose an outcome: empty data shows a message, an auth error logs out, and
 * other failures show the response message. The full list is kept in events, so each search
 * filters it and rebuilds the adapter. Tapping an event saves it in the repository before
 * navigating to its details.
 */
package mt.think.lifeevents.ui.main_events

import android.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.FragmentEventsBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class EventsPresenter(fragment: EventsFragment) :
    BaseFragmentPresenter<Any, FragmentEventsBinding>(fragment) {

    /**
     * Unfiltered list from the last successful load, and searches filter this list rather than the
     * subset on screen.
     */
    private var events = arrayListOf<ApiModelEventResponse>()

    fun loadAndDisplayData(view: FragmentEventsBinding) {
        activityPresenter.showBottomNavigation()
        activityPresenter.showProgress()
        job = fragment.lifecycleScope.launch {
            val response = repository.getEventsList()
            //we have to back to the main thread
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed()) {
                    // A successful response with null or empty data is reported as no events
                    // instead of showing an empty grid.
                    if (response.data.isNullOrEmpty()) {
                        activityPresenter.activity.showError(getResString(R.string.no_events_found))
                    } else {
                        // Stored before display, so later queries filter the fresh list.
                        events = response.data
                        displayEvents(view, response.data)
                    }
                } else {
                    if (response.isAuthError()) {
                        performLogout()
                    } else {
                        activityPresenter.activity.showError(response.message)
                    }
                }
            }
        }
    }

    private fun displayEvents(
        view: FragmentEventsBinding,
        events: ArrayList<ApiModelEventResponse>
    ) {
        // Each call builds a new layout manager and adapter, replacing the previous ones, and
        // re-attaches the query listener.
        val layoutManager = GridLayoutManager(fragment.context, 2)
        val adapter = EventsRvAdapter(events, this)
        view.fragmentOutletsMapSearch.setOnQueryTextListener(onQueryTextListener)
        view.fragmentEventsRv.layoutManager = layoutManager
        view.fragmentEventsRv.adapter = adapter
    }

    /**
     * Declared as a getter, so each access creates a new listener object.
     */
    private val onQueryTextListener: SearchView.OnQueryTextListener
        get() = object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Matching is a case-insensitive substring test under Locale.ROOT, so the query
                // "Run" matches an event named "Charity run".
                if (!query.isNullOrEmpty()) {
                    val list =
                        events.filter { dataItem -> dataItem.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) }
                    displayEvents(fragment.binding, ArrayList(list))
                }
                // Returning false lets the SearchView carry out its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Unlike submit, empty text is not skipped here, and since every name contains the
                // empty string, clearing the box restores the full list.
                val list =
                    events.filter { dataItem -> dataItem.name.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT)) }
                displayEvents(fragment.binding, ArrayList(list))
                return true
            }

        }

    fun eventSelected(event: ApiModelEventResponse) {
        // Saved before navigating, so the selection is already in the repository when the details
        // destination opens.
        repository.saveSelectedEvent(event)
        navigator.navigate(R.id.action_eventsFragment_to_eventDetailsFragment)
    }
}
