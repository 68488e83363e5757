package mt.think.lifeevents.ui.splash

import android.os.Bundle
import mt.think.lifeevents.databinding.FragmentSplashBinding
import mt.think.lifeevents.utils.ui_parents.BaseFragment

class SplashFragment :
    BaseFragment<FragmentSplashBinding, SplashPresenter>(FragmentSplashBinding::inflate) {

    // The start destination's view is made while MainActivity inflates its layout, before its
    // binding is set; like LoginFragment, this waits for the activity to be created.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = SplashPresenter(this)
        presenter.loadProperScreen()
    }
}
