/*
 * Holds five string fields of a ticket reply, including cod_tk and linkFile.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiSetTicketResponse(
        val cod_tk: String,
        val linkFile: String,
        val strFile: String,
        val persone: String,
        val totale_prenotazione: String
)
