/*
 * Sends an email request by packing the token, address and codTk into an ApiSendEmailRequest and
 * passing it, with the key, to ApiCalls; the reply carries an untyped list.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiSendEmailRequest
import mt.think.lifeevents.repository.network.ApiCalls

suspend fun Repository.sendEmail(
    thisToken: String,
    emailString: String,
    codTk: String,
    key: String
): ApiResponse<ArrayList<Any>> {
    val apiModule = ApiCalls(activity.applicationContext)
    val request = ApiSendEmailRequest(thisToken, emailString, codTk)
    return apiModule.sendEmail(key, request)
}
