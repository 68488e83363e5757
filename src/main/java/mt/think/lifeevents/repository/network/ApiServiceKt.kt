@file:JvmName("ApiServiceKt")

package mt.think.lifeevents.repository.network

/**
 * Root used for every request path in ApiService; the JVM system property lifeevents.baseUrl, when set,
 * replaces the default.
 */
val BASE_URL: String
    get() = System.getProperty("lifeevents.baseUrl") ?: "https://boxoffice.example/"
