/*
 * Checks a stored login's token with the backend, building a new ApiCalls from the activity's
 * application context on every call.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiModelLoginReponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.network.ApiCalls

suspend fun Repository.hasValidUserToken(
    loginData: ApiModelLoginReponse?,
    key: String
): ApiResponse<Boolean> {
    val apiModule = ApiCalls(activity.applicationContext)
    // Null login data sends an empty token to the check rather than skipping the request.
    val token = loginData?.token ?: ""
    return apiModule.isTokenValid(token, key)
}
