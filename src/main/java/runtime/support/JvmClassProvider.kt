/*
 * ClassHolder that can also hand back its Java Class object.
 */
package runtime.support

import typeargs.ClassHolder

interface JvmClassProvider : ClassHolder {
    fun getJClass(): Class<*>
}
