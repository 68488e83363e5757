@file:JvmName("LocalStorageKt")

package mt.think.lifeevents.repository

/**
 * These strings are the persisted names, so renaming one leaves values already saved on devices
 * unreachable.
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
