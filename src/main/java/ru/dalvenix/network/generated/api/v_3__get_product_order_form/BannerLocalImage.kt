package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * Локальное изображение баннера
 */
class BannerLocalImage(
    /**
    * ИД изображения
    */
    @SerializedName("image_id")
    val imageId: String,
    /**
    * Тип изображения
    */
    @SerializedName("type")
    val type: String,
)
