package mt.think.lifeevents.repository.data_models.api_models

/**
 * Model for the create ticket response
 */
data class ApiCreateTicketResponse(
    val cod_tk: String
)
