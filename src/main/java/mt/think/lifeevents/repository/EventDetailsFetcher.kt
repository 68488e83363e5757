/*
 * Exposes the event-details request as a suspend function of the auth token, so a caller can hand
 * it on and supply that token later.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventDetailsRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

/**
 * NOTE: this class is the one used to get event Details
 */
internal class EventDetailsFetcher(
    private val repository: Repository,
    private val token:String,
    private val eventId:String):suspend (String) -> ApiResponse<ArrayList<ApiModelEventWithDateResponse>>{

    override suspend fun invoke(authToken: String): ApiResponse<ArrayList<ApiModelEventWithDateResponse>> {
        // Reads repository.activity on every invocation rather than at construction, and builds a
        // new ApiCalls each time from its application context.
        val calls = ApiCalls(repository.activity.applicationContext)
        // The token and event id held here go into the request model, while the auth token is
        // passed to the call separately.
        val model =  ApiModelEventDetailsRequest(token, eventId)
        return calls.getEventWithDetails(authToken,model)
    }
}
