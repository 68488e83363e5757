/*
 * Events screen. Once the view exists, it creates its presenter and then asks it to load data into
 * this fragment's binding, so the presenter must be set first.
 */
package mt.think.lifeevents.ui.main_events

import android.os.Bundle
import android.view.View
import mt.think.lifeevents.databinding.FragmentEventsBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class EventsFragment :
    BaseFragment<FragmentEventsBinding, EventsPresenter>(FragmentEventsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = EventsPresenter(this)
        presenter.loadAndDisplayData(binding)
    }
}
