@file:JvmName("ApiServiceKt")

package mt.think.lifeevents.repository.network

/**
 * Root used for every request path in ApiService.
 */
const val BASE_URL = "https://boxoffice.example/"
