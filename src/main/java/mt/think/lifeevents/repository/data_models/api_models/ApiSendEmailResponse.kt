/*
 * Holds two string fields, cod_tk and send, from an email-sending reply.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiSendEmailResponse(
        val cod_tk: String,
        val send: String
)
