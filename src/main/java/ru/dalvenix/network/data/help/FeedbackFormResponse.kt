/*
 * Gson model of the feedback form payload, made of selectable help themes, banners and the limits
 * applied to attached files.
 */
package ru.dalvenix.network.data.help

import com.google.gson.annotations.SerializedName
import ru.dalvenix.network.data.banner.BannerResponse

data class FeedbackFormResponse(
    @SerializedName("themes")
    val themes: List<HelpTheme>,
    @SerializedName("banners")
    val banners: List<BannerResponse>,
    @SerializedName("file_uploading_limitations")
    val fileUploadingLimitations: FileUploadingLimitations,
)
