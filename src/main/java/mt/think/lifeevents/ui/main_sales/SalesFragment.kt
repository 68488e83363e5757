/*
 * Sales screen. After the view is created, it builds its presenter and then has it fill this
 * fragment's binding with loaded data, in that order.
 */
package mt.think.lifeevents.ui.main_sales

import android.os.Bundle
import android.view.View
import mt.think.lifeevents.databinding.FragmentSalesBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class SalesFragment :
    BaseFragment<FragmentSalesBinding, SalesPresenter>(FragmentSalesBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SalesPresenter(this)
        presenter.loadAndDisplayData(binding)
    }
}
