/*
 * Holds one event's sales totals; every field is a String except the Boolean saldato, so counts
 * and amounts must be parsed before any arithmetic.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiGetTotalsSaleEventModel(
    val event: String,
    val number_of_tickets_sold: String,
    val tot_people_sold: String,
    val total: String,
    val tot_people_standard: String,
    val tot_people_vip: String,
    val ev_id: String,
    val dt_id: String,
    val saldato: Boolean
)
