@file:JvmName("ApiResponseKt")

package mt.think.lifeevents.repository.data_models.api_models

/**
 * Matched by exact string equality in isAuthError, so it must equal the server text character for
 * character.
 */
const val INVALID_TOKEN_MSG = "unknown user or session timed out (enoauth)"
const val UNDEFINED_ERROR = "Server can not respond"
