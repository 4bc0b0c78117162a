/*
 * Builds a single ApiService on first access. It uses an OkHttp client with 15-second connect and
 * read timeouts that puts the token header on every request, and Retrofit with Gson conversion and
 * RxJava2 call adapters.
 */
package zyxd.fish.live.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import zyxd.fish.live.api.ApiService
import zyxd.fish.live.data.CacheData
import java.util.concurrent.TimeUnit

object RetrofitManager {
    /** The server's address: the system property app.server.url, or the server stand-in's port here. */
    val BASE_URL: String = System.getProperty("app.server.url", "http://127.0.0.1:8920/")

    val service: ApiService by lazy {
        // The interceptor reads CacheData.mToken at each request, so a token set after the service
        // was built is still sent.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", CacheData.mToken).build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
