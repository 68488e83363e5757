/*
 * Inflates a view binding through the supplied inflate function and keeps it only between
 * onCreateView and onDestroyView. Whenever the fragment pauses, loses its view or is destroyed, it
 * asks its presenter to cancel background work, so a presenter must be assigned before the first
 * pause.
 */
package mt.think.lifeevents.utils.ui_parents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T

abstract class BaseFragment<VB: ViewBinding, T: BaseFragmentPresenter<*, VB>>(private val inflate: Inflate<VB>): Fragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    /**
     * The lifecycle callbacks below read this property and throw if it was never set.
     */
    lateinit var presenter: T
    @JvmName("assignPresenter") fun setPresenter(presenter: T) { this.presenter = presenter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate.invoke(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        presenter.cancelAllBackgroundJobs()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.cancelAllBackgroundJobs()
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.cancelAllBackgroundJobs()
        super.onDestroyView()
        // Cleared after super so the fragment does not keep the destroyed view hierarchy
        // reachable.
        _binding = null
    }
}
