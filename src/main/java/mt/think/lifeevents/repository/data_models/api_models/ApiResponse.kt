/*
 * Wraps one API call's result: a status flag, a message, an optional typed payload, a record count
 * that defaults to zero, and optional receipt extra data. Kinds of failure are told apart only by
 * message text, so isAuthError is true only when status is false and the message equals
 * INVALID_TOKEN_MSG exactly. The companion factories always return status false, null data and
 * zero records.
 */
package mt.think.lifeevents.repository.data_models.api_models

import java.util.ArrayList
import java.util.HashMap

import mt.think.lifeevents.ui.main_receipts.ApiExtraDataReceipts

const val INVALID_TOKEN_MSG = "unknown user or session timed out (enoauth)"
const val UNDEFINED_ERROR = "Server can not respond"

data class ApiResponse<T>(
        val status: Boolean,
        val message: String,
        val data: T?,
        val numRecords: Int = 0,
        val extraData: ApiExtraDataReceipts? = null) {

    val isAuthError: Boolean
        get() = (!status && message == INVALID_TOKEN_MSG)

    val isSucceed: Boolean
        get() = status

    /**
     * JvmName avoids a JVM signature clash with the property getter, which would also compile to
     * isSucceed().
     */
    @JvmName("succeeded") fun isSucceed() = isSucceed
    @JvmName("authFailed") fun isAuthError() = isAuthError

    companion object {
        fun <T> getUndefinedErrorModel(): ApiResponse<T> {
            return ApiResponse(false, UNDEFINED_ERROR, null, 0, null)
        }

        /**
         * Its message matches INVALID_TOKEN_MSG, so isAuthError is true on the result.
         */
        fun <T> createUnauthError(): ApiResponse<T> {
            return ApiResponse(false, INVALID_TOKEN_MSG, null, 0, null)
        }

        fun <T> createFailedResponse(errorCode: Int?, errorMessages: ArrayList<String>?, headers: HashMap<String, List<String>>?): ApiResponse<T> {
            return ApiResponse(false, "Internet connection problem. Please, check you internet connection", null, 0, null)
        }
    }
}
