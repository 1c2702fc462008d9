package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName as b_2

/**
 * Локальное изображение баннера
 */
class BannerLocalImage(
    /**
    * ИД изображения
    */
    @b_2("image_id")
    val imageId: String,
    /**
    * Тип изображения
    */
    @b_2("type")
    val type: String,
)
