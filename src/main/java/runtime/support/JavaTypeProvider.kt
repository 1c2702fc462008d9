/*
 * TypeHolder that can also hand back its reflective Java Type.
 */
package runtime.support

import java.lang.reflect.Type
import typeargs.TypeHolder

interface JavaTypeProvider : TypeHolder {
    fun getJavaType(): Type
}
