package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import com.example.ad_lib.R

class LoadingDialog(activity: Activity, themeResId: Int) : Dialog(activity,themeResId) {
    init {

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setContentView(R.layout.wsdk_loading_dialog)

        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        params.dimAmount = 0.5f

    }

    constructor(activity: Activity) : this(activity,R.style.loading_dialog) {

    }
}
