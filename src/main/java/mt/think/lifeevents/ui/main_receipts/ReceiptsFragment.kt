/*
 * Shows the receipts screen. Once the view exists, it creates its presenter, starts loading the
 * list and forwards back-button taps to that presenter.
 */
package mt.think.lifeevents.ui.main_receipts

import android.os.Bundle
import android.view.View
import mt.think.lifeevents.databinding.FragmentReceiptsBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class ReceiptsFragment : BaseFragment<FragmentReceiptsBinding, ReceiptsPresenter>(
    FragmentReceiptsBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter is made on every view creation, so reattaching this fragment after a
        // confirmation loads the list again.
        presenter = ReceiptsPresenter(this)
        presenter.loadAndDisplayTickets(binding)

        binding.fragmentReceiptsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
