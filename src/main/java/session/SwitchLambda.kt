/*
 * Runs one of four callbacks picked by kind, casting the stored receiver and argument to the types
 * that branch needs. Kind 0 mirrors the token polling in PushIdRegistration, and kind 1 feeds
 * changed text into a help form.
 */
package session

import app.ui.helpform.HelpFormViewHolder
import ru.dalvenix.help.utils.FormField
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class SwitchLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : Function1<Any?, Any> {

    /**
     * Each branch casts without checking, so a receiver or argument of the wrong type fails with
     * ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            // Polls for a token up to five more times while it is still empty
            val token = value as String
            // The same counter goes into every nested SwitchLambda, so all retries share one
            // limit.
            val counter = receiver as AtomicInteger
            val legacy = argument as PushIdRegistration
            // Short-circuiting leaves the counter untouched once the token is non-empty.
            if (token.isEmpty() && counter.getAndIncrement() < 5) {
                M9.e_2(
                    M9.a_2(
                        legacy.api.getToken(), TimeUnit.MILLISECONDS, U9.a_2.b
                    ),
                    SwitchLambda(0, counter, legacy) as (String) -> A9.n_2<String>
                )
            } else {
                M9.h_2(token)
            }
        }
        1 -> {
            val data = value as String
            val model = receiver as HelpFormViewHolder
            // Kind 1 passes the new text for the stored FormField to the view holder.
            model.onTextChanged(argument as FormField, data)
            // invoke must return a non-null Any, so side-effect branches return Unit.
            Unit
        }
        2 -> {
            val sheetChild = receiver as Z0.r_2
            val portrait = argument as Z0.v_2
            sheetChild.setPositionProvider(portrait)
            sheetChild.l()
            Z0.e_2()
        }
        else -> {
            (receiver as eb.d_2).a(argument)
            // Any kind other than 0, 1 or 2, negatives included, ends here.
            Unit
        }
    }
}
