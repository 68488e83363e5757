/*
 * Sends the saved ticket to a typed address and reacts to the server's answer. The request runs in
 * the fragment's lifecycle scope, so it is cancelled if the fragment is destroyed. The answer is
 * handled on the main thread, where success marks the ticket sent and goes back, an auth error
 * logs out, and any other failure shows the server's message.
 */
package mt.think.lifeevents.ui.send_to_email

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.lifeevents.databinding.FragmentSendToEmailBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class SendToEmailPresenter(fragment: SendToEmailFragment) :
    BaseFragmentPresenter<Any, FragmentSendToEmailBinding>(fragment) {

    fun sendEmail(email: String) {
        activityPresenter.showProgress()
        job = fragment.lifecycleScope.launch {
            // With no saved ticket id, an empty string is sent and the server's answer decides the
            // outcome.
            val response = repository.sendEmail(email, repository.getSavedCreatedTicketId() ?: "")
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed) {
                    // The ticket screen shows its "navigate after sent" dialog when it loads again.
                    repository.setTicketStatusSent()
                    backToPrevScreen()
                } else if (response.isAuthError) {
                    performLogout()
                } else {
                    activityPresenter.activity.showError(response.message)
                }
            }
        }
    }
}
