/*
 * Turns router results carrying a Push under PUSH_RECEIVED_DATA_KEY into a HandlePushEvent,
 * dispatched to the fragment's view model inside the fragment's safeScope.
 */
package reports.ui

import app.navigation.Router
import extensions.safeScope
import kotlinx.coroutines.flow.FlowCollector
import feature.auth.ReportListEvent
import ru.dalvenix.common.push.Push

internal class PushMessageCollector(private val fragment: ReportListFragment) :
    FlowCollector<Map<String, Any?>> {
     override suspend fun emit(value: Map<String, Any?>) {
         // Missing keys and values of other types both give null, so such maps are ignored.
         val push = value[Router.PUSH_RECEIVED_DATA_KEY] as? Push
         if (push != null) {
             val action = ReportListEvent.HandlePushEvent(push)
             fragment.safeScope()
                 .execute {
                     fragment.viewModel.dispatch(action)
                 }
         }
    }
}
