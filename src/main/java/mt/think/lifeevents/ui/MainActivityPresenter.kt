/*
 * Forwards UI requests to MainActivity. It toggles bottom navigation through the activity's
 * binding, which must already be set by onCreate, and delegates progress display.
 */
package mt.think.lifeevents.ui

import android.view.View

import mt.think.lifeevents.repository.Repository

class MainActivityPresenter(val activity: MainActivity, val repository: Repository) {

    fun showBottomNavigation() {
        activity.binding!!.activityMainBottomNavigation.visibility = View.VISIBLE
    }

    fun hideBottomNavigation() {
        activity.binding!!.activityMainBottomNavigation.visibility = View.GONE
    }

    fun showProgress() {
        activity.showProgress()
    }

    fun hideProgress() {
        activity.hideProgress()
    }
}
