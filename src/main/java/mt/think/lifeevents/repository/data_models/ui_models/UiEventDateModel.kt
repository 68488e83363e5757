/*
 * Immutable holder for one event date entry, with seat counts as Int and prices, date and time as
 * strings.
 */
package mt.think.lifeevents.repository.data_models.ui_models

data class UiEventDateModel(
    val data_id: String,
    val evento_id: String,
    val typeIsTitle: Boolean,
    val title: String,
    val data_ev: String,
    val posti_disponibili: Int,
    val posti_disp_vip: Int,
    val prezzo: String,
    val prezzo_vip: String,
    val ora: String
)
