/*
 * Checks that BadFeedbackActor, on Init with a 10 001-character message, emits only a ShowError
 * carrying the too-long text resource and never sends. The stub repository records each sendHelp
 * call. Its other two methods are not needed here and give an empty flow or throw.
 */
package feedback3

import app.errors.ErrorTracker
import app.feedback.BadFeedbackAction
import app.feedback.BadFeedbackState
import app.feedback.InternalAction
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import obtevo.HelpRepository
import obtevo.SendHelpData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dalvenix.R
import ru.dalvenix.network.data.TypedResult
import textdata.TextData

class BadFeedbackActorTest {

    @Test
    fun messageOverTenThousandCharactersIsRefusedBeforeSending() = runBlocking {
        val sent = mutableListOf<SendHelpData>()
        val repository = object : HelpRepository {
            override fun uploadFeedbackFiles(filesPaths: List<String>) = emptyFlow<Nothing>()
            override suspend fun getFeedbackForm() = throw UnsupportedOperationException()
            override suspend fun sendHelp(sendHelpData: SendHelpData): TypedResult<Boolean> {
                sent += sendHelpData
                return TypedResult.Success(true)
            }
        }
        // The error tracker rethrows, so any error tracked inside the actor fails the test instead
        // of being hidden.
        val actor = BadFeedbackActor(repository, object : ErrorTracker { override fun trackError(tag: String, error: Throwable) = throw error })

        // 10_001 characters is one over the ten-thousand limit named in the test.
        val actions = actor.process(BadFeedbackAction.Init, BadFeedbackState(message = "a".repeat(10_001), email = "a@b.ru")).toList()

        // single() fails if the actor emitted anything besides the error.
        val error = actions.single() as InternalAction.ShowError
        assertEquals(R.string.feedback_message_too_long, (error.message as TextData.TextFromRes).resId)
        assertTrue(sent.isEmpty())
    }
}
