/*
 * Checks that createRetrofit rejects a base URL without a trailing slash, keeps a valid one
 * unchanged, and gives the client 10-second connect and read timeouts.
 */
package app.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.concurrent.TimeUnit

class NetworkConfigTest {
    @Test
    fun retrofitNeedsABaseUrlEndingInSlash() {
        // Retrofit refuses any base URL whose path does not end in a slash.
        assertThrows(IllegalArgumentException::class.java) {
            NetworkConfig.createRetrofit(NetworkConfig(), "https://api.example.com/v1")
        }
        val retrofit = NetworkConfig.createRetrofit(NetworkConfig(), "https://api.example.com/v1/")
        assertEquals("https://api.example.com/v1/", retrofit.baseUrl().toString())
        val client = retrofit.callFactory() as okhttp3.OkHttpClient
        assertEquals(TimeUnit.SECONDS.toMillis(10), client.connectTimeoutMillis.toLong())
        assertEquals(TimeUnit.SECONDS.toMillis(10), client.readTimeoutMillis.toLong())
    }
}
