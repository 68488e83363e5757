package mt.think.lifeevents.repository.data_models.api_models

/**
 * Body of the sign-in request.
 */
data class ApiModelLoginRequest(
    val email: String,
    val pass: String
)
