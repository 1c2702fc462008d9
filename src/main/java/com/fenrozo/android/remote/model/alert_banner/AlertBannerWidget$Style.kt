package com.fenrozo.android.remote.model.alert_banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from removing or renaming these constants.
 */
@Keep
enum class `AlertBannerWidget$Style` {
    @b_2("default")
    DEFAULT,

    @b_2("danger")
    DANGER,

    @b_2("info")
    INFO,

    @b_2("success")
    SUCCESS,

    @b_2("warning")
    WARNING,

    @b_2("white")
    WHITE
}
