/*
 * Fetches a ticket by id by wrapping the token and ticket id into an ApiGetTicketRequest and
 * sending it, with the key, through a new ApiCalls instance.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

suspend fun Repository.receiveTicket(
    thisToken: String,
    ticketId: String,
    key: String
): ApiResponse<ArrayList<ApiGetTicketResponse>> {
    val apiModule = ApiCalls(activity.applicationContext)
    val apiGetTicketRequest = ApiGetTicketRequest(thisToken, ticketId)
    return apiModule.getTicket(key, apiGetTicketRequest)
}
