/*
 * Groups small helpers: trace sections, a Compose float animation state, view model lazies,
 * reflection and Gson lookups, a media URI check, a view tag setter and a byte-range check.
 * findInvalidUtf8Index drives that check and passes incomplete trailing sequences to
 * decodeUtf8Sequence, which uses combineUtf8Pair for the two-byte case.
 */
package app.support

import android.content.ContentResolver
import android.net.Uri
import android.os.Trace
import android.provider.MediaStore
import android.view.View
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass

class AppHelpers {
    /**
     * Each call needs a matching endTrace on the same thread, since Trace sections nest per
     * thread.
     */
    fun startTrace(name: String) {
        Trace.beginSection(name)
    }

    fun endTrace(){
        Trace.endSection()
    }

    public companion object {

        public fun createFloatAnimatable(initialVale: Float = 0f): AnimationState<Float, AnimationVector1D> {
            return AnimationState(
                Float.VectorConverter,
                0f,
                AnimationVector1D(initialVale),
                AnimationConstants.UnspecifiedTime,
                AnimationConstants.UnspecifiedTime,
                false
            )
        }

        /**
         * Throwable.addSuppressed rejects the throwable itself with IllegalArgumentException, so
         * the self case returns early.
         */
        public fun Throwable.addSuppressedException(exception: Throwable) {
            if (exception === this) {
                return
            }
            addSuppressed(exception)
        }

        public fun <VM : ViewModel> Fragment.createViewModelLazy(
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: () -> ViewModelProvider.Factory
        ): ViewModelLazy<VM>  {
            // Only reorders the producers into ViewModelLazy's constructor order, where the
            // factory comes before the extras.
            return ViewModelLazy(
                viewModelClass, storeProducer, factoryProducer, extrasProducer
            )
        }

        /**
         * For List<String> this returns String. For a wildcard such as ? extends List<String> it
         * recurses on the first upper bound and also returns String, and plain classes give null.
         */
        public fun getFirstTypeArgument(type: Type?): Type? {
            when (type) {
                is ParameterizedType -> {
                    return type.actualTypeArguments[0]
                }

                is WildcardType -> {
                    return getFirstTypeArgument(type.upperBounds[0])
                }
            }

            return null
        }

        public fun getJsonStringOrNull(obj: JsonObject, key: String?): String? {
            // A missing key makes get return null, and a JSON null is mapped to null as well.
            // Numbers and booleans come back in their string form.
            val jsonElement = obj.get(key)
            return if (jsonElement is JsonNull) null else jsonElement?.asString
        }

        /**
         * Only when both bytes pass their range checks are they combined, by xor with the second
         * shifted 8 bits left; otherwise the result is -1.
         */
        fun combineUtf8Pair(byte1: Int, byte2: Int): Int {
            return if (byte1 <= -0x0c && byte2 <= -0x41) byte1 xor (byte2 shl 8)
            else -0x01
        }

        fun decodeUtf8Sequence(bytes: ByteArray, i: Int, j: Int): Int {
            // The difference counts the bytes left after the lead byte at i - 1.
            // findInvalidUtf8Index calls this only with 0, 1 or 2 left, so the AssertionError is
            // not reached from there.
            return when (j - i) {
                0 -> if (bytes[i - 1] > -0x0c) -0x01 else bytes[i - 1].toInt()
                1 -> combineUtf8Pair(bytes[i - 1].toInt(), bytes[i].toInt())
                2 -> {
                    val b0 = bytes[i - 1]
                    val b1 = bytes[i]
                    val b2 = bytes[i + 1]
                    if (b0 <= -0x0c && b1 <= -0x41 && b2 <= -0x41) {
                        return b0.toInt() xor (b1.toInt() shl 8) xor (b2.toInt() shl 16)
                    }
                    return -0x01
                }
                else -> throw AssertionError()
            }
        }

        /**
         * The cast succeeds only when the lambda's runtime class implements a two-argument
         * function; otherwise it throws ClassCastException before the call.
         */
        public fun RenderContent(composer: Composer, content: @Composable () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            val composableContent = content as Function2<Composer, Int, Unit>
            composableContent(composer, 1)
        }

        /**
         * A null receiver gives false; otherwise both the content scheme and the MediaStore
         * authority must match.
         */
        public fun Uri?.isMediaStoreUri(): Boolean {
            return (this != null
                && scheme == ContentResolver.SCHEME_CONTENT
                && authority == MediaStore.AUTHORITY)
        }

        /**
         * Returns 0 when the whole range passes and -1 on a malformed sequence. When the range
         * ends inside a sequence, it returns the lead byte or decodeUtf8Sequence's value. Example:
         * for 0x41, 0xC3, 0xA9, the first byte is skipped as non-negative; 0xC3 is -0x3D, so the
         * first branch runs, and 0xA9 (-0x57) passes the follow-up check, giving 0. With 0xC3
         * alone, i reaches end and -0x3D is returned.
         */
        fun findInvalidUtf8Index(bytes: ByteArray, start: Int, end: Int): Int {
            var i = start
            // Non-negative bytes need no follow-up bytes, so this loop skips the leading run of
            // them.
            while (i < end && bytes[i] >= 0) {
                i++
            }
            while (i < end) {
                val byte0 = bytes[i++]
                if (byte0 < 0) {
                    when  {
                        byte0 < -0x20 -> {
                            if (i >= end) {
                                return byte0.toInt()
                            }
                            if (byte0 < -0x3e || bytes[i++] > -0x41) {
                                return -0x01
                            }
                        }
                        byte0 < -0x10 -> {
                            if (i >= end - 1) {
                                return decodeUtf8Sequence(bytes, i, end)
                            }
                            val byte1 = bytes[i++]
                            if (byte1 > -0x41 || byte0 == 0xe0.toByte() && byte1 < 0xa0.toByte() || byte0 == 0xed.toByte() && byte1 >= 0xa0.toByte() || bytes[i++] > -0x41) {
                                return -0x01
                            }
                        }
                        else -> {
                            if (i >= end - 2) {
                                return decodeUtf8Sequence(bytes, i, end)
                            }
                            val byte1 = bytes[i++]
                            if (byte1 <= -0x41 && (byte0.toInt() shl 28) + (byte1 + 0x70) shr 30 == 0 && bytes[i++] <= -0x41 && bytes[i++] <= -0x41) {
                            } else return -0x01
                        }
                    }
                }
            }
            return 0
        }

        fun View.setViewTreeOwner(view: Any) {
            setTag(2131362838, view)
        }
    }

}
