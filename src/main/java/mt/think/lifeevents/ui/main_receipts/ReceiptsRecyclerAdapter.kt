/*
 * Shows a list of receipt records as rows with the collection date, the amount in euros and
 * whether the receipt is confirmed. Each unconfirmed row shows a confirm button that passes that
 * receipt's token and amount to the presenter. Rows are read from the list by position, and every
 * row uses the same layout.
 */
package mt.think.lifeevents.ui.main_receipts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import mt.think.lifeevents.databinding.ItemReceiptBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiReceiptDataModelResponse
import mt.think.lifeevents.utils.formatMoney

class ReceiptsRecyclerAdapter(
    private var dataSet: ArrayList<ApiReceiptDataModelResponse>,
    private val presenter: ReceiptsPresenter,
) :
    RecyclerView.Adapter<ReceiptsRecyclerAdapter.ReceiptsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ReceiptsViewHolder {
        val binding: ItemReceiptBinding =
            ItemReceiptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ReceiptsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReceiptsViewHolder, position: Int) {

        val receipt = dataSet[position]

        // This smart cast always succeeds because onCreateViewHolder only creates holders with an
        // ItemReceiptBinding, and it lets the lines below reach the typed views.
        holder.view as ItemReceiptBinding

        holder.view.itemReceiptDate.text = receipt.data_riscossione
        holder.view.itemReceiptTotal.text = "${'\u20AC'}${formatMoney(receipt.importo.toDouble())}"

        // Only the exact value "N" counts as unconfirmed; any other value, including an empty one,
        // takes the confirmed branch. Both branches set every visibility so a recycled row keeps
        // nothing from its last receipt. INVISIBLE keeps the confirmed-on space, while GONE
        // removes the button from the layout.
        if (receipt.confImpPr == "N") {
            holder.view.itemReceiptConfirmButton.visibility = View.VISIBLE
            holder.view.itemReceiptConfirmedOnText.visibility = View.INVISIBLE
            holder.view.itemReceiptConfirmedOnDate.visibility = View.INVISIBLE
            holder.view.itemReceiptTitle.text = "Not Confirmed"
        } else {
            holder.view.itemReceiptConfirmButton.visibility = View.GONE
            holder.view.itemReceiptConfirmedOnText.visibility = View.VISIBLE
            holder.view.itemReceiptConfirmedOnDate.visibility = View.VISIBLE
            holder.view.itemReceiptTitle.text = "Confirmed"
            // Keeps only the text before the first space, usually the date part of a date-time
            // value; if there is no space, the whole value is shown.
            holder.view.itemReceiptConfirmedOnDate.text =
                receipt.DataConfImpPr.substringBefore(" ")
        }

        // The listener is set on every bind, even while the button is hidden, and captures this
        // row's receipt, so a recycled holder reports the item it now shows.
        holder.view.itemReceiptConfirmButton.setOnClickListener {
            presenter.receiptClicked(
                receipt.token,
                receipt.importo
            )
        }

    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    class ReceiptsViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)
}
