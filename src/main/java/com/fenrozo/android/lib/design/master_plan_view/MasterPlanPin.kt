/*
 * A Parcelable pin for a building, with JSON field names set for Gson and @Keep keeping it through
 * code shrinking; Center holds its x and y.
 */
package com.fenrozo.android.lib.design.master_plan_view

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class MasterPlanPin(
    @SerializedName("buildingId")
    val id: String,
    @SerializedName("center")
    val center: Center,
    @SerializedName("name")
    val name: String? = null,
) : Parcelable {

    /**
     * An empty companion object lets other code add extension functions on MasterPlanPin.
     */
    public companion object

    @Keep
    @Parcelize
    public data class Center(
        val x: Float,
        val y: Float,
    ) : Parcelable
}
