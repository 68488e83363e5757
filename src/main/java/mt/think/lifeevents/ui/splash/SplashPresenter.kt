/*
 * Picks the first screen after the splash. It hides the bottom navigation, asks the repository
 * whether a valid user token exists, waits, then navigates on the main thread to the events or the
 * login screen.
 */
package mt.think.lifeevents.ui.splash

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.FragmentSplashBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class SplashPresenter(fragment: SplashFragment) : BaseFragmentPresenter<Any, FragmentSplashBinding>(fragment) {

    fun loadProperScreen() {
        activityPresenter.hideBottomNavigation()
        setJob(fragment.lifecycleScope.launch {
            val response = repository.hasValidUserToken()
            // Keeps the splash up for 1200 ms after the token check returns, so the total wait is
            // the check time plus 1200 ms.
            delay(1200)
            withContext(Dispatchers.Main) {
                if (response.isSucceed()) showMainScreen() else showLoginScreen()
            }
        })
    }

    private fun showMainScreen() {
        navigator.navigate(R.id.action_splashFragment_to_eventsFragment2)
    }

    private fun showLoginScreen() {
        navigator.navigate(R.id.action_splashFragment_to_loginFragment2)
    }
}
