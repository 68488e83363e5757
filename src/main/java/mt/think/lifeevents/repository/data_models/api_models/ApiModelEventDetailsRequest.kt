/*
 * Carries a token and an ev_id, both Strings; as a data class, equality compares both.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiModelEventDetailsRequest (
    val token: String,
    val ev_id: String
)
