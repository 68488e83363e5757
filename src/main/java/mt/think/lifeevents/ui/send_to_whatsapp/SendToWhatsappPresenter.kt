package mt.think.lifeevents.ui.send_to_whatsapp

import android.content.Intent
import android.net.Uri
import mt.think.lifeevents.databinding.FragmentSendToWhatsappBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class SendToWhatsappPresenter(fragment: SendToWhatsappFragment) :
    BaseFragmentPresenter<Any, FragmentSendToWhatsappBinding>(fragment) {

    /**
     * Hands WhatsApp the saved ticket's PDF link for the typed mobile number, then goes back to the
     * ticket screen, which shows its "navigate after sent" dialog.
     */
    fun sendViaWhatsapp(mobile: String) {
        val link = repository.getSavedCreatedTicket()?.linkFile ?: ""
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://api.whatsapp.com/send?phone=${Uri.encode(mobile)}&text=${Uri.encode(link)}")
        )
        fragment.startActivity(intent)
        repository.setTicketStatusSent()
        backToPrevScreen()
    }
}
