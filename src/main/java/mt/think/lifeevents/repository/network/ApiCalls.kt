/*
 * Wraps a set of ticketing and event endpoints as suspend functions that each build a request
 * body, call the service returned by getRetrofit() and hand back its typed result. Every call
 * sends an authorization value, the shared USER_AGENT and a body model, in that order. Apart from
 * logout, each call runs inside performWithErrorHandling with the application context, so the
 * result and any failure come back through ApiResponse. Most methods take the authorization value
 * from the caller, while getEventWithDetailsById and getEventTotalsGroupedByDate always send the
 * fixed BEARER_TOKEN.
 */
package mt.think.lifeevents.repository.network

import android.content.Context
import mt.think.lifeevents.repository.data_models.api_models.ApiCreateTicketRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketByDateRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketByDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsModel
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsSaleEventModel
import mt.think.lifeevents.repository.data_models.api_models.ApiConfirmReceiptTokenModel
import mt.think.lifeevents.repository.data_models.api_models.ApiEventTotalsRequestModel
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventDetailsRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelLoginReponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelLoginRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiModelSingleEventDetailsRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiModelToken
import mt.think.lifeevents.repository.data_models.api_models.ApiReceiptDataModelResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiSalesBodyToken
import mt.think.lifeevents.repository.data_models.api_models.ApiSendEmailRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiSetTicketResponse
import mt.think.lifeevents.utils.performWithErrorHandling

/**
 * Sent as the second argument of every service call in ApiCalls, so changing it alters the header
 * on all requests at once.
 */
private const val USER_AGENT = "Acme Tickets Co/8"

// Fixed app bearer token used by calls that take no caller-supplied token
private const val BEARER_TOKEN = "Bearer <API_TOKEN>"

/**
 * The context is kept only to pass to performWithErrorHandling, and each method obtains its
 * service through a fresh getRetrofit() call rather than a stored instance.
 */
class ApiCalls(private val applicationContext: Context) {

    /**
     * The bearer value is passed through untouched, while email and pass are packed into
     * ApiModelLoginRequest inside the wrapped block, so a failure while building the request is
     * handled the same way as a failed call.
     */
    suspend fun login(
        email: String,
        pass: String,
        bearerToken: String
    ): ApiResponse<ArrayList<ApiModelLoginReponse>> {
        return performWithErrorHandling(applicationContext) {
            val request = ApiModelLoginRequest(email, pass)
            getRetrofit().login(bearerToken, USER_AGENT, request)
        }
    }

    /**
     * This is the only call that is not wrapped in performWithErrorHandling and it returns Unit,
     * so any exception from getRetrofit() or the request reaches the caller directly and no
     * response is read.
     */
    suspend fun logout(token: String, bearerToken: String) {
        getRetrofit().logout(bearerToken, USER_AGENT, ApiModelToken(token))
    }

    suspend fun getEventsList(
        token: String,
        bearerToken: String
    ): ApiResponse<ArrayList<ApiModelEventResponse>> {
        return performWithErrorHandling(applicationContext) {
            getRetrofit().getAllEvents(bearerToken, USER_AGENT, ApiModelToken(token))
        }
    }

    /**
     * The session token goes in the body as ApiModelToken, separate from the bearer header value,
     * and the answer comes back as an ApiResponse of Boolean.
     */
    suspend fun isTokenValid(
        token: String,
        bearerToken: String
    ): ApiResponse<Boolean> {
        return performWithErrorHandling(applicationContext) {
            getRetrofit().isTokenValid(bearerToken, USER_AGENT, ApiModelToken(token))
        }
    }

    suspend fun getEventWithDetails(
        bearerToken: String,
        apiModelEventDetailsRequest: ApiModelEventDetailsRequest
    ): ApiResponse<ArrayList<ApiModelEventWithDateResponse>> {
        return performWithErrorHandling(applicationContext) {
            getRetrofit().getEventWithDates(bearerToken, USER_AGENT, apiModelEventDetailsRequest)
        }
    }

    /**
     * Unlike getEventWithDetails, this takes no bearer argument and always sends BEARER_TOKEN, so
     * callers cannot choose which authorization it uses.
     */
    suspend fun getEventWithDetailsById(
        apiModelSingleEventDetailsRequest: ApiModelSingleEventDetailsRequest
    ): ApiResponse<ArrayList<ApiModelEventWithDateResponse>> {
        return performWithErrorHandling(applicationContext) {
            getRetrofit().getEventWithDetailsById(BEARER_TOKEN, USER_AGENT, apiModelSingleEventDetailsRequest)
        }
    }

