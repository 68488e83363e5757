/*
 * Holds the fields of a receipt API response, each kept as a raw string.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiReceiptDataModelResponse(
        val data_riscossione: String,
        val importo: String,
        val token: String,
        val confImpPr: String,
        val DataConfImpPr: String
)
