package mt.think.lifeevents.repository.network

import android.util.Log

import com.moczul.ok2curl.CurlInterceptor

import java.util.concurrent.TimeUnit

import mt.think.lifeevents.BuildConfig

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds a new client and service on each call. Callers that want one shared connection pool must
 * keep the result.
 */
fun getRetrofit(): ApiService {
    val loggingInterceptor = HttpLoggingInterceptor()
    // Bodies carry passwords and session tokens, so only debug builds log them. The Authorization
    // value is replaced in these logs.
    loggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.HEADERS
    loggingInterceptor.redactHeader("Authorization")
    val httpClient = OkHttpClient.Builder()
    httpClient.addInterceptor(loggingInterceptor)
    // Turned off so OkHttp never repeats a POST by itself, for example after a dropped connection.
    httpClient.retryOnConnectionFailure(false)
        .addInterceptor(CurlInterceptor { message: String ->
        // A curl line holds the whole request, the Authorization header and body included.
        if (BuildConfig.DEBUG) Log.v("Ok2Curl", message)
    })
    // 45 seconds apply separately to connecting, reading and writing, so a slow call can take
    // longer than 45 seconds overall.
    httpClient.connectTimeout(45, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS)
        .writeTimeout(45, TimeUnit.SECONDS)
    // Scalars is registered before Gson because Gson would claim every type. String and primitive
    // bodies therefore go out as plain text.
    return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(httpClient.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        .create(ApiService::class.java)
}
