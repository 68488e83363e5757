package mt.think.lifeevents.ui.main_tickets_sold

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import mt.think.lifeevents.databinding.ItemTicketDateBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketByDateResponse
import mt.think.lifeevents.utils.formatMoney

class TicketsSoldRecyclerAdapter(
    private var dataSet: ArrayList<ApiGetTicketByDateResponse>,
    private val presenter: TicketsSoldPresenter
) :
    RecyclerView.Adapter<TicketsSoldRecyclerAdapter.TicketsSoldViewHolder>() {

    // Provide a reference to the type of views that you are using
    // (custom ViewHolder).
    class TicketsSoldViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    // Create new views (invoked by the layout manager).
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketsSoldViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = ItemTicketDateBinding.inflate(inflater, parent, false)
        return TicketsSoldViewHolder(view)
    }

    // Return the dataset size
    override fun getItemCount() = dataSet.size

    // Replace the contents of a view (invoked by layout manager).
    override fun onBindViewHolder(holder: TicketsSoldViewHolder, position: Int) {

        val response = dataSet[position]
        // The cast always holds because onCreateViewHolder only creates ItemTicketDateBinding.
        val view = holder.view as ItemTicketDateBinding

        view.itemSalesTitle.text = response.cod_tk
        // Keeps only the text before the first space, so "X Y" shows "X". With no space, the whole
        // string is kept.
        view.itemSalesDate.text = response.venduto_il.substringBefore(" ")
        view.itemSalesTotalSold.text = response.persone
        view.itemSalesTotalSoldType.text = response.tipo_ticket
        view.itemSalesTotal.text = "€${formatMoney(response.totale_prenotazione.toDouble())}"

        view.root.setOnClickListener {
            // Passes the same trimmed date that is shown in the row.
            presenter.ticketClicked(response.cod_tk, response.venduto_il.substringBefore(" "))
        }

    }

}
