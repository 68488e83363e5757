/*
 * Shows the offline layout and keeps a network state receiver registered only between onResume and
 * onPause.
 */
package mt.think.lifeevents.ui.offline_activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import mt.think.lifeevents.R
import mt.think.lifeevents.utils.network_utils.NetworkStateChangesReceiver
import mt.think.lifeevents.utils.network_utils.NetworkUtils

class OfflineActivity : AppCompatActivity() {

    /**
     * Assigned anew on each resume; onPause always follows onResume, so it is initialized by the
     * time it is unregistered.
     */
    private lateinit var receiver: NetworkStateChangesReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline)
    }

    override fun onResume() {
        super.onResume()
        receiver = NetworkUtils.listenNetworkStateChanges(this)
    }

    override fun onPause() {
        super.onPause()
        NetworkUtils.unregisterReceiver(this, receiver)
    }
}
