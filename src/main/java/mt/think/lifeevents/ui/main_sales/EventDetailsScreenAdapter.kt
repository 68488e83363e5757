/*
 * Shows a sales list that mixes section title rows with event rows and picks a layout for each row
 * from its model's type. getItemViewType turns each model into one of two view-type constants,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the binding using
 * the holder's view type. Event rows show an image, ticket counts and a euro total whose colour
 * follows the settled flag. Tapping the sold-tickets view sends the event and date ids, the title
 * and the image string to the presenter.
 */
package mt.think.lifeevents.ui.main_sales

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.ItemSalesPointBinding
import mt.think.lifeevents.databinding.ItemTitleBinding
import mt.think.lifeevents.repository.data_models.ui_models.SalesEventType
import mt.think.lifeevents.repository.data_models.ui_models.UiSalesEventModel
import mt.think.lifeevents.utils.formatMoney
import mt.think.lifeevents.utils.insertImageWithRoundedCornersToView

/**
 * These values only need to differ from each other, since they are compared solely with TYPE_DATA.
 */
private const val TYPE_TITLE = 0
private const val TYPE_DATA = 1

class EventDetailsScreenAdapter(
    private var dataSet: ArrayList<UiSalesEventModel>,
    private val fragmentPresenter: SalesPresenter,
) :
    RecyclerView.Adapter<EventDetailsScreenAdapter.SaleViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): EventDetailsScreenAdapter.SaleViewHolder {
        // Only TYPE_DATA gets the sales point layout; any other value gets the title layout.
        return if (viewType == TYPE_DATA) {
            val binding: ItemSalesPointBinding =
                ItemSalesPointBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            SaleViewHolder(binding)
        } else {
            val binding: ItemTitleBinding =
                ItemTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            SaleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: SaleViewHolder, position: Int) {

        val saleModel = dataSet[position]

        // itemViewType is the value getItemViewType gave when this holder was created, so the cast
        // below matches the binding that was inflated for it.
        if (holder.itemViewType == TYPE_DATA) {

            holder.view as ItemSalesPointBinding

            // The image string is handed to the helper as it is, and the helper draws it with
            // rounded corners into the row's image view.
            if (saleModel.imageString.isNotEmpty()) {
                val imageData = saleModel.imageString
                insertImageWithRoundedCornersToView(
                    imageData,
                    holder.view.itemSalespointImage
                )
            } else {
                // A recycled row must not keep the previous event's picture.
                holder.view.itemSalespointImage.setImageDrawable(null)
            }

            // The colour is set in both branches on every bind, so a recycled row never keeps the
            // colour of the previous event's total.
            if (saleModel.saldato) {
                holder.view.itemSalesTotal.setTextColor(
                    ContextCompat.getColor(
                        holder.view.root.context,
                        R.color.saldato_true_total_sale
                    )
                )
            } else {
                holder.view.itemSalesTotal.setTextColor(
                    ContextCompat.getColor(
                        holder.view.root.context,
                        R.color.saldato_false_total_sale
                    )
                )
            }

            holder.view.itemSalesTitle.text = saleModel.title
            holder.view.itemSalesTime.text = saleModel.time

            holder.view.itemSalesStandardValue.text = saleModel.ticketsSoldStandard
            holder.view.itemSalesVipValue.text = saleModel.ticketsSoldVip
            holder.view.itemSalesTotalSold.text = saleModel.ticketsSold
            // The total is converted to a Double and formatted with a euro sign in front, the same
            // way as receipt amounts.
            holder.view.itemSalesTotal.text = "${'\u20AC'}${formatMoney(saleModel.total.toDouble())}"

            // The click listener captures this bind's model and is replaced on each rebind, so the
            // presenter gets the ids of the event the row shows now.
            holder.view.itemSalesSoldTickets.setOnClickListener {
                fragmentPresenter.ticketClicked(
                    saleModel.ev_id,
                    saleModel.dt_id,
                    saleModel.title,
                    saleModel.imageString,
                )
            }

        } else {
            // Title rows only set their text; they get no image, colour or click handling.
            holder.view as ItemTitleBinding
            holder.view.itemTitle.text = saleModel.title
        }
    }

    /**
     * TITLE models map to TYPE_TITLE and every other type maps to TYPE_DATA; onCreateViewHolder and
     * onBindViewHolder branch on TYPE_DATA.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataSet[position].type == SalesEventType.TITLE) TYPE_TITLE else TYPE_DATA
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    class SaleViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)
}
