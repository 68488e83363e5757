/*
 * Totals model with mixed types: totale_venduto and totale_incassato are Int, totale_da_incassare
 * is Double, and the venduto_numero_persone counts are String.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiGetTotalsModel(
    val totale_venduto: Int,
    val totale_da_incassare: Double,
    val venduto_numero_ticket: Int,
    val venduto_numero_persone_standard: String,
    val venduto_numero_persone_vip: String,
    val venduto_numero_persone: String,
    val totale_incassato: Int
)
