package mt.think.lifeevents.repository.data_models.api_models

/**
 * Body of the calls that carry only the user's session token.
 */
data class ApiModelToken(
    val token: String
)
