/*
 * Shows the result of a ticket purchase, reading its arguments to choose what to display, and
 * wires the back, WhatsApp, email and print buttons to EventsPurchaseSucceedPresenter.
 */
package mt.think.lifeevents.ui.main_events_purchase_succeed

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import mt.think.lifeevents.databinding.FragmentEventsPurchaseSucceedBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiSetTicketResponse
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class EventsPurchaseSucceedFragment :
    BaseFragment<FragmentEventsPurchaseSucceedBinding, EventsPurchaseSucceedPresenter>(
        FragmentEventsPurchaseSucceedBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A true ticketsSold flag hides the confirmation text; INVISIBLE still reserves its space
        // in the layout.
        if (arguments?.getBoolean("ticketsSold") == true) {
            binding.saleConfirmedText.visibility = View.INVISIBLE
        }

        // With no jsonData argument Gson returns null, so the presenter falls back to
        // loadAndDisplayData instead of using a parsed ApiSetTicketResponse.
        val data: ApiSetTicketResponse? = Gson().fromJson(
            arguments?.getString("jsonData"),
            ApiSetTicketResponse::class.java
        )
        // The presenter is assigned before any call below and before the click listeners can fire.
        presenter = EventsPurchaseSucceedPresenter(this)
        if (data != null) {
            presenter.loadAndDisplayDataNew(binding, data)
        } else {
            presenter.loadAndDisplayData(binding)
        }

        binding.fragmentPurchaseSucceedBack.setOnClickListener {
            presenter.showDialogToNavigateAfterSent()
        }

        binding.fragmentPurchaseSucceedWhatsapp.setOnClickListener {
            presenter.sentViaWhatsapp()
        }

        binding.fragmentPurchaseSucceedEmail.setOnClickListener {
            presenter.sentViaEmail()
        }

        binding.fragmentPurchaseSucceedPrint.setOnClickListener {
            presenter.printClicked()
        }

    }

    override fun onResume() {
        super.onResume()
    }

}
