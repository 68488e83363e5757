/*
 * Base presenter for a BaseFragment that, on construction, resolves the fragment's NavController
 * and the host MainActivity's presenter and repository. It must therefore be created only once the
 * fragment is attached to a MainActivity inside a navigation host. Subclasses keep running work in
 * job, and the fragment's lifecycle callbacks cancel it through cancelAllBackgroundJobs.
 */
package mt.think.lifeevents.utils.ui_parents

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import mt.think.lifeevents.R
import mt.think.lifeevents.repository.Repository
import mt.think.lifeevents.ui.MainActivity
import mt.think.lifeevents.ui.MainActivityPresenter

abstract class BaseFragmentPresenter<T, V: ViewBinding>(val fragment: BaseFragment<V, *>) {
    /**
     * findNavController throws if the fragment is not hosted by a navigation graph.
     */
    val navigator: NavController = fragment.findNavController()
    val activityPresenter: MainActivityPresenter = (fragment.requireActivity() as MainActivity).presenter
    val repository: Repository = activityPresenter.repository
    protected var job: Job? = null
    @JvmName("assignJob") fun setJob(job: Job?) { this.job = job }


    fun backToPrevScreen() {
        navigator.popBackStack()
    }
    fun cancelAllBackgroundJobs() {
        // Both calls do nothing when no job is set.
        job?.cancel()
        job?.cancelChildren()
    }
    open fun loadAndDisplayData(view: View) {}
    fun getResString(resId: Int): String {
        return fragment.requireActivity().getString(resId)
    }
    fun performLogout() {
        // Runs outside job, so cancelAllBackgroundJobs does not stop it, and navigation to login
        // happens without waiting for logout to finish.
        GlobalScope.launch {
            repository.logout()
        }
        navigator.navigate(R.id.action_global_loginFragment)
    }
}
