/*
 * Wraps the sales totals request as a suspend function of the auth token, keeping the other token
 * from construction.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsModel
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

/**
 * this is a lambda dedicated to fetching the salesGetTotals response
 */
internal class TotalsResponseFetcher(private val repository: Repository,private val thisToken:String):suspend (String) -> ApiResponse<ArrayList<ApiGetTotalsModel>>{

    override suspend fun invoke(authToken: String): ApiResponse<ArrayList<ApiGetTotalsModel>> {
        val calls = ApiCalls(repository.activity.applicationContext)
        // Each invocation builds a new ApiCalls and returns the list response from salesGetTotals
        // without inspecting it.
        return calls.salesGetTotals(authToken,thisToken)
    }
}
