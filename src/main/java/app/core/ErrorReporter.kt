/*
 * Shows a long, centered toast built from a custom layout, using the application context that
 * AdSdkManager holds, so it works without an activity.
 */
package app.core

import ad.splash.AdSdkManager
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.example.ad_lib.R

object ErrorReporter {
    /** Show a toast message with custom layout. */
    fun showToast(message: String) {
        val context = AdSdkManager.application
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        val view = LayoutInflater.from(context).inflate(R.layout.wsdk_layout_toast_custom, null, false)
        // Throws a NullPointerException if the inflated layout has no view with id tv_toast.
        val tv: TextView = view.findViewById<TextView>(R.id.tv_toast)!!
        tv.text = message
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
