/*
 * Groups the screen's sales totals with its mixed list of title and data entries.
 */
package mt.think.lifeevents.repository.data_models.ui_models

import java.util.ArrayList

data class UiSalesScreenModel(
    val totalSales: Double,
    val pending: Double,
    val paid: Double,
    val sales: ArrayList<UiSalesEventModel>
)
