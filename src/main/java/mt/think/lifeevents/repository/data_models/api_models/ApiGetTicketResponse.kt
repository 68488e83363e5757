package mt.think.lifeevents.repository.data_models.api_models

// Response
data class ApiGetTicketResponse(
    val cod_tk: String,
    val data_id: String,
    val evento_id: String,
    val persone: String,
    val totale_prenotazione: String,
    val tipo_ticket: String,
    val fileName: String?,
    val linkFile: String,
    val strFile: String
)
