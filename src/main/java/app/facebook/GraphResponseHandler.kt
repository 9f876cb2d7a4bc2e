package app.facebook

import app.core.AppLog
import util.StringDecoder
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject

class GraphResponseHandler (private val listener: FacebookLogin.AvatarListener) :
    GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        if (response.error != null) {
            val error = response.error
            val tag = StringDecoder.decode("", "")
            val errMsg = error?.errorMessage
            listener.onNoAvatar()
            return
        }

        val json: JSONObject? = response.jsonObject
        if (json == null) {
            val tag = StringDecoder.decode("", "")
            listener.onNoAvatar()
            return
        }
        AppLog.log(StringDecoder.decode("", "") + json)
        var avatarUrl = ""
        try {
            val dataObj = json.getJSONObject(StringDecoder.decode("", ""))
            avatarUrl = dataObj.getString(StringDecoder.decode("", ""))
            AppLog.log(StringDecoder.decode("", "") + avatarUrl)
        } catch (e: Exception) {
            val tag = StringDecoder.decode("", "")
            e.stackTrace
            listener.onNoAvatar()
            return
        }

        listener.onAvatar(avatarUrl)
    }
}
