/*
 * Screen where the user types a mobile number. Send passes the field's text to the presenter,
 * which opens WhatsApp with the ticket link, and back returns to the previous screen.
 */
package mt.think.lifeevents.ui.send_to_whatsapp

import android.os.Bundle
import android.view.View
import mt.think.lifeevents.databinding.FragmentSendToWhatsappBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class SendToWhatsappFragment :
    BaseFragment<FragmentSendToWhatsappBinding, SendToWhatsappPresenter>(FragmentSendToWhatsappBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SendToWhatsappPresenter(this)

        binding.fragmentMobileSend.setOnClickListener {
            // The number is read at click time, so the text typed last is used.
            presenter.sendViaWhatsapp(binding.fragmentMobileField.text.toString())
        }
        binding.fragmentMobileBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
