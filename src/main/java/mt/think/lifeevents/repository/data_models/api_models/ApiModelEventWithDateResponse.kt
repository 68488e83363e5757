/*
 * Holds one event date's figures, where the max and booked counts are Strings while the available
 * counts are Ints, so mixed comparisons need parsing first.
 */
package mt.think.lifeevents.repository.data_models.api_models

/**
 * Not a data class, so equality is by reference, and no copy or field-wise toString is generated.
 */
class ApiModelEventWithDateResponse (
    val evento_id:String,
    val data_id:String,
    val titolo_eng:String,
    val persone_max:String,
    val persone_prenotate:String,
    val posti_disponibili:Int,
    val posti_disp_vip:Int,
    val disponibile:Int,
    val disponibile_vip:Int,
    val trasporti_max:String,
    val trasporti_prenot:String,
    val trasporti_disp:Int,
    val data_ev:String,
    val ora:String,
    val prezzo:String,
    val prezzo_vip:String
    )
