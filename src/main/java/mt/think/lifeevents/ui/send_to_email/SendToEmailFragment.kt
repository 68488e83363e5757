package mt.think.lifeevents.ui.send_to_email

import android.os.Bundle
import android.view.View
import mt.think.lifeevents.databinding.FragmentSendToEmailBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class SendToEmailFragment :
    BaseFragment<FragmentSendToEmailBinding, SendToEmailPresenter>(FragmentSendToEmailBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SendToEmailPresenter(this)

        // The address is read at click time, so the text typed last is what gets sent.
        binding.fragmentEmailSend.setOnClickListener {
            presenter.sendEmail(binding.fragmentEmailField.text.toString())
        }
        binding.fragmentEmailBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
