/*
 * Text that is either a string resource with format args or a plain string, turned into a String
 * through resolve with a Context. getText needs no Context, but for a resource it returns only the
 * resId as digits, for example 2131 gives "2131".
 */
package textdata

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

/** Serializable, so a text can be kept in saved state (e.g. a file's error in the help form). */
sealed class TextData : Serializable {

    /**
     * Two instances are equal when resId and the contents of args match; hashCode is built from
     * the same parts, so the two agree.
     */
    class TextFromRes(@StringRes val resId: Int, vararg val args: Any) : TextData() {

        override fun getText(): String {
            return resId.toString()
        }

        override fun resolve(context: Context): String {
            // args are spread as the format arguments of the resource string, in order.
            return context.resources.getString(resId, *args)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TextFromRes

            if (resId != other.resId) return false
            if (!args.contentEquals(other.args)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resId
            result = 31 * result + args.contentHashCode()
            return result
        }
    }

    /**
     * Uses the default identity equality, unlike TextFromRes, so two TextPlain with the same value
     * are not equal.
     */
    class TextPlain(val value: String) : TextData() {
        override fun getText(): String {
            return value
        }

        override fun resolve(context: Context): String {
            return value
        }
    }

    abstract fun getText(): String

    abstract fun resolve(context: Context): String
}
