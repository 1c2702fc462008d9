/*
 * Zero-argument function object with two behaviours, set by the private constructors. Kind 0
 * resolves bounds for a node. Kind 1 hands a WorkTask for a UUID to the work database and then
 * runs ScheduleDispatcher.schedule.
 */
package app.ui.traversal

import androidx.compose.ui.node.n_2
import geometry.RectFactory
import shapes.Bounds
import units.SizeConversions
import work.ScheduleDispatcher
import work.WorkRuntime
import worktasks.WorkTask
import java.util.UUID

class ResolveNodeLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : () -> Any? {

    constructor(bounds: (() -> Any?)?, coordinates: n_2) : this(0, bounds, coordinates)

    constructor(runtime: WorkRuntime, id: UUID) : this(1, runtime, id)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Caller-supplied bounds win; otherwise the measured size while the node is attached.
                val bounds = target as (() -> Any?)?
                var result: Bounds?
                if (bounds != null) {
                    result = bounds.invoke() as Bounds?
                    if (result != null) {
                        return result
                    }
                }
                val coordinates = argument as n_2
                // The coordinates count only when n1().attached holds; otherwise the result is
                // null.
                val attached: n_2? = if (coordinates.n1().attached) coordinates else null
                result = if (attached != null) {
                    // The rect starts at offset 0L, with a size converted from c_4.
                    RectFactory.fromOffsetAndSize(0L, SizeConversions.toSize(attached.c_4))
                } else {
                    null
                }
                return result
            }
            else -> {
                val runtime = target as WorkRuntime
                val workDatabase = runtime.workDatabase
                // The task is built from 0, the runtime and the id. Scheduling then runs after it
                // with the runtime's config, database and schedulers.
                workDatabase.o(WorkTask(0, runtime, argument as UUID))
                ScheduleDispatcher.schedule(runtime.config, runtime.workDatabase, runtime.schedulers)
                return Unit
            }
        }
    }
}
