/*
 * Wraps local persistence and network calls for the event and ticket screens. The selected event,
 * event date, created ticket and ticket id are written both to an in-memory DataCash and to
 * LocalStorage. They are read from the cache first, with LocalStorage as the fallback. Most
 * network methods first require a login token from getLoginData and return an unauthorised error
 * without it; they then run the call through performWithTokenCheck, which supplies the stored
 * bearer token or returns an undefined error. Some results are reshaped before returning: event
 * details become display rows, date lists are narrowed to one date, and sales totals are flattened
 * into titled UI rows.
 */
package mt.think.lifeevents.repository

import android.app.Activity

import mt.think.lifeevents.repository.data_models.api_models.ApiCreateTicketRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketByDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTicketResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsModel
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsSaleEventModel
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelLoginReponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelSingleEventDetailsRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiReceiptDataModelResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiSetTicketResponse
import mt.think.lifeevents.repository.data_models.ui_models.UiEventDateModel
import mt.think.lifeevents.repository.data_models.ui_models.UiSalesEventModel
import mt.think.lifeevents.repository.network.ApiCalls
import mt.think.lifeevents.utils.getDateTitle

/**
 * Each LocalStorage access constructs a fresh LocalStorage from activity, and each ApiCalls is
 * built from its applicationContext; dataCash is the only state the repository keeps between
 * calls.
 */
class Repository(val activity: Activity) {

    /**
     * Per-instance memory cache. Getters return its field when it is non-null and otherwise read
     * LocalStorage without copying the stored value back, so later gets keep reading storage until
     * a save fills the field.
     */
    val dataCash = DataCash()

    fun getSelectedEvent(): ApiModelEventResponse? {
        val obj = dataCash.event
        if (obj != null)
            return obj
        return LocalStorage(activity).getEvent()
    }

    /**
     * Writes to cache and storage together, so a new Repository with an empty cache still finds
     * the event through the LocalStorage fallback.
     */
    fun saveSelectedEvent(event: ApiModelEventResponse) {
        dataCash.event = event
        LocalStorage(activity).saveEvent(event)
    }

    fun setSelectedEventDate(eventDate: ApiModelEventWithDateResponse) {
        dataCash.eventDate = eventDate
        LocalStorage(activity).saveEventDate(eventDate)
    }

    fun getSelectedEventDate(): ApiModelEventWithDateResponse? {
        val obj = dataCash.eventDate
        if (obj != null)
            return obj
        return LocalStorage(activity).getEventDate()
    }

    fun saveCreatedTicket(ticket: ApiSetTicketResponse){
        dataCash.ticket = ticket
        LocalStorage(activity).saveCreatedTicket(ticket)
    }

    fun getSavedCreatedTicket(): ApiSetTicketResponse?{
        val obj = dataCash.ticket
        if (obj != null)
            return obj
        return LocalStorage(activity).getSavedCreatedTicket()
    }

    /**
     * The ticket-sent flag lives only in LocalStorage and never in dataCash.
     */
    fun setTicketStatusSent() = LocalStorage(activity).setTicketStatusSent()
    fun clearTicketSentStatus() = LocalStorage(activity).clearTicketStatusSent()
    fun getTicketSentStatus() = LocalStorage(activity).getWasTicketSent()


    /**
     * Login needs only the bearer token; with none stored the server is never called and the
     * undefined error comes back.
     */
    suspend fun login(email: String, pass: String) = performWithTokenCheck { ApiCalls(activity.applicationContext).login(email, pass, it) }

    suspend fun logout(){
        // The login token is read before anything is cleared, because afterwards getLoginData
        // would find nothing.
        val token = getLoginData()?.token
        dataCash.clearFields()
        // The bearer token is copied out before clearData and written back after it, so calls
        // through performWithTokenCheck keep working after logout.
        val bearerToken = getBearerToken()
        LocalStorage(activity).clearData()
        if (bearerToken != null)
            saveBearerToken(bearerToken)
        // The server logout runs only if a login token existed, and it sends an empty string when
        // no bearer token is stored.
        if (token != null)
            ApiCalls(activity.applicationContext).logout(token, getBearerToken() ?: "")
    }


    suspend fun hasValidUserToken(): ApiResponse<Boolean> {
        val loginData = getLoginData()
        // loginData may be null and is passed on unchanged; the check still needs a stored bearer
        // token.
        return performWithTokenCheck { hasValidUserToken(loginData, it) }
    }

