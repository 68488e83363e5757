/*
 * Loads the receipts list through the repository and fills the fragment's views, and confirms a
 * receipt after the user agrees in a dialog. loadAndDisplayTickets fetches in the fragment's
 * lifecycle scope, then on the main thread hides progress and shows the list or the empty label,
 * or logs out on an auth error. receiptClicked builds the confirm dialog, whose confirm button
 * calls confirmClicked; on success that rebuilds the screen by detaching and reattaching the
 * fragment. Each request stores its coroutine in the shared job field, replacing whatever was
 * there.
 */
package mt.think.lifeevents.ui.main_receipts

import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.lifeevents.databinding.FragmentReceiptsBinding
import mt.think.lifeevents.databinding.LayoutDialogConfirmBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiReceiptDataModelResponse
import mt.think.lifeevents.utils.formatMoney
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class ReceiptsPresenter(fragment: ReceiptsFragment) :
    BaseFragmentPresenter<Any, FragmentReceiptsBinding>(fragment) {

    fun loadAndDisplayTickets(view: FragmentReceiptsBinding) {
        activityPresenter.showBottomNavigation()
        activityPresenter.showProgress()
        // Because the coroutine runs in the fragment's lifecycle scope, the fetch is cancelled
        // when that lifecycle is destroyed.
        job = fragment.lifecycleScope.launch {
            val data = repository.getReceiptsList()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (data.isSucceed()) {
                    // A null list leaves the empty label untouched, while an empty list shows it.
                    data.data?.apply {
                        if (isNotEmpty()) {
                            displayData(this, view)
                            view.fragmentReceiptsEmptyList.visibility = View.GONE
                        } else {
                            view.fragmentReceiptsEmptyList.visibility = View.VISIBLE
                        }
                    }

                    // The plafond and day limit are filled both on success and on an ordinary
                    // failure, but not on an auth error.
                    view.fragmentReceiptsPlafond.text =
                        "€${data.extraData?.plafond?.formatMoney()}"
                    view.fragmentReceiptsDayLimit.text = data.extraData?.dayLimit
                } else if (data.isAuthError()) {
                    performLogout()
                } else {
                    view.fragmentReceiptsEmptyList.visibility = View.VISIBLE
                    view.fragmentReceiptsPlafond.text =
                        "€${data.extraData?.plafond?.formatMoney()}"
                    view.fragmentReceiptsDayLimit.text = data.extraData?.dayLimit
                }
            }
        }
    }

    /**
     * Each call sets a fresh vertical layout manager and adapter on the RecyclerView. The adapter
     * is given this presenter so it can call back into it.
     */
    private fun displayData(
        data: ArrayList<ApiReceiptDataModelResponse>,
        view: FragmentReceiptsBinding
    ) {
        val layoutManagerTickets = LinearLayoutManager(fragment.context)
        val adapterTickets = ReceiptsRecyclerAdapter(
            data,
            this
        )
        view.fragmentReceiptsRv.apply {
            layoutManager = layoutManagerTickets
            adapter = adapterTickets
        }
    }

    /**
     * Sends the token to the repository to confirm a receipt. On success the screen is rebuilt; on
     * an ordinary failure the repository's message is shown as an error.
     */
    fun confirmClicked(
        view: View,
        token: String
    ) {
        activityPresenter.showBottomNavigation()
        activityPresenter.showProgress()
        job = fragment.lifecycleScope.launch {
            val data = repository.confirmReceipt(
                token
            )
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (data.isSucceed()) {
                    // Reattach the fragment so the list is reloaded
                    fragment.fragmentManager!!.beginTransaction().apply {
                        // On API 26 and higher, reordering is turned off so the detach is not
                        // optimized together with other pending operations.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            setReorderingAllowed(false)
                        }
                        // Reattaching runs onViewCreated again, which builds a fresh presenter and
                        // fetches the list. Detach and attach run as two transactions: in one, the
                        // view would be kept as it is.
                        detach(fragment).commitNow()
                    }
                    // commitNow runs the attach at once, so the rebuilt view and its new fetch
                    // start before this block finishes.
                    fragment.fragmentManager!!.beginTransaction().attach(fragment).commitNow()
                } else if (data.isAuthError()) {
                    performLogout()
                } else {
                    activityPresenter.activity.showError(data.message)
                }
            }
        }
    }

    /**
     * Asks the user to confirm the amount before confirmClicked sends the token for that receipt.
     */
    fun receiptClicked(
        token: String,
        importo: String
    ) {
        val dialogBuilder = AlertDialog.Builder(activityPresenter.activity)
        val binding = LayoutDialogConfirmBinding.inflate(activityPresenter.activity.layoutInflater)
        val dialogView = binding.root
        dialogBuilder.apply {
            setView(dialogView)
        }
        val dialog = dialogBuilder.create()

        binding.layoutAlertTitle.text =
            "Are you sure you want to confirm this amount?\n" +
                    "€${importo.toDouble().formatMoney()}?"

        binding.layoutAlertConfirm.apply {
            setOnClickListener {
                // The dialog is dismissed first, so it is gone before the progress indicator
                // appears and the request starts.
                dialog.dismiss()
                confirmClicked(dialogView, token)
            }
        }
        binding.layoutAlertCancel.apply {
            setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }
}
