/*
 * Acts as a two-argument fold step over a coroutine context. It takes the running count and one
 * element, looks up the element under the same key in source.b, and returns the count plus one
 * when the two are the same instance. For a non-Job element a mismatch returns Int.MIN_VALUE. For
 * the Job element it climbs past ab.w_2 parents and throws if it doesn't end at the expected job.
 */
package flow

import Za.x_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job

class EmissionCounter(
    @JvmField val source: x_2<*>
) : Lambda<Any>(2),
   Function2<Any?, Any?, Any> {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {

        val count = (p1 as Number).toInt()
        val contextElement = p2 as CoroutineContext.Element
        val incomingJob = contextElement.key
        val expectedJob = source.b[incomingJob]

        if (incomingJob !== Job.Key) {

            return if (contextElement !== expectedJob)
                Int.MIN_VALUE
            else count + 1
        }

        val collectJob = expectedJob as Job?

        var actualJob: Job? = contextElement as Job

        // Walk up through scope coroutines until the collecting job or a non-scope job is reached.
        while (true) {

            actualJob ?: break

            val isValid =
                actualJob === collectJob ||
                        actualJob !is ab.w_2

            if (isValid)
                break

            actualJob = actualJob.parent
        }

        check(actualJob === collectJob) {

            "Flow invariant is violated:\n" +
                    "\t\tEmission from another coroutine is detected.\n" +
                    "\t\tChild of $actualJob, " +
                    "expected child of $collectJob.\n" +
                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
        }

        // A null expected job passes the check only when the climb ends at null, and it adds
        // nothing: a count of 2 stays 2.
        return if (collectJob == null) count else count + 1
    }
}
