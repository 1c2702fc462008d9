/*
 * Semantics block that only sets role 0 on its receiver. DEFAULT is a shared instance, which
 * InputContentLambda uses as the semantics of the button surface.
 */
package app.button2

import semantics.SemanticsReceiver
import semantics.SemanticsSetters

class SemanticsLambda : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        SemanticsSetters.setRole(p1 as SemanticsReceiver, 0)
        return Unit
    }

    companion object {
        val DEFAULT = SemanticsLambda()
    }
}
