/*
 * Presenter for the event details screen that loads the selected event's dates from the repository
 * and shows the event's image, name and date list in the view binding. Both public flows show a
 * progress indicator, run repository calls in a coroutine tied to the fragment's lifecycle, and
 * switch to the main dispatcher before touching the UI. A failed response leads to logout when it
 * is an authentication error, and to an error message otherwise. Choosing a date stores the
 * availability result in the repository and then navigates either to the sold-out screen or to the
 * purchase screen.
 */
package mt.think.lifeevents.ui.main_events_details

import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.FragmentEventDetailsBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.ui_models.UiEventDateModel
import mt.think.lifeevents.utils.convertDpToPixel
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class EventDetailsPresenter(fragment: EventDetailsFragment) :
    BaseFragmentPresenter<Any, FragmentEventDetailsBinding>(fragment) {

    /**
     * Shows bottom navigation and progress first. The progress indicator is hidden only on the
     * path where an event is selected.
     */
    fun loadAndDisplayData(view: FragmentEventDetailsBinding) {
        activityPresenter.showBottomNavigation()
        activityPresenter.showProgress()
        setJob(fragment.lifecycleScope.launch {
            val event = repository.getSelectedEvent()
            // With no selected event there is nothing to fetch, so the screen goes back instead of
            // loading details.
            if (event != null) {
                val response = repository.getEventDetails(event.id)
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (response.isSucceed) {
                        // A successful response with null or empty data still shows the image and
                        // name, plus a short toast, but leaves the list unset.
                        if (response.data.isNullOrEmpty()) {
                            displayDataWithoutList(view,event)
                            Toast.makeText(
                                fragment.requireContext(),
                                "No events were found",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else
                            displayData(view, event, response.data)
                    } else {
                        if (response.isAuthError)
                            performLogout()
                        else
                            activityPresenter.activity.showError(response.message)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    backToPrevScreen()
                }
            }
        })
    }

    /**
     * Fills only the header (image and name). It is used when there are no dates to list.
     */
    private fun displayDataWithoutList(view: FragmentEventDetailsBinding, event: ApiModelEventResponse) {

        // The corner radius is 8dp converted to pixels. toInt truncates any fraction, and the
        // margin is 0 on all four corners.
        val roundFactor: Int = convertDpToPixel(8F).toInt()
        var transformation: Transformation = RoundedCornersTransformation(
            roundFactor,
            0,
            RoundedCornersTransformation.CornerType.ALL
        )

        // fit() waits for the image view's measured size, so centerCrop fills the view before the
        // rounded corners are applied. The placeholder shows while loading.
        Picasso.get()
            .load(Uri.parse(event.image))
            .fit()
            .centerCrop()
            .transform(transformation)
            .placeholder(R.drawable.ic_placeholder_new)
            .into(view.fragmentEventDetailsImg)

        view.fragmentEventDetailsName.text = event.name
    }

    /**
     * Same header as displayDataWithoutList, plus a vertical list of the event's dates.
     */
    private fun displayData(
        view: FragmentEventDetailsBinding,
        event: ApiModelEventResponse,
        eventDetails: ArrayList<UiEventDateModel>
    ) {
        val roundFactor: Int = convertDpToPixel(8F).toInt()
        var transformation: Transformation = RoundedCornersTransformation(
            roundFactor,
            0,
            RoundedCornersTransformation.CornerType.ALL
        )

        Picasso.get()
            .load(event.image)
            .fit()
            .centerCrop()
            .transform(transformation)
            .placeholder(R.drawable.ic_placeholder_new)
            .into(view.fragmentEventDetailsImg)

        view.fragmentEventDetailsName.text = event.name
        val layoutManager = LinearLayoutManager(fragment.context)
        // The adapter receives this presenter so that rows can call eventDateSelected and
        // getColorStateList.
        val adapter = EventDetailsScreenAdapter(eventDetails, this)
        view.fragmentEventDetailsRv.apply {
            setLayoutManager(layoutManager)
            setAdapter(adapter)

        }
    }

    /**
     * Returned as Any, so callers must cast it to ColorStateList. The argument must be a color
     * resource id.
     */
    fun getColorStateList(color: Int): Any {
        return activityPresenter.activity.resources.getColorStateList(color)
    }

    /**
     * Checks live ticket availability for the tapped date before choosing the next screen.
     */
    fun eventDateSelected(eventDate: UiEventDateModel) {
        activityPresenter.showProgress()
        setJob(fragment.lifecycleScope.launch {
            val eventDateResponse = repository.checkIsStillHasAvailableTickets(
                eventDate.data_id,
                eventDate.evento_id
            )
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (eventDateResponse.isSucceed) {
                    // The !! throws if a successful response carries null data. The result is
                    // stored before navigation in both branches.
                    repository.setSelectedEventDate(eventDateResponse.data!!)
                    Log.e("ALASLALSLASAS" , "${eventDateResponse.data.disponibile}\n${eventDateResponse.data.disponibile_vip}\n" +
                            "${eventDateResponse.data.posti_disponibili}\n${eventDateResponse.data.posti_disp_vip}")
                    // The date counts as sold out only when both VIP and regular seat counts are
                    // zero or below. For example, VIP 0 and regular 3 leads to purchase.
                    if (eventDateResponse.data.posti_disp_vip <= 0 && eventDateResponse.data.posti_disponibili  <=0) {
                        navigator.navigate(R.id.action_eventDetailsFragment_to_eventsSoldOutFragment)
                    } else {

                        navigator.navigate(R.id.action_eventDetailsFragment_to_eventsPurchaseFragment)
                    }
                } else {
                    if (eventDateResponse.isAuthError)
                        performLogout()
                    else
                        activityPresenter.activity.showError(eventDateResponse.message)
                }
            }
        })
    }


}
