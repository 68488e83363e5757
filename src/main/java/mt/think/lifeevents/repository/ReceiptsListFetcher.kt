/*
 * Wraps the receipts-list request as a suspend function of the auth token, keeping the other token
 * from construction.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiReceiptDataModelResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

internal class ReceiptsListFetcher(private val repository: Repository,private val thisToken:String):suspend (String) -> ApiResponse<ArrayList<ApiReceiptDataModelResponse>>{

    override suspend fun invoke(authToken: String): ApiResponse<ArrayList<ApiReceiptDataModelResponse>> {
        // Builds a fresh ApiCalls on each invocation, taking the application context from the
        // repository's activity at call time.
        val calls = ApiCalls(repository.activity.applicationContext)
        return calls.getReceiptsList(authToken,thisToken)
    }
}
