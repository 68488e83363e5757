/*
 * Loads the sales screen through three chained repository calls, each launched in the fragment's
 * lifecycle scope and handled on the main thread: first the events list, then a nested map taken
 * from the first element of a second response, then the totals. Each stage shows progress before
 * its call and hides it afterwards. On an auth error it logs out, and on any other failure it
 * shows the response message. Only a successful stage starts the next one. The last stage turns
 * the events and the nested map into sale rows, then fills the totals and a list whose adapter
 * calls back into ticketClicked.
 */
package mt.think.lifeevents.ui.main_sales

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.FragmentSalesBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsSaleEventModel
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.ui_models.UiSalesEventModel
import mt.think.lifeevents.repository.data_models.ui_models.UiSalesScreenModel
import mt.think.lifeevents.utils.formatMoney
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class SalesPresenter(
        fragment: SalesFragment
): BaseFragmentPresenter<Any, FragmentSalesBinding>(fragment) {

    fun loadAndDisplayData(view: FragmentSalesBinding) {
        activityPresenter.showBottomNavigation()
        activityPresenter.showProgress()
        // Each stage reassigns job, so it always holds only the coroutine launched most recently
        // by this presenter.
        job = fragment.lifecycleScope.launch {
            val response = repository.getEventsList()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed()) {
                    // A success with null data does nothing more. Progress is already hidden and
                    // the chain stops without showing an error.
                    response.data?.let {
                        getEventsListResponse(view, it)
                    }
                } else if (response.isAuthError()) {
                    performLogout()
                } else {
                    activityPresenter.activity.showError(response.message)
                }
            }
        }
    }

    /**
     * Receives the events list from the first stage and passes it on unchanged, so the last stage
     * can match events by id.
     */
    fun getEventsListResponse(view: FragmentSalesBinding, info: ArrayList<ApiModelEventResponse>) {
        activityPresenter.showProgress()
        job = fragment.lifecycleScope.launch {
            val response = repository.getEventsListResponse()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed()) {
                    response.data?.let {

                        // Only the first element of the returned list is read; an empty list ends
                        // the chain.
                        it.firstOrNull()?.let { first -> getTotalsResponse(view, info, first) }
                    }
                } else if (response.isAuthError()) {
                    performLogout()
                } else {
                    activityPresenter.activity.showError(response.message)
                }
            }
        }
    }

    /**
     * The nested map arrives from the second stage. Its layout is read only by the repository when
     * building sale rows.
     */
    fun getTotalsResponse(view: FragmentSalesBinding, info: ArrayList<ApiModelEventResponse>, hashInfo:HashMap<String,HashMap<String,HashMap<String,ApiGetTotalsSaleEventModel>>>) {

        activityPresenter.showProgress()
        job = fragment.lifecycleScope.launch {
            val response = repository.getTotalsResponse()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed()) {


                    // The id map and the rows are built only after the totals request succeeds. If
                    // the totals fail, this work is skipped.
                    val idToEventMap:HashMap<String, ApiModelEventResponse> = repository.getIdEventToEventMap(info)
                    val salesEventsList:ArrayList<UiSalesEventModel> = repository.getSalesEventsList(idToEventMap,hashInfo)

                    // The totals come from element 0 only; null or empty data ends the chain.
                    response.data?.firstOrNull()?.let { totals ->
                        displayData(UiSalesScreenModel(totals.totale_venduto.toDouble(), totals.totale_da_incassare,totals.totale_incassato.toDouble(),salesEventsList),view)
                    }

                } else if (response.isAuthError()) {
                    performLogout()
                } else {
                    activityPresenter.activity.showError(response.message)
                }
            }
        }
    }

    private fun displayData(data: UiSalesScreenModel, view: FragmentSalesBinding) {
        // Each amount gets a literal euro sign in front of the formatted value.
        view.fragmentSalesTotal.text = "€".plus(data.totalSales.formatMoney())
        view.fragmentSalesPaid.text = "€".plus(data.paid.formatMoney())
        view.fragmentSalesPending.text = "€".plus(data.pending.formatMoney())

        // Every successful load sets a new layout manager and adapter, so the previous rows are
        // replaced, not merged.
        view.fragmentSalesRv.apply {
            layoutManager = LinearLayoutManager(fragment.context)
            adapter = EventDetailsScreenAdapter(data.sales,this@SalesPresenter)

        }

    }

    /**
     * Called through the adapter, which holds this presenter. It passes the event and date ids,
     * title and image under these string keys.
     */
    fun ticketClicked(ev_id: String, dt_id: String, title: String, image: String){
        navigator.navigate(R.id.action_salesFragment_to_ticketsSoldFragment,
            bundleOf("ev_id" to ev_id,
                "dt_id" to dt_id,
                "title" to title,
                "image" to image
            ))
    }

}