    suspend fun getEventsList(): ApiResponse<ArrayList<ApiModelEventResponse>> {
        // The login token is checked before the bearer token, so with neither stored the caller
        // gets the unauthorised error rather than the undefined one.
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        return performWithTokenCheck(EventsListFetcher(this, token))
    }

    suspend fun getEventDetails(eventId: String): ApiResponse<ArrayList<UiEventDateModel>> {
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        val response = performWithTokenCheck(EventDetailsFetcher(this, token, eventId))
        // Status and message are copied through, and data is converted to display rows only on
        // success, so failures carry null data.
        return ApiResponse(
            response.status,
            response.message,
            if (response.isSucceed()) response.data?.eventDetailsFormListToDisplay() else null
        )
    }

    suspend fun getEventDateById(dateId: String, eventId: String): ApiResponse<ApiModelEventWithDateResponse> {
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        // Called straight on ApiCalls rather than through performWithTokenCheck, so no bearer
        // token is read or required here.
        val response = ApiCalls(activity.applicationContext).getEventWithDetailsById(ApiModelSingleEventDetailsRequest(token, eventId, dateId))
        // Success with no date is reported as the undefined error, as in checkIsStillHasAvailableTickets.
        if (response.isSucceed() && response.data.isNullOrEmpty()) return ApiResponse.getUndefinedErrorModel()
        // On success only the first returned date is kept; a response with two entries yields the
        // first one.
        return if(response.isSucceed()){
            ApiResponse(
                response.status,
                response.message,
                response.data!![0],
                numRecords = response.numRecords
            )
        } else {
            ApiResponse(
                response.status,
                response.message,
                data = null,
                numRecords = response.numRecords
            )
        }
    }

    suspend fun checkIsStillHasAvailableTickets(dateId: String, eventId: String): ApiResponse<ApiModelEventWithDateResponse> {
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        // The fetcher returns the event's dates, and the loop picks the one matching dateId.
        val response = performWithTokenCheck(CheckTicketsEventDetailsFetcher(this, token, eventId))
        var responseModel: ApiModelEventWithDateResponse?
        if (response.isSucceed()) {
            for (d in response.data!!) {
                // The first entry whose data_id equals dateId wins. For example, with data_ids 7
                // and 9 and dateId 9, the second entry is returned with the original status,
                // message and numRecords.
                if (d.data_id == dateId){
                    responseModel = d
                    return ApiResponse(
                        response.status,
                        response.message,
                        responseModel,
                        numRecords = response.numRecords
                    )
                }
            }
            // A success with no matching date is reported as the undefined error, the same as the
            // empty case in getEventDateById.
            return ApiResponse.getUndefinedErrorModel()
        } else {
            return ApiResponse(
                response.status,
                response.message,
                data = null,
                numRecords = response.numRecords
            )
        }
    }

    suspend fun performSale(apiCreateTicketRequest: ApiCreateTicketRequest) : ApiResponse<ArrayList<ApiSetTicketResponse>>{
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        // The lambda captures the login token and receives the bearer token as it, so both reach
        // the sale call.
        return performWithTokenCheck { performSale(apiCreateTicketRequest, token, it) }
    }

    suspend fun receiveTicket(ticketId: String) : ApiResponse<ArrayList<ApiGetTicketResponse>>{
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        return performWithTokenCheck { receiveTicket(token, ticketId, it) }
    }

    suspend fun sendEmail(emailString: String, codTk: String): ApiResponse<ArrayList<Any>> {
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        return performWithTokenCheck { sendEmail(token, emailString, codTk, it) }
    }

    /**
     * Same cache-plus-storage write as saveSelectedEvent, so getSavedCreatedTicketId survives a
     * new Repository.
     */
    fun saveCreatedTicketId(codTk: String) {
        dataCash.ticketId = codTk
        LocalStorage(activity).saveCreatedTicketId(codTk)
    }

    fun getSavedCreatedTicketId(): String? {
        val id = dataCash.ticketId
        if (id != null)
            return id
        return LocalStorage(activity).getSavedCreatedTicketId()
    }

    /**
     * The result maps date to event id to time to totals, which is the shape getSalesEventsList
     * consumes.
     */
    suspend fun getEventsListResponse(): ApiResponse<ArrayList<HashMap<String, HashMap<String, HashMap<String, ApiGetTotalsSaleEventModel>>>>> {
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        return performWithTokenCheck(EventsTotalsByDateFetcher(this, token))
    }

