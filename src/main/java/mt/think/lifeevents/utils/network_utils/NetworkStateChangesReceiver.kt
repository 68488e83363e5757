package mt.think.lifeevents.utils.network_utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import mt.think.lifeevents.ui.MainActivity
import mt.think.lifeevents.ui.offline_activity.OfflineActivity
import mt.think.lifeevents.utils.isConnectedToInternet

/**
 * Opens the offline screen over MainActivity when the connection is lost, and closes it when the
 * connection is back, so the user returns where they were.
 */
class NetworkStateChangesReceiver(private val activity: Activity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connected = isConnectedToInternet(activity)
        if (!connected && activity is MainActivity) {
            activity.startActivity(Intent(activity, OfflineActivity::class.java))
        } else if (connected && activity is OfflineActivity) {
            activity.finish()
        }
    }
}
