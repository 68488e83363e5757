/*
 * Shows the sold-out screen: once the view exists, it hands the binding to its presenter to fill
 * in and routes the back button to that presenter.
 */
package mt.think.lifeevents.ui.main_events_sold_out

import android.os.Bundle
import android.view.View

import mt.think.lifeevents.databinding.FragmentEventsSoldOutBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class EventsSoldOutFragment :
    BaseFragment<FragmentEventsSoldOutBinding, EventsSoldOutPresenter>(FragmentEventsSoldOutBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is set first because every call below goes through it.
        setPresenter(EventsSoldOutPresenter(this))

        // load and display data
        presenter.loadAndDisplayData(binding)

        // handle back to prev screen
        binding.fragmentSoldBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }


}
