/*
 * Each bringIntoView call passes the rect, wrapped as c_2(rect, 0), to C0.c_2.a once for every
 * node held in a, in vector order.
 */
package app.ui.relocation

import D.c_2
import D.e_2
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

class BringIntoViewRequesterImpl : BringIntoViewRequester {

    // Nodes currently attached with this requester
    val a = mutableVectorOf<e_2>()

    override suspend fun bringIntoView(rect: Rect) {
        a.forEach { request ->
            C0.c_2.a(request, c_2(rect, 0))
        }
    }
}
