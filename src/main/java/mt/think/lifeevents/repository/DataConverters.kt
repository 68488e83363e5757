/*
 * Turns a list of event-date API responses into a flat list of UI rows. The list is reversed, and
 * its new first entry gets its own row under an UPCOMING header. The remaining entries are grouped
 * by a month-year key and sorted in calendar order. Each month is emitted as a header row followed
 * by that month's date rows. An extension form forwards to the same function.
 */
package mt.think.lifeevents.repository

import android.util.Log
import java.text.SimpleDateFormat
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.ui_models.UiEventDateModel
import mt.think.lifeevents.utils.getDateTitle
import mt.think.lifeevents.utils.getMonthYearName

/**
 * Title of the first header row, which sits above the single entry kept out of the month groups.
 */
const val UPCOMING = "UPCOMING"

/**
 * Mutates its argument, because reverse flips the caller's list in place. Example: input [A, B, C,
 * D] becomes [D, C, B, A]. D is the upcoming entry, and C, B and A are grouped by month.
 */
fun eventDetailsFormListToDisplay(
    apiEventDetails: ArrayList<ApiModelEventWithDateResponse>
): ArrayList<UiEventDateModel> {
    val eventDetailsGrouped = HashMap<String, ArrayList<ApiModelEventWithDateResponse>>()
    // Parses month keys back into dates so the groups sort in calendar order rather than
    // alphabetically. Keys such as August, 2020 parse to the first day of that month, so July,
    // 2020 sorts before it.
    val dateFormat = SimpleDateFormat("MMMM, yyyy")
    val dateResponseFormat = SimpleDateFormat("yyyy-mm-dd, HH:mm")

    /* Group event dates by month and year, the first element is kept apart
       dateTitle: [eventDate1, eventDate3, eventDate14, eventDate20]
       where dateTitle is August, 2020
     */
    apiEventDetails.reverse()
    // Stays null when the input is empty. The row at index 1 then falls back to empty strings and
    // zero counts through the elvis defaults.
    var eventNameBase: ApiModelEventWithDateResponse? = null
    apiEventDetails.forEachIndexed { index, element ->
        if (index == 0) {
            eventNameBase = element
        } else {
            // Creates the bucket the first time a month key is seen, so each key maps to a
            // non-empty list in the order the elements were met after reversal.
            val date = getMonthYearName(element.data_ev).toString()
            if (!eventDetailsGrouped.containsKey(date)) {
                eventDetailsGrouped[date] = arrayListOf()
            }
            eventDetailsGrouped[date]!!.add(element)
        }

    }

    // Sort map by dates
    val eventDetailGroupedSorted = eventDetailsGrouped.toSortedMap(Comparator { o1, o2 ->
        compareValues(dateFormat.parse(o1)?.time, dateFormat.parse(o2)?.time)
    })
    // Parse for UI
    val eventDetailsToDisplay = arrayListOf<UiEventDateModel>()

    // Fixed header at index 0. Rows built with true and only a title act as section headers, while
    // rows built with false carry a date's ids, seats and prices.
    eventDetailsToDisplay.add(
        0, UiEventDateModel(
            "", "",
            true,
            UPCOMING, "", 0, 0, "", "", ""
        )
    )
    // The upcoming entry's title joins getDateTitle of its date with its time, the same form used
    // for the grouped rows below.
    eventDetailsToDisplay.add(
        1,
        UiEventDateModel(
            eventNameBase?.data_id ?:"",
            eventNameBase?.evento_id ?: "",
            false, eventNameBase?.let { "${getDateTitle(it.data_ev)}, ${it.ora}" } ?: "",
            eventNameBase?.data_ev?:"",
            eventNameBase?.posti_disponibili?:0,
            eventNameBase?.posti_disp_vip?:0,
            eventNameBase?.prezzo?:"",
            eventNameBase?.prezzo_vip?:"",
            eventNameBase?.ora?:""
        )
    )


    // Iterates the sorted keys but reads each list from the unsorted map. Both maps share the same
    // keys, so the lookup always finds a list. Example: with C and A in August, 2020 and B in
    // July, 2020, the rows are UPCOMING, D, July, 2020, B, August, 2020, C, A.
    eventDetailGroupedSorted.keys.forEach {
        eventDetailsToDisplay.add(
            UiEventDateModel(
                "", "",
                true, it, "", 0, 0, "", "", ""
            )
        )
        eventDetailsGrouped[it]!!.forEach { eventDetail ->
            Log.e("QKMPFKMPWFWFQKMP", "${eventDetail.evento_id}\n${eventDetail.posti_disponibili}\n${eventDetail.titolo_eng}\n${eventDetail.disponibile}")

            eventDetailsToDisplay.add(
                UiEventDateModel(
                    eventDetail.data_id,
                    eventDetail.evento_id,
                    false,
                    getDateTitle(eventDetail.data_ev) + ", " + eventDetail.ora,
                    eventDetail.data_ev,
                    eventDetail.posti_disponibili,
                    eventDetail.posti_disp_vip,
                    eventDetail.prezzo,
                    eventDetail.prezzo_vip,
                    eventDetail.ora
                )
            )
        }
    }

    return eventDetailsToDisplay
}

/**
 * Extension form that passes its receiver on, so it reverses the list in place as well. JvmName
 * keeps its JVM signature apart from the top-level function, which takes the same single list
 * parameter.
 */
@JvmName("eventDetailsListToDisplay") fun ArrayList<ApiModelEventWithDateResponse>.eventDetailsFormListToDisplay() =
    eventDetailsFormListToDisplay(this)
