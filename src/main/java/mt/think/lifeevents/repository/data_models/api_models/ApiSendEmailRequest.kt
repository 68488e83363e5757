/*
 * Carries a token, an email address and a cod_tk value as one request.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiSendEmailRequest(
        val token: String,
        val email: String,
        val cod_tk: String,
)
