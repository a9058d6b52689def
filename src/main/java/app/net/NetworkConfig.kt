/*
 * Builds Retrofit instances for a base URL through an open config object whose two hooks adjust
 * the OkHttp client and the Retrofit builder. createRetrofit validates the URL and sets 10-second
 * timeouts. It then calls customizeClientBuilder before the client is built and
 * customizeRetrofitBuilder last, so overrides can change those defaults. The companion also holds
 * one shared Moshi instance.
 */
package app.net

import com.welsalia.base.net.convert.CustomizeJsonAdapters
import com.welsalia.base.net.convert.JsonAdapters
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.Date
import java.util.concurrent.TimeUnit

open class NetworkConfig {

    open fun customizeClientBuilder(builder: OkHttpClient.Builder) {}


    open fun customizeRetrofitBuilder(builder: Retrofit.Builder) {}


    companion object {

        /**
         * Moshi consults added factories in order, so JsonAdapters.FACTORY is tried before the
         * reflection-based Kotlin factory.
         */
        val moshi: Moshi =
            Moshi.Builder().add(JsonAdapters.FACTORY).add(KotlinJsonAdapterFactory()).add(Date::class.java, Rfc3339DateJsonAdapter())
                .add(CustomizeJsonAdapters()).build()

        //构建
        fun createRetrofit(config: NetworkConfig, baseUrl: String): Retrofit {
            val builder = Retrofit.Builder()
            val url = baseUrl.toHttpUrl()
            require("" == url.pathSegments[url.pathSegments.size - 1]) { "baseUrl must end in /: $url" }
            builder.baseUrl(url)
            val client = OkHttpClient.Builder()
            client.connectTimeout(10000, TimeUnit.MILLISECONDS)
            client.readTimeout(10000, TimeUnit.MILLISECONDS)
            client.writeTimeout(10000, TimeUnit.MILLISECONDS)
            config.customizeClientBuilder(client)
            builder.client(client.build())
            config.customizeRetrofitBuilder(builder)
            return builder.build()
        }
    }
}
