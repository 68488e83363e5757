/*
 * Maps each ticket type to the one-letter code in textVal, either S or V.
 */
package mt.think.lifeevents.repository.data_models.api_models

enum class TicketType(val textVal: String) {
    STANDART("S"),
    VIP("V")
}
