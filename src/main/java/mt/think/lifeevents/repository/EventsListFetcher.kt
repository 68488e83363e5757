package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

/**this lambda is used to perform getEvents list fetching
 *  @return list of ApiModelEventResponse call response
 * */
internal class EventsListFetcher(private val repository: Repository,
                                 private val token:String):suspend (String) -> ApiResponse<ArrayList<ApiModelEventResponse>>{

    override suspend fun invoke(authToken: String): ApiResponse<ArrayList<ApiModelEventResponse>> {
        val calls = ApiCalls(repository.activity.applicationContext)
        // Argument order here is token then auth token, the reverse of the other ApiCalls methods,
        // which take the auth token first.
        return calls.getEventsList(token, authToken)
    }
}
