/*
 * Submits a ticket purchase by stamping the caller's token onto the request and passing it, with
 * the key, to ApiCalls.createTicket.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiCreateTicketRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiSetTicketResponse
import mt.think.lifeevents.repository.network.ApiCalls

suspend fun Repository.performSale(
    apiCreateTicketRequest: ApiCreateTicketRequest,
    thisToken: String,
    key: String
): ApiResponse<ArrayList<ApiSetTicketResponse>> {
    val apiModule = ApiCalls(activity.applicationContext)
    // This mutates the caller's request object, so its token stays set after the call returns.
    apiCreateTicketRequest.token = thisToken
    return apiModule.createTicket(key, apiCreateTicketRequest)
}
