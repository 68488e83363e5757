/*
 * Declares the HTTP API that callers reach through Retrofit. Each method is a suspend POST that
 * sends an Authorization header, a User-Agent header and a body serialised by the converters set
 * up in getRetrofit. Each returns the raw Response around an ApiResponse envelope, so HTTP error
 * statuses come back as values to inspect rather than as exceptions. Connection failures still
 * throw from the suspended call. Paths start with a slash, so Retrofit resolves them from the host
 * root of BASE_URL and ignores any path the base URL carries.
 */
package mt.think.lifeevents.repository.network

import java.util.ArrayList
import java.util.HashMap

import mt.think.lifeevents.repository.data_models.api_models.ApiConfirmReceiptTokenModel
import mt.think.lifeevents.repository.data_models.api_models.ApiCreateTicketRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiEventTotalsRequestModel
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketByDateRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketByDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsModel
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsSaleEventModel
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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Root used for every request path in ApiService; the JVM system property lifeevents.baseUrl, when set,
 * replaces the default.
 */
val BASE_URL: String
    get() = System.getProperty("lifeevents.baseUrl") ?: "https://boxoffice.example/"

/**
 * Retrofit builds the implementation at runtime in getRetrofit. No state is kept here, and each
 * call builds a fresh request from its arguments.
 */
interface ApiService {
    /**
     * The caller supplies the Authorization value on every call; here the parameter is named token
     * rather than authToken.
     */
    @POST("/apiV2/login/sign")
    suspend fun login(
        @Header("Authorization") token : String,
        @Header("User-Agent") ua : String,
        @Body loginModel: ApiModelLoginRequest
    ): Response<ApiResponse<ArrayList<ApiModelLoginReponse>>>

    /**
     * The payload is typed ArrayList<Any?>, so Gson fills it with generic maps, lists, strings or
     * numbers instead of a model.
     */
    @POST("/apiV2/login/logout")
    suspend fun logout(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body token: ApiModelToken
    ): Response<ApiResponse<ArrayList<Any?>>>

    /**
     * Unlike the other methods, the envelope's payload here is a single Boolean rather than a
     * list.
     */
    @POST("/apiV2/login/validToken")
    suspend fun isTokenValid(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body token: ApiModelToken
    ): Response<ApiResponse<Boolean>>

    @POST("/apiV2/events/read")
    suspend fun getAllEvents(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body token: ApiModelToken
    ): Response<ApiResponse<ArrayList<ApiModelEventResponse>>>

    /**
     * This shares its endpoint and response type with getEventWithDates and differs only in the
     * request body model sent.
     */
    @POST("/apiV2/events/getDisponibileEV")
    suspend fun getEventWithDetailsById(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body apiModelSingleEventDetailsRequest: ApiModelSingleEventDetailsRequest
    ): Response<ApiResponse<ArrayList<ApiModelEventWithDateResponse>>>

    @POST("/apiV2/events/getDisponibileEV")
    suspend fun getEventWithDates(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body data: ApiModelEventDetailsRequest
    ): Response<ApiResponse<ArrayList<ApiModelEventWithDateResponse>>>

    /**
     * This hits the same endpoint with the same body type as getEventsTotalsByDate but parses the
     * reply as a list of ApiGetTotalsModel. If the JSON does not fit the chosen shape, conversion
     * fails and the call throws instead of returning a Response.
     */
    @POST("/apiV2/stats/sales")
    suspend fun salesGetTotals(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body apiModelToken: ApiSalesBodyToken
    ): Response<ApiResponse<ArrayList<ApiGetTotalsModel>>>

    /**
     * The payload is a list of maps nested three levels deep, each level keyed by String, with an
     * ApiGetTotalsSaleEventModel at each leaf.
     */
    @POST("/apiV2/stats/sales")
    suspend fun getEventsTotalsByDate(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body apiModelToken: ApiSalesBodyToken
    ): Response<ApiResponse<ArrayList<HashMap<String, HashMap<String, HashMap<String, ApiGetTotalsSaleEventModel>>>>>>

    /**
     * This uses the same three-level String-keyed nesting as getEventsTotalsByDate, but the
     * envelope holds the map directly, with no surrounding list.
     */
    @POST("/apiV2/stats/salesbyallevents")
    suspend fun getEventTotalsGroupedByDate(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body model: ApiEventTotalsRequestModel
    ): Response<ApiResponse<HashMap<String, HashMap<String, HashMap<String, ApiGetTotalsSaleEventModel>>>>>

    @POST("/apiV2/ticket/setTicket")
    suspend fun createTicket(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body requestModel: ApiCreateTicketRequest
    ): Response<ApiResponse<ArrayList<ApiSetTicketResponse>>>

    /**
     * As with logout, the payload elements stay untyped, so only the envelope's own fields have a
     * model.
     */
    @POST("/apiV2/collections/setConfPr")
    suspend fun confirmReceipt(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body apiToken: ApiConfirmReceiptTokenModel
    ): Response<ApiResponse<ArrayList<Any?>>>

    @POST("/apiV2/ticket/sendTicket")
    suspend fun sendEmail(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body apiSendEmailRequest: ApiSendEmailRequest
    ): Response<ApiResponse<ArrayList<Any?>>>

    @POST("/apiV2/collections/getCollectionsPr")
    suspend fun getReceiptsList(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body apiToken: ApiModelToken
    ): Response<ApiResponse<ArrayList<ApiReceiptDataModelResponse>>>

    /**
     * This differs from getTicketByDateId in both its path and its request and response models.
     */
    @POST("/apiV2/ticket/getTicket")
    suspend fun getTicket(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body apiGetTicketRequest: ApiGetTicketRequest
    ): Response<ApiResponse<ArrayList<ApiGetTicketResponse>>>

    @POST("/apiV2/ticket/getTicketByDt")
    suspend fun getTicketByDateId(
        @Header("Authorization") authToken: String,
        @Header("User-Agent") ua: String,
        @Body apiGetTicketRequest: ApiGetTicketByDateRequest
    ): Response<ApiResponse<ArrayList<ApiGetTicketByDateResponse>>>
}