    suspend fun getTotalsResponse(): ApiResponse<ArrayList<ApiGetTotalsModel>> {
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        return performWithTokenCheck(TotalsResponseFetcher(this, token))
    }

    /**
     * Flattens the nested totals into one list: for each date a title row, then one data row per
     * event and time. For example, date D with event E holding times t1 and t2 gives
     * title(getDateTitle(D)), row(E, t1), row(E, t2). Dates, events and times follow HashMap
     * iteration order, which is neither sorted nor insertion order.
     */
    fun getSalesEventsList(mapEventIdToEvent: HashMap<String, ApiModelEventResponse>, dateToMapEventIdToEventSale: HashMap<String, HashMap<String, HashMap<String, ApiGetTotalsSaleEventModel>>>): ArrayList<UiSalesEventModel> {
        val formedList: ArrayList<UiSalesEventModel> = ArrayList()
        for (date in dateToMapEventIdToEventSale.keys) {
            formedList.add(
                    UiSalesEventModel.createTitle(
                            getDateTitle(date)
                    )
            )
            for ((eventId, value) in dateToMapEventIdToEventSale[date]!!){
                for((time, item) in value){
                    // Missing fields become an empty string or false. The image comes from
                    // mapEventIdToEvent and is empty when the event id isn't in it.
                    formedList.add(
                            UiSalesEventModel.createData(
                                    item?.event?: "",
                                    mapEventIdToEvent[eventId]?.image ?: "",
                                    item?.number_of_tickets_sold ?: "",
                                    item?.total ?: "",
                                    item?.tot_people_standard ?: "",
                                    item?.tot_people_vip ?: "",
                                    time,
                                    item?.ev_id ?: "",
                                    item?.dt_id ?: "",
                                    item?.saldato ?: false
                            )
                    )
                }
            }
        }
        return formedList
    }

    /**
     * Builds the id lookup used for images in getSalesEventsList; when two events share an id, the
     * later one in the list replaces the earlier.
     */
    fun getIdEventToEventMap(eventsList: ArrayList<ApiModelEventResponse>): HashMap<String, ApiModelEventResponse>{
        val map = HashMap<String, ApiModelEventResponse>()
        for (event in eventsList){
            map[event.id] = event
        }
        return map
    }




    /**
     * ev_id and dt_id go to the fetcher together with the login token; the bearer token is added
     * by performWithTokenCheck.
     */
    suspend fun getTicketByDateId(ev_id: String, dt_id: String): ApiResponse<ArrayList<ApiGetTicketByDateResponse>>{
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        return performWithTokenCheck(TicketByDateIdFetcher(this, token, ev_id, dt_id))
    }



    suspend fun getReceiptsList(): ApiResponse<ArrayList<ApiReceiptDataModelResponse>>{
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        return performWithTokenCheck(ReceiptsListFetcher(this, token))
    }



    suspend fun confirmReceipt(tokenInc: String): ApiResponse<ArrayList<Any>> {
        val token = getLoginData()?.token ?: return ApiResponse.createUnauthError()
        // tokenInc is sent alongside the login token, and as elsewhere the unauthorised error is
        // returned before any bearer check.
        return performWithTokenCheck(ConfirmReceiptCall(this, token, tokenInc))
    }




    /**
     * The bearer token is kept only in LocalStorage with no cache copy, which is why logout has to
     * restore it after clearData.
     */
    fun saveBearerToken(token: String) = LocalStorage(activity).saveBearerToken(token)
    fun getBearerToken() = LocalStorage(activity).getBearerToken()

    /**
     * Same cache-then-storage lookup as the other getters; its token feeds every login check
     * above.
     */
    suspend fun getLoginData(): ApiModelLoginReponse? {
        val obj = dataCash.loginData
        if (obj != null)
            return obj
        return LocalStorage(activity).getLoginData()
    }

    // Runs the call with the stored bearer token; without one an undefined error is returned.
    private suspend fun <T> performWithTokenCheck(methodToCall: suspend (String) -> ApiResponse<T>): ApiResponse<T> {
        val token = getBearerToken() ?: return ApiResponse.getUndefinedErrorModel()
        // methodToCall gets the bearer token as its only argument, and fetcher objects such as
        // EventsListFetcher are passed in as that function.
        return methodToCall(token)
    }

}
