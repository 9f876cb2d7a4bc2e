/*
 * Checks Constants.stringToJSONObject: valid JSON is parsed, while empty, null and malformed text
 * each give an empty JSONObject rather than throwing.
 */
package org.cocos2dx.javascript

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstantsTest {
    @Test
    fun stringToJSONObjectKeepsGoodJsonAndEmptiesEverythingElse() {
        assertEquals(3, Constants.stringToJSONObject("{\"level\":3}").getInt("level"))
        assertEquals(0, Constants.stringToJSONObject("").length())
        assertEquals(0, Constants.stringToJSONObject(null).length())
        // An unterminated object counts as malformed.
        assertEquals(0, Constants.stringToJSONObject("{level").length())
    }
}
