/*
 * Provider that builds a new SharedService on each get call, reached through one shared instance.
 */
package app.di5

import w9.b_2

class SharedServiceProvider : b_2 {

    override fun get(): Any {
        return SharedService()
    }

    companion object {
        @JvmField
        val instance = SharedServiceProvider()
    }
}
