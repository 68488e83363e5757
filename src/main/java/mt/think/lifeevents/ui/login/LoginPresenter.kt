/*
 * Drives sign-in: it hides bottom navigation for the login screen, and performLogin shows
 * progress, ensures a bearer token is stored, then runs the repository login in the fragment's
 * lifecycle scope. Results are handled on the main thread, where success caches and persists the
 * first returned login record and navigates to the events screen, while failure shows the response
 * message.
 */
package mt.think.lifeevents.ui.login

import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.FragmentLoginBinding
import mt.think.lifeevents.repository.LocalStorage
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class LoginPresenter(loginFragment: LoginFragment) :
    BaseFragmentPresenter<Any, FragmentLoginBinding>(loginFragment) {

    fun initProperData() {
        activityPresenter.hideBottomNavigation()
    }

    fun performLogin(email: String, pass: String) {
        activityPresenter.showProgress()
        // A random UUID token is stored only when none exists, so an existing token is kept across
        // login attempts.
        if (repository.getBearerToken().isNullOrEmpty()) {
            repository.saveBearerToken("Bearer ${UUID.randomUUID()}")
        }
        // The lifecycle scope cancels this job when the fragment is destroyed.
        job = fragment.lifecycleScope.launch {
            val response = repository.login(email, pass)
            //we have to back to the main thread
            withContext(Dispatchers.Main) {
                // Progress is hidden before branching, so both outcomes clear it.
                activityPresenter.hideProgress()
                if (response.isSucceed()) {
                    // Only the first element of data is kept as the login record.
                    repository.dataCash.loginData = response.data?.get(0)
                    LocalStorage(activityPresenter.activity).saveLoginData(response.data!![0])
                    showMainScreens()
                } else {
                    activityPresenter.activity.showError(response.message)
                }
            }
        }
    }

    private fun showMainScreens() {
        navigator.navigate(R.id.action_loginFragment_to_eventsFragment)
    }
}
