/*
 * Fetches sales totals grouped by date as a suspend function of the auth token, with the other
 * token fixed at construction.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsSaleEventModel
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

internal class EventsTotalsByDateFetcher(
    private val repository: Repository,
    private val thisToken: String):suspend (String) -> ApiResponse<ArrayList<HashMap<String,HashMap<String,HashMap<String,ApiGetTotalsSaleEventModel>>>>>{

    /**
     * Each list element nests three levels of string-keyed maps before reaching an
     * ApiGetTotalsSaleEventModel, and invoke must declare exactly this type to implement the
     * function type.
     */
    override suspend fun invoke(authToken: String): ApiResponse<ArrayList<HashMap<String, HashMap<String, HashMap<String, ApiGetTotalsSaleEventModel>>>>> {
        val calls = ApiCalls(repository.activity.applicationContext)
        return calls.getEventsTotalsByDate(authToken,thisToken)
    }
}
