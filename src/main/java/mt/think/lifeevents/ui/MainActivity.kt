/*
 * Hosts the main frame: a bottom navigation bar wired to the nav_host_fragment controller, a
 * shared progress indicator, and one-button dialogs that other code can raise. A network-state
 * receiver is registered in onResume and unregistered in onPause. The tracked dialog is also
 * dismissed on pause, so both exist only while the activity is in the foreground.
 */
package mt.think.lifeevents.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.ActivityMainBinding
import mt.think.lifeevents.databinding.LayoutDialogOkBinding
import mt.think.lifeevents.repository.Repository
import mt.think.lifeevents.utils.network_utils.NetworkStateChangesReceiver
import mt.think.lifeevents.utils.network_utils.NetworkUtils

class MainActivity : AppCompatActivity() {

    /**
     * This is built during construction, before onCreate, so the presenter and Repository receive
     * the activity before its views exist.
     */
    val presenter = MainActivityPresenter(this, Repository(this))
    /**
     * The binding stays null until onCreate. The !! accesses here and in MainActivityPresenter
     * throw if they are reached earlier.
     */
    var binding: ActivityMainBinding? = null
    private var dialogue: AlertDialog? = null
    /**
     * The receiver is assigned anew on every onResume and released in the matching onPause, which
     * keeps one registration at a time.
     */
    private lateinit var receiver: NetworkStateChangesReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // A null tint list makes the items show their icons' own colours instead of a tint.
        binding!!.activityMainBottomNavigation.itemIconTintList = null;
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        NavigationUI.setupWithNavController(binding!!.activityMainBottomNavigation, navController)
    }

    override fun onResume() {
        super.onResume()
        receiver = NetworkUtils.listenNetworkStateChanges(this)
    }

    override fun onPause() {
        super.onPause()
        // Only the most recently shown dialog is tracked. One replaced in dialogue by a newer
        // dialog is not dismissed here.
        dialogue?.let {
            it.dismiss()
            dialogue = null
        }
        NetworkUtils.unregisterReceiver(this, receiver)
    }

    fun hideProgress() {
        // INVISIBLE hides the indicator but keeps its layout space.
        binding!!.activityMainProgress.visibility = View.INVISIBLE
    }

    fun showProgress() {
        binding!!.activityMainProgress.visibility = View.VISIBLE
    }

    fun showError(errorMessage: String?) {
        val builder = AlertDialog.Builder(this)
        val binding = LayoutDialogOkBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialogue = dialog
        binding.layoutAlertTitle.text = getString(R.string.error)
        binding.layoutAlertSubtitle.text = errorMessage
        // Dismisses this dialog, not a newer one held in dialogue.
        binding.layoutAlertOk.setOnClickListener {
            dialog.dismiss()
        }
        dialogue?.show()

    }

    /**
     * Uses the same layout as showError, but runs the given action after the dialog has been
     * dismissed.
     */
    fun showOkToActionDialog(title : String, text : String, onOkPressedAction : () -> Unit) {
        val builder = AlertDialog.Builder(this)
        val binding = LayoutDialogOkBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialogue = dialog
        binding.layoutAlertTitle.text = title
        binding.layoutAlertSubtitle.text = text
        binding.layoutAlertOk.setOnClickListener {
            dialog.dismiss()
            onOkPressedAction.invoke()
        }
        dialogue?.show()
    }
}
