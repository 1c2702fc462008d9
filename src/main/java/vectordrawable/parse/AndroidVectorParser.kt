/*
 * Wraps an XML resource parser and ORs changing-configuration flags into config as attributes are
 * read.
 */
package vectordrawable.parse

import Tb.m_2
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import m1.l_2

internal data class AndroidVectorParser(val xmlParser: XmlResourceParser, var config: Int = 0) {
    val tempBuffer: m_2 = m_2(0).apply { a = FloatArray(64) }

    fun readFloat(array: TypedArray, attrName: String, index: Int, default: Float): Float {
        // Returns default unless l_2.e accepts the parser and attrName; config is merged either
        // way.
        val value = if (l_2.e(xmlParser, attrName)) array.getFloat(index, default) else default
        addChangingConfigurations(array.changingConfigurations)
        return value
    }

    fun addChangingConfigurations(newValue: Int) {
        config = config or newValue
    }
}
