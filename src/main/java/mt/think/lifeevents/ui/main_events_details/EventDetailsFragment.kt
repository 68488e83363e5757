/*
 * Shows one event's details: once the view exists, it creates an EventDetailsPresenter for this
 * fragment, lets the presenter fill the binding, and sends back-button taps to the presenter.
 */
package mt.think.lifeevents.ui.main_events_details

import android.os.Bundle
import android.view.View

import mt.think.lifeevents.databinding.FragmentEventDetailsBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class EventDetailsFragment :
    BaseFragment<FragmentEventDetailsBinding, EventDetailsPresenter>(FragmentEventDetailsBinding::inflate) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Assigned before the calls below that use it, and a new presenter is made each time the
        // view is created.
        presenter = EventDetailsPresenter(this)

        presenter.loadAndDisplayData(binding)

        binding.fragmentEventDetailsBack.setOnClickListener {

            presenter.backToPrevScreen()
        }
    }
}
