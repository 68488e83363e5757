/*
 * Shows a list of events in a RecyclerView: each row inflates an ItemEventBinding, loads the
 * event's image with Glide behind a placeholder, shows the event name and passes taps on the row
 * to the presenter's eventSelected with that row's model. The adapter keeps the list it was given
 * and reads its current size for the item count.
 */
package mt.think.lifeevents.ui.main_events

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.ItemEventBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.utils.convertDpToPixel

class EventsRvAdapter(
    private var dataSet: ArrayList<ApiModelEventResponse>,
    private val presenter: EventsPresenter

) :
    RecyclerView.Adapter<EventsRvAdapter.EventViewHolder>() {

    /**
     * Holds the binding as the general ViewBinding type, so onBindViewHolder has to cast it back
     * to ItemEventBinding before reaching the row's views.
     */
    class EventViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(
            ItemEventBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {


        val model = this.dataSet[position]
        holder.view.apply {
            // The cast holds because onCreateViewHolder only ever creates holders with
            // ItemEventBinding; any other binding here would throw ClassCastException.
            this as ItemEventBinding

            val radius = convertDpToPixel(8F)

            val transformation =
                RoundedCornersTransformation(radius.toInt(), 0, RoundedCornersTransformation.CornerType.ALL)

            Log.e("QPIVNWQPVNWQP",model.image.toString())
            // Glide ties the load to the row's context and shows the placeholder until the image
            // arrives.
            Glide.with(root.context)
                .load(model.image)
                .fitCenter()
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder_new)
                .into(itemEventImage)
            itemEventTitle.text = model.name
            // The listener captures this position's model, so each rebind replaces it and a tap
            // reports the event the row is showing now.
            root.setOnClickListener {


                presenter.eventSelected(model)
            }

        }
    }
}
