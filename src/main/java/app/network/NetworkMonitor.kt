package app.network

import ad.remoteconfig.AppConfigLoader
import ad.splash.AdSdkManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.core.AppLog
import util.StringDecoder

object NetworkMonitor {
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    // Called when a network becomes available
    fun onNetworkAvailable() {
        AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
        AppConfigLoader.sendAppInfoRequest()
    }

    fun onNetworkLost() {
        AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
    }

    // Method to register NetworkCallback
    fun registerNetworkCallback() {

        val context = AdSdkManager.application
        connectivityManager = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager

        val activeNetwork = connectivityManager?.activeNetworkInfo
        if (activeNetwork == null || !activeNetwork.isConnected || !activeNetwork.isAvailable) {
            AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
        }

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                onNetworkAvailable()
            }

            override fun onLost(network: Network) {
                onNetworkLost()
            }

            override fun onCapabilitiesChanged(
                network: Network,
                capabilities: NetworkCapabilities
            ) {
                // Capability changes are ignored
            }
        }
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback!!)
    }

    // Method to unregister NetworkCallback
    fun unregisterNetworkCallback() {
        if (networkCallback != null) {
            connectivityManager?.unregisterNetworkCallback(networkCallback!!)
        }
    }
}
