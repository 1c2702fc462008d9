/*
 * Adds an asFuture extension that wraps the receiver in a JobCallback and passes it to b_2.a.
 */
package util.coroutines

import Va.E_2
import app.futures.b_2
import app.profile.JobCallback

object JobFutures {

    fun E_2.asFuture(): b_2.d_2<*> {
        return b_2.a(JobCallback(this))
    }
}
