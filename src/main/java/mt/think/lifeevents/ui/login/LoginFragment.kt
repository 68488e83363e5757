/*
 * Hosts the login screen: once the activity exists it creates a LoginPresenter, lets it set up the
 * shared activity UI, and passes the typed username and password to it on each sign-in tap.
 */
package mt.think.lifeevents.ui.login

import android.os.Bundle
import android.view.View
import mt.think.lifeevents.databinding.FragmentLoginBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class LoginFragment :
    BaseFragment<FragmentLoginBinding, LoginPresenter>(FragmentLoginBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created before the click listener is attached, because the listener calls into this
        // presenter.
        presenter = LoginPresenter(this)
        presenter.initProperData()
        binding.fragmentLoginSignIn.setOnClickListener {
            presenter.performLogin(
                binding.fragmentLoginUsername.text.toString(),
                binding.fragmentLoginPass.text.toString()
            )
        }
    }
}
