/*
 * Shows an event's dates as a RecyclerView that mixes plain title rows with selectable date rows.
 * getItemViewType reads typeIsTitle from each UiEventDateModel, and onCreateViewHolder inflates
 * the matching binding. onBindViewHolder then casts the binding back to that type before filling
 * it. Date rows with no standard and no VIP seats left show a sold-out label and an accent tint,
 * with colours supplied by EventDetailsPresenter. Tapping a date row passes its model to
 * eventDateSelected.
 */
package mt.think.lifeevents.ui.main_events_details

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.ItemEventDateBinding
import mt.think.lifeevents.databinding.ItemTitleBinding
import mt.think.lifeevents.repository.data_models.ui_models.UiEventDateModel

private const val TYPE_TITLE = 0
private const val TYPE_DATA = 1

class EventDetailsScreenAdapter(
    private var dataSet: ArrayList<UiEventDateModel>,
    private val fragmentPresenter: EventDetailsPresenter
) :
    RecyclerView.Adapter<EventDetailsScreenAdapter.EventViewHolder>() {

    /**
     * Keeps the binding as the ViewBinding supertype, so binding code must cast it to
     * ItemEventDateBinding or ItemTitleBinding according to itemViewType.
     */
    class EventViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        /**
         * Any view type other than TYPE_DATA is inflated as a title row.
         */
        return if (viewType == TYPE_DATA)
            EventViewHolder(
                ItemEventDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else EventViewHolder(
            ItemTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val item = dataSet[position]
        if (holder.itemViewType == TYPE_DATA) {
            holder.view as ItemEventDateBinding
            holder.view.itemEventDateTitle.text = item.title
            Log.e("QWEASDQWEASD", "${item.posti_disponibili}\n${item.posti_disp_vip}")
            // sold-out label visibility and title tint, depending on remaining seats
            val data = if (
                item.posti_disponibili <= 0 &&
                item.posti_disp_vip <= 0
            ) {
                arrayListOf(
                    View.VISIBLE,
                    fragmentPresenter.getColorStateList(R.color.bg_accent)
                )
            } else {
                arrayListOf(
                    View.GONE,
                    fragmentPresenter.getColorStateList(R.color.bg_main)
                )
            }
            // data holds the visibility at index 0 and the tint at index 1, typed as Any, so these
            // casts depend on that order. For example, 0 standard and 3 VIP seats take the else
            // branch, giving GONE and bg_main.
            holder.view.itemEventDateTitle.backgroundTintList = data[1] as ColorStateList
            holder.view.itemEventDateSoldOut.visibility = data[0] as Int

            // The listener is set on every bind, so a recycled holder reports the item now at its
            // position.
            holder.view.root.setOnClickListener {
                fragmentPresenter.eventDateSelected(item)
            }
        } else {
            holder.view as ItemTitleBinding
            holder.view.itemTitle.text = item.title
            // Title rows get a listener that does nothing, so tapping a heading never reaches
            // eventDateSelected.
            holder.view.root.setOnClickListener { }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = dataSet[position]
        return if (item.typeIsTitle) TYPE_TITLE else TYPE_DATA
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

}
