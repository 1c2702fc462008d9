/*
 * Supplies an InputSource held in state made by CoroutineUtils.createSnapshotState, read again on
 * each getSourceValue call.
 */
package app.input

import app.util.CoroutineUtils

class LazyInputSource(source: InputSource) : InputSourceProvider {
    private val sourceLazy = CoroutineUtils.createSnapshotState(
        source
    )

    override fun getSourceValue(): InputSource {
        return sourceLazy.getValue()
    }
}
