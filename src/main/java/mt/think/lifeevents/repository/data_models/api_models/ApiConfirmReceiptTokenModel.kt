/*
 * Plain data holder pairing a token with a tokenInc string.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiConfirmReceiptTokenModel(
    val token: String,
    val tokenInc: String
)
