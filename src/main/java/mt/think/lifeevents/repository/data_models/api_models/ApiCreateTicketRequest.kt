package mt.think.lifeevents.repository.data_models.api_models

/**
 * Model for the create ticket request
 */
data class ApiCreateTicketRequest(
    var token: String? = null,
    val qta: String,
    val dt_id: String,
    val ev_id: String,
    val tipo_tk: String,
    val tot_tk: String,
    val phone: String
)
