/*
 * Drives the profile screen: loadAndDisplayData reads the stored login data in a coroutine tied to
 * the fragment's lifecycle, then fills in the name and email or navigates to login when none is
 * stored. Logout passes through a confirmation dialog before performLogout runs, and contact opens
 * an email app with a fixed recipient.
 */
package mt.think.lifeevents.ui.main_profile

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.FragmentProfileBinding
import mt.think.lifeevents.databinding.LayoutDialogConfirmBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiModelLoginReponse
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class ProfilePresenter(fragment: ProfileFragment) :
    BaseFragmentPresenter<Any, FragmentProfileBinding>(fragment) {

    fun loadAndDisplayData(view: FragmentProfileBinding) {
        activityPresenter.showBottomNavigation()

        // The progress indicator shown here is hidden on both branches of the coroutine, because
        // hideProgress runs before the null check.
        activityPresenter.showProgress()

        fragment.lifecycleScope.launch {
            val loginData = repository.getLoginData()

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                if (loginData == null) {
                    // With no stored login data there is nothing to display, so the user is routed
                    // to the login screen.
                    navigator.navigate(R.id.action_global_loginFragment)
                } else {
                    displayLoginData(view, loginData)
                }
            }
        }.also {
            setJob(it)
        }

    }

    private fun displayLoginData(view: FragmentProfileBinding, loginData: ApiModelLoginReponse) {

        view.fragmentProfileName.text = loginData.name
        view.fragmentProfileEmail.text = loginData.email

    }

    fun showLogoutDialog() {
        val builder = AlertDialog.Builder(activityPresenter.activity)

        val layoutAlertBinding =
            LayoutDialogConfirmBinding.inflate(activityPresenter.activity.layoutInflater)

        builder.setView(layoutAlertBinding.root)

        val alert = builder.create()

        // set title
        layoutAlertBinding.layoutAlertTitle.text =
            fragment.requireContext().getString(R.string.phrase_confirm_logout)

        // set confirm
        layoutAlertBinding.layoutAlertConfirm.text =
            fragment.context!!.getString(R.string.log_out)

        layoutAlertBinding.layoutAlertConfirm.setOnClickListener {
            // The dialog is dismissed first so that it does not stay on screen while performLogout
            // runs.
            alert.dismiss()

            performLogout()
        }

        // handle cancel
        layoutAlertBinding.layoutAlertCancel.setOnClickListener {
            alert.dismiss()
        }

        alert.show()

    }

    fun logoutClicked() {
        showLogoutDialog()
    }

    fun contactUsClicked() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // A bare mailto: URI with ACTION_SENDTO limits the matching apps to email clients, and
            // the recipient is supplied through EXTRA_EMAIL rather than the URI.
            data = Uri.parse("mailto:")
            putExtra(
                Intent.EXTRA_EMAIL, arrayOf(
                    "info@company.example"
                )
            )
        }
        // verify intent available
        if (intent.resolveActivity(activityPresenter.activity.packageManager) != null) {
            // The activity is started only after resolveActivity found a handler, which avoids
            // ActivityNotFoundException on devices without an email app.
            fragment.context!!.startActivity(intent)
        }
    }

}
