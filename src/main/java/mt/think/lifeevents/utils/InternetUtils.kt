package mt.think.lifeevents.utils

import android.content.Context

import kotlin.coroutines.cancellation.CancellationException

import mt.think.lifeevents.repository.data_models.api_models.ApiResponse

import retrofit2.Response

const val INTERNET_CONNECTION_ERROR = "Internet connection problem. Please, check you internet connection"
const val INTERNET_CONNECTION_ERROR_CODE = 1

/**
 * Runs [apiCall] if the device is online and maps the result to an [ApiResponse];
 * any exception but cancellation yields the undefined error model.
 */
suspend fun <T> performWithErrorHandling(
    context: Context?,
    apiCall: suspend () -> Response<*>
): ApiResponse<T> {
    return try {
        // When offline, apiCall never runs; the result is code 1 with the connection message.
        if (!isConnectedToInternet(context)) return ApiResponse.createFailedResponse(
            INTERNET_CONNECTION_ERROR_CODE,
            arrayListOf(INTERNET_CONNECTION_ERROR),
            null
        )
        val response = apiCall.invoke()
        return try {
            if (response.isSuccessful) {
                // A null body fails this non-null cast and ends in the undefined error model
                // below.
                response.body() as ApiResponse<T>
            } else {
                // HTTP errors keep the status code, with the reason phrase as the only message.
                return ApiResponse.createFailedResponse(response.code(), arrayListOf(response.message()), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResponse.getUndefinedErrorModel()
        }
    } catch (e: CancellationException) {
        // A cancelled caller must stop, not go on with an error model.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResponse.getUndefinedErrorModel()
    }
}
