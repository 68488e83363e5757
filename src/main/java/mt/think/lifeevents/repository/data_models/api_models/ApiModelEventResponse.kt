/*
 * Holds one event's six text fields; as a data class, two instances are equal only when all six
 * match.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiModelEventResponse (
    val id: String,
    val location: String,
    val name: String,
    val desc_ev: String,
    val image: String,
    val ora: String
)
