package app.analytics2

import analytics.AnalyticsEvent
import analytics.EventToken
import analytics4.ExternalEmailButtonShownEvent
import analytics4.SuggestionsPopupShownEvent
import analytics4.UserInsertedEmailEvent
import analytics4.UserSelectEmailEvent
import app.logging.LogFacade
import eventbus.EventBus
import ru.dalvenix.analytics.clickstream.events.OffScreenFromPageEvent
import ru.dalvenix.analytics.clickstream.events.OrderDetalizationEvent
import ru.dalvenix.analytics.interactor.preview.PreviewSearchType

/**
 * The order form's analytics: turns each call into the Firebase, Adjust and click-stream events
 * the code defines and posts them on the analytics bus.
 */
class OrderFormTracker(private val bus: EventBus) : PreviewAnalytics {

    override fun trackError(tag: String, error: Throwable) {
        LogFacade.logDefault(tag, error)
    }

    /** Sign-in was opened from the order form. */
    override fun trackOpen(screenName: String, previewId: Long?) {
        bus.post(OffScreenFromPageEvent(screenName, previewId))
    }

    /** The e-mail from the ad was put into the field with its button. */
    override fun trackClose() {
        bus.post(UserInsertedEmailEvent())
    }

    /** The pay button was tapped for this preview's order. */
    override fun trackSearch(
        key: String,
        searchType: PreviewSearchType,
        previewId: Long,
        itemId: Long?,
        vin: String?,
        regNumber: String?,
    ) {
        bus.post(OrderDetalizationEvent(key, searchType.code, previewId, itemId, vin.orEmpty(), regNumber))
    }

    /** The e-mail suggestions popup was shown. */
    override fun trackCancel() {
        bus.post(SuggestionsPopupShownEvent())
    }

    override fun trackSelect(parameter: String, value: String, mistake: Boolean) {
        bus.post(UserSelectEmailEvent(parameter, value, mistake))
    }

    // Nothing in the order form reports a retry, and the code defines no event for it.
    override fun trackRetry() = Unit

    /** A promo code was applied. */
    override fun trackDismiss() {
        bus.post(AnalyticsEvent(EventToken.EnterPromocode))
    }

    /** The form offers the ad's e-mail to a signed-out user (its button is shown). */
    override fun trackEmailRequired() {
        bus.post(ExternalEmailButtonShownEvent())
    }
}
