/*
 * Represents one entry of a sales list: either a TITLE entry that carries just a title, or a DATA
 * entry with image, ticket counts, totals, time, ids and the saldato flag. The companion factories
 * fix the type so callers never pass it. Code reading an entry should switch on type first,
 * because TITLE entries hold empty strings and false everywhere else.
 */
package mt.think.lifeevents.repository.data_models.ui_models

data class UiSalesEventModel(
    val type: SalesEventType,
    val title: String,
    val imageString: String,
    val ticketsSold: String,
    val total: String,
    val ticketsSoldStandard: String,
    val ticketsSoldVip: String,
    val time: String,
    val ev_id: String,
    val dt_id: String,
    val saldato: Boolean
) {
    companion object {

        /**
         * Every field except title is blank, for example createTitle("May") gives an entry whose
         * ev_id is "".
         */
        fun createTitle(title: String): UiSalesEventModel {
            return UiSalesEventModel(
                SalesEventType.TITLE,
                title,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false
            )
        }

        /**
         * Passes each value through unchanged, only fixing type to DATA.
         */
        fun createData(
            title: String,
            imageString: String,
            ticketsSold: String,
            total: String,
            ticketsSoldStandard: String,
            ticketsSoldVip: String,
            time: String,
            ev_id: String,
            dt_id: String,
            saldato: Boolean
        ): UiSalesEventModel {
            return UiSalesEventModel(
                SalesEventType.DATA,
                title,
                imageString,
                ticketsSold,
                total,
                ticketsSoldStandard,
                ticketsSoldVip,
                time,
                ev_id,
                dt_id,
                saldato
            )
        }
    }
}
