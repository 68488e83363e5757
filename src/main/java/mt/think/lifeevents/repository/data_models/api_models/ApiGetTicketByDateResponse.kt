/*
 * Response model for one ticket, with cod_tk, persone, the totale_ fields and every other field
 * held as String.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiGetTicketByDateResponse(
    val cod_tk: String,
    val persone: String,
    val totale_prenotazione: String,
    val totale_da_incassare: String,
    val totale_incassato: String,
    val venduto_il: String,
    val tipo_ticket: String
)
