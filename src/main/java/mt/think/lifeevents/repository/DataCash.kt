/*
 * Holds in-memory, nullable copies of the login response, event, event date, created ticket,
 * ticket PDF link and ticket id. Every field starts as null, and clearFields sets all six back to
 * null.
 */
package mt.think.lifeevents.repository

import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelLoginReponse
import mt.think.lifeevents.repository.data_models.api_models.ApiSetTicketResponse

class DataCash {
    var loginData: ApiModelLoginReponse? = null
    var event: ApiModelEventResponse? = null
    var eventDate: ApiModelEventWithDateResponse? = null
    var ticket: ApiSetTicketResponse? = null
    var ticketPdfLink: String? = null
    var ticketId: String? = null

    fun clearFields() {
        loginData = null
        event = null
        eventDate = null
        ticket = null
        ticketPdfLink = null
        ticketId = null
    }
}
