/*
 * Builds the purchase screen: after super.onViewCreated it creates an EventPurchasePresenter, lets
 * it set up the views before loading and showing data, and routes back-button taps to
 * backToPrevScreen.
 */
package mt.think.lifeevents.ui.main_events_purchase

import android.os.Bundle
import android.view.View
import mt.think.lifeevents.databinding.FragmentEventsPurchaseBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class EventPurchaseFragment :
    BaseFragment<FragmentEventsPurchaseBinding, EventPurchasePresenter>(
        FragmentEventsPurchaseBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = EventPurchasePresenter(this)
        presenter.initViews(binding)
        presenter.loadAndDisplayData(binding)

        binding.fragmentPurchaseBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

    }

}
