/*
 * Each listenNetworkStateChanges call registers a new receiver for the connectivity broadcast and
 * returns it. The caller must keep that receiver and later pass the same instance to
 * unregisterReceiver, because calling listenNetworkStateChanges twice registers two receivers.
 */
package mt.think.lifeevents.utils.network_utils

import android.app.Activity
import android.net.ConnectivityManager
import android.content.IntentFilter

/**
 * Registers and releases the receiver that follows connectivity changes for one activity.
 */
object NetworkUtils {

    @Suppress("DEPRECATION")
    fun listenNetworkStateChanges(activity: Activity): NetworkStateChangesReceiver {
        val receiver = NetworkStateChangesReceiver(activity)
        activity.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        return receiver
    }

    fun unregisterReceiver(activity: Activity, receiver: NetworkStateChangesReceiver) {
        activity.unregisterReceiver(receiver)
    }
}
