/*
 * Wraps an event-details request as a suspend function of the auth token; the other token and the
 * event id are fixed when the object is built, so one instance can serve repeated calls.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventDetailsRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

/**
 * -this class is used to fetch event details when checking whether an event still has available tickets
 */
internal class CheckTicketsEventDetailsFetcher(
    private val repository: Repository,
    private val token:String,
    private val eventId:String):suspend (String) -> ApiResponse<ArrayList<ApiModelEventWithDateResponse>>{

    override suspend fun invoke(authToken: String): ApiResponse<ArrayList<ApiModelEventWithDateResponse>> {
        val calls = ApiCalls(repository.activity.applicationContext)
        // Builds the same request model that EventDetailsFetcher builds, so both return the same
        // shape of result.
        val model =  ApiModelEventDetailsRequest(token, eventId)

        return calls.getEventWithDetails(authToken,model)
    }
}
