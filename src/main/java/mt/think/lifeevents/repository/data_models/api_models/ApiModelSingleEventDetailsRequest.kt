/*
 * Matches ApiModelEventDetailsRequest, adding a dt_id String alongside the token and ev_id.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiModelSingleEventDetailsRequest (
    val token: String,
    val ev_id: String,
    val dt_id: String
)
