/*
 * Drives the device's default vibrator to vibrate once, play a pattern or cancel. Each method gets
 * the vibrator from VibratorManager.defaultVibrator on Android 12 (API S) and later, and from the
 * Vibrator system service on older versions.
 */
package app.log

import android.app.Application
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

import text.StringDecryptor

object VibratorHelper {

    fun vibrate(context: Application, milliseconds: Long) {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = context.getSystemService(StringDecryptor.decrypt("", "")) as VibratorManager
            vm.defaultVibrator
        } else {
            context.getSystemService(StringDecryptor.decrypt("", "")) as Vibrator
        }

        vibrator!!.vibrate(milliseconds)
    }

    fun vibratePattern(context: Application, pattern: LongArray, repeat: Int) {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = context.getSystemService(StringDecryptor.decrypt("", "")) as VibratorManager
            vm.defaultVibrator
        } else {
            context.getSystemService(StringDecryptor.decrypt("", "")) as Vibrator
        }

        // repeat is the index in pattern to loop from, and -1 plays the pattern once.
        vibrator!!.vibrate(pattern, repeat)
    }

    fun cancelVibration(context: Application) {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = context.getSystemService(StringDecryptor.decrypt("", "")) as VibratorManager
            vm.defaultVibrator
        } else {
            context.getSystemService(StringDecryptor.decrypt("", "")) as Vibrator
        }

        // Only cancel is guarded here; its exceptions are printed and swallowed, while failures in
        // the other two methods reach the caller.
        try {
            vibrator!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
