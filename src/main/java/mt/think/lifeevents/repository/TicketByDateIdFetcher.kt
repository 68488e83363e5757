/*
 * Fetches tickets for a single event date as a suspend function of the auth token; the other
 * token, the event id and the date id are fixed at construction, so each date needs its own
 * instance.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketByDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

internal class TicketByDateIdFetcher(
    private val repository: Repository,
    private val thisToken:String,
    private val eventId:String,
    private val dateId:String):suspend (String) -> ApiResponse<ArrayList<ApiGetTicketByDateResponse>>{

    override suspend fun invoke(authToken: String): ApiResponse<ArrayList<ApiGetTicketByDateResponse>> {
        val calls = ApiCalls(repository.activity.applicationContext)
        return calls.getTicketByDateId(authToken,thisToken,eventId,dateId)
    }
}
