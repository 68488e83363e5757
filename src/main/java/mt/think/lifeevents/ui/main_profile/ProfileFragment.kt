/*
 * Shows the profile screen: after creating its presenter, it asks the presenter to fill in the
 * name and email and wires the contact and logout buttons to it.
 */
package mt.think.lifeevents.ui.main_profile

import android.os.Bundle
import android.view.View

import mt.think.lifeevents.databinding.FragmentProfileBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class ProfileFragment :
    BaseFragment<FragmentProfileBinding, ProfilePresenter>(FragmentProfileBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPresenter(ProfilePresenter(this))

        // load and display data
        presenter.loadAndDisplayData(binding)

        // contact us clicked
        binding.fragmentProfileContactUs.setOnClickListener {
            presenter.contactUsClicked()
        }

        // logout clicked
        binding.fragmentProfileLogout.setOnClickListener {
            // Logout does not happen at once, because the presenter first asks for confirmation in
            // a dialog.
            presenter.logoutClicked()
        }
    }

}
