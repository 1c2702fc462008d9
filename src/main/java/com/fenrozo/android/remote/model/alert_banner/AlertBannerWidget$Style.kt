/*
 * Gson matches each style constant by the lowercase string in its SerializedName, not by the
 * Kotlin constant name.
 */
package com.fenrozo.android.remote.model.alert_banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class `AlertBannerWidget$Style` {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("danger")
    DANGER,

    @SerializedName("info")
    INFO,

    @SerializedName("success")
    SUCCESS,

    @SerializedName("warning")
    WARNING,

    @SerializedName("white")
    WHITE
}
