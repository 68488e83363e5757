/*
 * Holds the token, name and email as Strings; data class equality compares all three.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiModelLoginReponse(
    val token: String,
    val name: String,
    val email: String
)
