/*
 * Wraps receipt confirmation as a suspend function of the auth token, with both other tokens fixed
 * at construction; each invocation makes a fresh ApiCalls and returns its response unchanged.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

/**used to confirm a receipt*/
internal class ConfirmReceiptCall(private val repository: Repository,
                                  private val thisToken: String,
                                  private val tokenInc: String):suspend (String) -> ApiResponse<ArrayList<Any>>{

    override suspend fun invoke(authToken: String): ApiResponse<ArrayList<Any>> {
        val calls = ApiCalls(repository.activity.applicationContext)
        return calls.confirmReceipt(authToken, thisToken, tokenInc)
    }
}
