/*
 * Request model carrying a token string plus the ev_id and dt_id string identifiers.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiGetTicketByDateRequest(
    val token: String,
    val ev_id: String,
    val dt_id: String
)
