/*
 * Fills the sold-out layout from the selected event and its date, both read from the repository,
 * and leaves the screen when either is missing.
 */
package mt.think.lifeevents.ui.main_events_sold_out

import mt.think.lifeevents.databinding.FragmentEventsSoldOutBinding
import mt.think.lifeevents.utils.getDateTitle
import mt.think.lifeevents.utils.insertImageWithRoundedCornersToView
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class EventsSoldOutPresenter(fragment: EventsSoldOutFragment) :
    BaseFragmentPresenter<Any, FragmentEventsSoldOutBinding>(fragment) {

    fun loadAndDisplayData(view: FragmentEventsSoldOutBinding) {
        val selectedEvent = repository.getSelectedEvent()
        val selectedEventDate = repository.getSelectedEventDate()

        // The fields below need both values, so if either is null nothing is shown and the user is
        // sent back instead.
        if (selectedEvent == null || selectedEventDate == null) {
            backToPrevScreen()
            return
        }

        view.fragmentSoldDate.text = selectedEventDate.data_ev.getDateTitle()
        view.fragmentSoldTitle.text = selectedEvent.name
        selectedEvent.image.insertImageWithRoundedCornersToView(view.fragmentSoldImg)

    }

}
