/*
 * Supplies a single TypeAdapterEntry that maps two string labels to nested classes of
 * V3InitProductOrderByCardResponse.
 */
package ru.dalvenix.network.generated.api.di

import app.logging.TypeAdapterEntry
import ru.dalvenix.network.generated.api.v_3__init_product_order_by_card.V3InitProductOrderByCardResponse

object NetworkJsonModule {

    fun provideCustomTypeAdapters(): Set<TypeAdapterEntry> {
        // A new response variant gets no class here unless its label and class are added as
        // another map pair.
        return setOf(
            TypeAdapterEntry(
                mapOf(
                    "need-autorization-error" to V3InitProductOrderByCardResponse.Apiv3BadRequestCustomErrorNeedAutorizationError::class.java,
                    "success" to V3InitProductOrderByCardResponse.V3InitProductOrderByCard::class.java,
                )
            )
        )
    }
}
