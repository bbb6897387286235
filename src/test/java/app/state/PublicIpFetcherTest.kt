package app.state

import app.di2.AppComponent
import com.app.mlounge.CinemaHQApp
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

/** The public IP lookup on the app's client, against the stubs server's ipify. */
@RunWith(RobolectricTestRunner::class)
class PublicIpFetcherTest {
    @Test
    fun fetchReadsTheAddressTheServiceSees() {
        val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
        val ip = PublicIpFetcher(SettingsRepository(graph.okHttpClient.get() as OkHttpClient)).fetch()
        // The stubs server sees this machine's loopback address.
        assertTrue(ip, ip != null && InetAddress.getByName(ip).isLoopbackAddress)
    }
}
