/*
 * Persists login, event, event-date, ticket and token data in one private SharedPreferences file
 * under the keys declared here, opening that file through the held Activity on every call. Object
 * values are stored as Gson JSON strings and decoded back into their response classes on read.
 * Plain strings and a sent flag are stored directly. Each getter returns null, or false for the
 * sent flag, when its key was never written or was removed, and clearData wipes every key at once.
 */
package mt.think.lifeevents.repository

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelLoginReponse
import mt.think.lifeevents.repository.data_models.api_models.ApiSetTicketResponse

/**
 * Every method opens this same file name in private mode, so the keys below share one namespace
 * and clearData removes them all together.
 */
const val SHARED_PREF = "sharedPreferenses"
const val KEY_LOGIN_DATA = "keyLoginData"
const val KEY_BEARER_TOKEN = "keyBearerToken"
const val KEY_EVENT = "keyEvent"
const val KEY_EVENT_DATE = "keyEventDate"
const val KEY_TICKET_CREATED = "keyTicketCreatedId"
const val KEY_TICKET_ID = "keyTicketidAsdqwj"
const val KEY_TICKET_PDF = "keyTicketPdfLink"
const val KEY_TICKET_STATUS_SENT = "keyStatusSent"

/**
 * Holds the Activity only to reach its SharedPreferences. The object keeps no state of its own, so
 * separate instances read and write the same stored values.
 */
class LocalStorage(val activity: Activity) {

    /**
     * apply commits to the in-memory preferences at once and writes to disk in the background, so
     * a getter called right after sees the new value.
     */
    fun saveTicketPdfLink(ticketPdfLink: String) {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE) ?: return
        with(shared.edit()) {
            putString(KEY_TICKET_PDF, ticketPdfLink)
            apply()
        }
    }

    fun getSavedTickedPdfLink(): String? {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        return shared.getString(KEY_TICKET_PDF, null)
    }

    /**
     * Removes only the sent flag, after which getWasTicketSent reports false again.
     */
    fun clearTicketStatusSent() {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        shared.edit()
            .remove(KEY_TICKET_STATUS_SENT).apply()
    }

    /**
     * Returns false until setTicketStatusSent runs, and again after clearTicketStatusSent or
     * clearData.
     */
    fun getWasTicketSent(): Boolean {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        return shared.getBoolean(KEY_TICKET_STATUS_SENT, false)
    }

    fun setTicketStatusSent() {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE) ?: return
        with(shared.edit()) {
            putBoolean(KEY_TICKET_STATUS_SENT, true)
            apply()
        }
    }

    /**
     * Serialized to JSON because SharedPreferences stores only primitives and strings. A later
     * save overwrites the earlier ticket.
     */
    fun saveCreatedTicket(ticket: ApiSetTicketResponse) {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE) ?: return
        with(shared.edit()) {
            putString(KEY_TICKET_CREATED, Gson().toJson(ticket))
            apply()
        }
    }

    /**
     * Null when nothing was saved; otherwise Gson rebuilds the object from the JSON written by
     * saveCreatedTicket.
     */
    fun getSavedCreatedTicket(): ApiSetTicketResponse? {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        val tTicket = shared.getString(KEY_TICKET_CREATED, null)
        return if (tTicket != null) {
            Gson().fromJson(tTicket, ApiSetTicketResponse::class.java)
        } else {
            null
        }
    }

    fun saveEventDate(eventDate: ApiModelEventWithDateResponse) {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE) ?: return
        with(shared.edit()) {
            putString(KEY_EVENT_DATE, Gson().toJson(eventDate))
            apply()
        }
    }

    /**
     * Same JSON round trip as the ticket: null when absent, otherwise decoded from what
     * saveEventDate stored.
     */
    fun getEventDate(): ApiModelEventWithDateResponse? {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        val tEvent = shared.getString(KEY_EVENT_DATE, null)
        return if (tEvent != null) {
            Gson().fromJson(tEvent, ApiModelEventWithDateResponse::class.java)
        } else {
            null
        }
    }

    fun saveEvent(event: ApiModelEventResponse) {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE) ?: return
        with(shared.edit()) {
            putString(KEY_EVENT, Gson().toJson(event))
            apply()
        }
    }

    /**
     * Returns null until saveEvent has run, and again after clearData.
     */
    fun getEvent(): ApiModelEventResponse? {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        val tEvent = shared.getString(KEY_EVENT, null)
        return if (tEvent != null) {
            Gson().fromJson(tEvent, ApiModelEventResponse::class.java)
        } else {
            null
        }

    }

    /**
     * The login response is stored as JSON under its own key, separate from the bearer token saved
     * by saveBearerToken.
     */
    fun saveLoginData(
        data: ApiModelLoginReponse
    ) {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE) ?: return
        with(shared.edit()) {
            putString(KEY_LOGIN_DATA, Gson().toJson(data))
            apply()
        }
    }

    /**
     * Returns null before any login has been saved and again after clearData.
     */
    fun getLoginData(): ApiModelLoginReponse? {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        val tAccount = shared.getString(KEY_LOGIN_DATA, null)
        return if (tAccount != null) {
            Gson().fromJson(tAccount, ApiModelLoginReponse::class.java)
        } else {
            null
        }
    }

    /**
     * Clears every key in the file, not only the login data: the bearer token, ticket id, PDF link
     * and sent flag go too.
     */
    fun clearData() {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE) ?: return
        with(shared.edit()) {
            this.clear()
            apply()
        }

    }

    /**
     * Stored under a key separate from the full ticket JSON, so the id and the ticket object can
     * be set and read independently.
     */
    fun saveCreatedTicketId(codTk: String) {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE) ?: return
        with(shared.edit()) {
            putString(KEY_TICKET_ID, codTk)
            apply()
        }
    }

    fun getSavedCreatedTicketId(): String? {
        return activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
            ?.getString(KEY_TICKET_ID, null)
    }

    fun saveBearerToken(data: String) {
        val shared = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE) ?: return
        with(shared.edit()) {
            putString(KEY_BEARER_TOKEN, data)
            apply()
        }
    }

    /**
     * Returns null until saveBearerToken has run, and again after clearData.
     */
    fun getBearerToken(): String? {
        return activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
            .getString(KEY_BEARER_TOKEN, null)
    }
}
