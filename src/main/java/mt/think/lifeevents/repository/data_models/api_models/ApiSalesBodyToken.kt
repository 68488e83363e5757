/*
 * Bundles four string values, one of them a token, into one immutable value.
 */
package mt.think.lifeevents.repository.data_models.api_models

data class ApiSalesBodyToken(
        val stats: String,
        val token: String,
        val gg: String,
        val typeResults: String
)
