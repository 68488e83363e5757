/*
 * Marks whether a sales list entry holds only a title or full data.
 */
package mt.think.lifeevents.repository.data_models.ui_models

enum class SalesEventType {
    TITLE,
    DATA
}
