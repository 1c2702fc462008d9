/*
 * Sends each analytics event to Firebase Analytics, setting the deviceId user property once at
 * construction.
 */
package analytics3

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

internal class FirebaseTracker @Inject constructor(context: Context, deviceId: String) : EventTracker {
  private val analytics = FirebaseAnalytics.getInstance(context)

  init {
    analytics.setUserProperty("deviceId", deviceId)
  }

  override fun onEvent(event: AnalyticsEvent) {
    val name = event.name
    val attributes = event.attributes
    // Null attributes log the event with no parameters; otherwise each entry becomes a string
    // extra, null values included.
    analytics.logEvent(name, if (attributes == null) {
      null
    } else {
      val bundle = Bundle(attributes.size)
      attributes.forEach { (k, v) -> bundle.putString(k, v) }
      bundle
    })
  }
}
