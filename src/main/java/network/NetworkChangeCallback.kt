/*
 * Reacts to network events from ConnectivityManager. Each time a network becomes available it logs
 * and sends the app info request through AppConfigLoader, so that request can run many times;
 * losing a network is only logged.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import ad.remoteconfig.AppConfigLoader
import app.log.Logger
import text.StringDecryptor

class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        AppConfigLoader.sendAppInfoRequest()
    }

    override fun onLost(network: Network) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
    }
}
