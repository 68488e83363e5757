package mt.think.lifeevents.repository.data_models.api_models

/**
 * Model for the event totals request
 */
data class ApiEventTotalsRequestModel(
    val token: String,
    val gg: String,
    val typeResults: String
)