    suspend fun createTicket(bearerToken: String, requestModel: ApiCreateTicketRequest): ApiResponse<ArrayList<ApiSetTicketResponse>>{
        return performWithErrorHandling(applicationContext) {
            getRetrofit().createTicket(bearerToken, USER_AGENT, requestModel)
        }
    }

    suspend fun getTicket(bearerToken: String, apiGetTicketRequest:ApiGetTicketRequest): ApiResponse<ArrayList<ApiGetTicketResponse>>{
        return performWithErrorHandling(applicationContext) {
            getRetrofit().getTicket(bearerToken, USER_AGENT, apiGetTicketRequest)
        }
    }


    suspend fun sendEmail(bearerToken: String,apiSendEmailRequest:ApiSendEmailRequest): ApiResponse<ArrayList<Any>>{
        return performWithErrorHandling(applicationContext) {
            getRetrofit().sendEmail(bearerToken, USER_AGENT, apiSendEmailRequest)
        }
    }


    /**
     * The result is nested three maps deep with String keys at each level, ending in
     * ApiGetTotalsSaleEventModel, and only the session token comes from the caller.
     */
    suspend fun getEventTotalsGroupedByDate(token:String): ApiResponse<HashMap<String,HashMap<String,HashMap<String,ApiGetTotalsSaleEventModel>>>>{
        return performWithErrorHandling(applicationContext) {
                          // Apart from the token, the body uses fixed strings that are sent
                          // exactly as written here; no caller can change them.
                          val model = ApiEventTotalsRequestModel(token,"7","forDate");
                          getRetrofit().getEventTotalsGroupedByDate(BEARER_TOKEN, USER_AGENT, model)
        }
    }

    /**
     * The body is ApiSalesBodyToken with "salesAll" first, and it differs from
     * getEventsTotalsByDate only in that leading string and in the response type.
     */
    suspend fun salesGetTotals(bearerToken: String,token:String): ApiResponse<ArrayList<ApiGetTotalsModel>>{
        return performWithErrorHandling(applicationContext) {
                          val model = ApiSalesBodyToken("salesAll",token,"7","forDate");
                          getRetrofit().salesGetTotals(bearerToken, USER_AGENT, model)
        }
    }

    /**
     * The response is a list whose elements have the same three-level map shape as
     * getEventTotalsGroupedByDate, but here the bearer value is supplied by the caller.
     */
    suspend fun getEventsTotalsByDate(bearerToken:String,token: String):ApiResponse<ArrayList<HashMap<String, HashMap<String, HashMap<String, ApiGetTotalsSaleEventModel>>>>>{
        return performWithErrorHandling(applicationContext) {
                          val model = ApiSalesBodyToken("salesbyallevents",token,"7","forDate")
                          getRetrofit().getEventsTotalsByDate(bearerToken, USER_AGENT, model);
        }
    }

    suspend fun getTicketByDateId(bearerToken:String,token:String,ev_id:String,dt_id:String):ApiResponse<ArrayList<ApiGetTicketByDateResponse>>{
        return performWithErrorHandling(applicationContext) {
                    // The constructor is positional, so the order token, ev_id, dt_id must match
                    // ApiGetTicketByDateRequest's parameters or the ids would be sent swapped.
                    val model = ApiGetTicketByDateRequest(token, ev_id,dt_id);
                    getRetrofit().getTicketByDateId(bearerToken, USER_AGENT, model)
        }
    }

    suspend fun getReceiptsList(bearerToken: String,token: String): ApiResponse<ArrayList<ApiReceiptDataModelResponse>>{
        return performWithErrorHandling(applicationContext) {
            val model = (ApiModelToken(token))
            getRetrofit().getReceiptsList(bearerToken, USER_AGENT, model)
        }
    }
    /**
     * The body carries token first and tokenInc second in ApiConfirmReceiptTokenModel, and the
     * response elements are untyped Any, so callers must inspect them themselves.
     */
    suspend fun confirmReceipt(bearerToken: String,token: String,tokenInc: String): ApiResponse<ArrayList<Any>>{
        return performWithErrorHandling(applicationContext) {
            val model = ApiConfirmReceiptTokenModel(token,tokenInc)
            getRetrofit().confirmReceipt(bearerToken,USER_AGENT,model)
        }
    }
}
