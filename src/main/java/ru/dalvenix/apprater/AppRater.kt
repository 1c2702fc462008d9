/*
 * Decides whether to ask a signed-in user to rate the app, and schedules the rating dialog on the
 * main thread once a host activity is attached. onShow checks the first profile and the stored
 * flags. When the check passes, it marks the show as pending and tries showDialog; attachTo tries
 * again for a pending show once an activity exists. RateResultHandler turns the dialog's outcome
 * into analytics events and preference writes, while onRate and onDismiss set the flags that
 * onShow reads.
 */
package ru.dalvenix.apprater

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import app.model.profile.Profile
import app.preferences.PreferenceStore
import app.profile.ProfileSource
import app.rater.FeedbackRouteListener
import app.rater.RaterCallbacks
import app.ui.base.BaseActivity
import tasks.DelayedShow
import events.Event
import events.EventListener
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import ru.dalvenix.apprater.EmojiView.Emoji
import ru.dalvenix.apprater.RateDialogHolder.RateResult
import ru.dalvenix.apprater.RateDialogHolder.RateResult.LaterResult
import ru.dalvenix.apprater.RateDialogHolder.RateResult.ResultEmoji
import ru.dalvenix.navigation.ui.NavigationActivity

class AppRater @Inject constructor(
        private val profileRepository: ProfileSource,
        private val preference: PreferenceStore,
        private val analyticsInteractor: EventListener
) : RaterCallbacks {

    /**
     * Weak so the held activity can still be collected; set by attachTo and cleared by onHide.
     */
    internal var activityRef: WeakReference<BaseActivity>? = null

    private var lastLaterDate: Date? = null

    /**
     * Day-precision format used to read LAST_LATER_TIME in onShow and to write it in
     * RateResultHandler, so both sides agree.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * Set when onShow decides to show, so attachTo can schedule the dialog if no activity was
     * attached at that moment.
     */
    internal val pendingShow = AtomicBoolean(false)

    /**
     * Only ever set to true, so once a show is posted, showDialog does nothing more for this
     * instance.
     */
    private val scheduled = AtomicBoolean(false)

    /**
     * Posts to the main thread, where the dialog is shown.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onShow() {
        val profileRx = profileRepository.getProfileRx()
        // firstOrError takes one profile; an empty stream ends in an error that ErrorConsumer
        // drops, so nothing is shown.
        val isNeedToRateSingle: Single<Boolean> = profileRx.firstOrError().map { item ->
            val profile = item as Profile
            when {
                !profile.isAuth -> false
                else -> {
                    val isBusinessRequirementSatisfied = preference.getValue(false, "RATE_BUSINESS_REQUIREMENT") as Boolean
                    val isAlreadySend = preference.getValue(false, "RATE_ALREADY_SEND") as Boolean
                    val lastLater: String = preference.getValue("", "LAST_LATER_TIME") as String
                    var lastShowMoreThanOneMonth = false
                    try {
                        val parse = dateFormat.parse(lastLater)!!
                        // Kept so RateResultHandler can report the time since the last Later
                        // choice.
                        lastLaterDate = parse
                        val diff = Date().time - parse.time
                        // Whole days, rounded down, must exceed 21. A Later stored as 01.03 parses
                        // to midnight, so at noon on 23.03 the gap is 22 days and passes, while at
                        // noon on 22.03 it is 21 and fails.
                        lastShowMoreThanOneMonth =
                                TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > 21L
                    } catch (e: ParseException) {
                        // an empty or malformed date counts as not expired
                    }

                    // Asks only when the requirement flag is set, no rating was sent, and either
                    // no Later date is stored or it is older than 21 days.
                    isBusinessRequirementSatisfied && !isAlreadySend
                            && (lastLater.isEmpty() || lastShowMoreThanOneMonth)
                }
            }
        }
        isNeedToRateSingle.subscribe(Consumer { isNeedToRate ->
            if (isNeedToRate) {
                pendingShow.set(true)
                showDialog()
            }
        }, ErrorConsumer)
    }

    override fun onHide() {
        activityRef = null
    }

    override fun attachTo(activity: NavigationActivity) {
        activityRef = WeakReference(activity)
        if (pendingShow.get()) {
            showDialog()
        }
    }

    override fun onRate() {
        // Once set, onShow's check can no longer pass.
        preference.putValue(true, "RATE_ALREADY_SEND")
    }

    override fun onDismiss() {
        // Sets the flag that onShow requires before it will ask.
        preference.putValue(true, "RATE_BUSINESS_REQUIREMENT")
    }

    @Synchronized
    private fun showDialog() {
        // Without a live activity nothing is posted; attachTo calls this again when one arrives.
        if (!scheduled.get() && activityRef?.get() != null) {
            scheduled.set(true)
            // Runs DelayedShow on the main looper after 5000 ms.
            handler.postDelayed(DelayedShow(this, 2), 5000)
        }
    }

    class RateResultHandler(private val appRater: AppRater) : ((RateResult) -> Unit) {

        override fun invoke(rateResult: RateResult) {
            val lastLaterDate = appRater.lastLaterDate
            // Milliseconds since the Later date parsed by this instance's onShow, or 0 if none was
            // parsed.
            val delta = if (lastLaterDate != null) Date().time - lastLaterDate.time else 0L

            val analytics = appRater.analyticsInteractor
            val preferenceStore = appRater.preference

            when {
                rateResult is ResultEmoji -> {
                    when (rateResult.emoji) {
                        Emoji.BAD -> {
                            // The bad-feedback route runs only if the attached activity implements
                            // FeedbackRouteListener; otherwise only the event is sent.
                            analytics.onEvent(Event.TickEvent(delta, 2))
                            (appRater.activityRef?.get() as? FeedbackRouteListener)
                                ?.onBadFeedbackRoute()
                        }
                        Emoji.GOOD -> {
                            analytics.onEvent(Event.CloseEvent(delta, 5))
                            // Marks the rating as sent before opening the store, so onShow stops
                            // asking.
                            preferenceStore.putValue(true, "RATE_ALREADY_SEND")
                            appRater.activityRef?.get()?.apply {
                                try {
                                    // If no app handles the market scheme, the web page for the
                                    // same listing opens instead.
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")))
                                } catch (anfe: ActivityNotFoundException) {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")))
                                }
                            }
                        }
                        else -> Unit
                    }
                }
                rateResult == LaterResult -> {
                    analytics.onEvent(Event.SyncEvent(delta, 0))
                    // Stores today's date, so onShow waits more than 21 days before asking again.
                    val lastLaterDateStr = appRater.dateFormat.format(Date())
                    preferenceStore.putValue(lastLaterDateStr, "LAST_LATER_TIME")
                }
            }
        }
    }

    /**
     * Swallows every error from onShow's check, so a failure only means no dialog.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // errors are ignored
        }
    }
}
