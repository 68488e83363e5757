/*
 * Pairs an integer plafond with a day limit kept as text.
 */
package mt.think.lifeevents.ui.main_receipts

data class ApiExtraDataReceipts(
    val plafond: Int,
    val dayLimit: String
)
