package mt.think.lifeevents.repository.data_models.api_models

// Request
data class ApiGetTicketRequest(
    val token: String,
    val cod_tk: String
)
