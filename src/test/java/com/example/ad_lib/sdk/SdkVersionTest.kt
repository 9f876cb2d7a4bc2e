/*
 * Checks that WCommercialSDK.getSDKVersionName reads its version from the packaged string
 * resources, run under a plain Application in place of the app's own.
 */
package com.example.ad_lib.sdk

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkVersionTest {
    @Test
    fun sdkVersionNameComesFromThePackagedStrings() {
        assertEquals("1.0.0", WCommercialSDK.getSDKVersionName(RuntimeEnvironment.getApplication()))
    }
}
