/*
 * Manages one ConnectivityManager network callback. register gets the manager and logs when no
 * network is active. It then registers a NetworkChangeCallback for internet-capable Wi-Fi or
 * cellular networks. unregister removes the callback held in the field.
 */
package network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import ad.splash.AdSdkManager
import app.log.Logger
import text.StringDecryptor

object NetworkMonitor {
    var connectivityManager: ConnectivityManager? = null
    var networkCallback: NetworkChangeCallback? = null

    fun register() {
        // The service name comes from StringDecryptor; the cast throws if the lookup returns null
        // or a different type.
        connectivityManager =
            AdSdkManager.application.getSystemService(StringDecryptor.decrypt("", "")) as ConnectivityManager
        val activeNetwork = connectivityManager!!.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable
        if (!isConnected) {
            Logger.log(
                Logger.tag,
                StringDecryptor.decrypt("", "")
            )
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        // Each call stores a new callback in this field, and unregister only removes the one
        // stored here.
        networkCallback = NetworkChangeCallback()
        connectivityManager?.registerNetworkCallback(request, networkCallback!!)
    }

    fun unregister() {
        networkCallback?.let {
            connectivityManager?.unregisterNetworkCallback(it)
        }
    }
}
