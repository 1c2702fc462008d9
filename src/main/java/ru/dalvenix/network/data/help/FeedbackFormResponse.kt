package ru.dalvenix.network.data.help

import com.google.gson.annotations.SerializedName as b_2
import ru.dalvenix.network.data.banner.BannerResponse

/**
 * Server payload for the feedback form: themes, banners and upload limits.
 */
data class FeedbackFormResponse(
    @b_2("themes")
    val themes: List<HelpTheme>,
    @b_2("banners")
    val banners: List<BannerResponse>,
    @b_2("file_uploading_limitations")
    val fileUploadingLimitations: FileUploadingLimitations,
)
