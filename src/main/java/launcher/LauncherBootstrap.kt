/*
 * Gives the launcher store its startup flow: when collected, it sends an app-start init through
 * the token repository and then emits the empty state. If the send fails, the error is logged and
 * the empty state is emitted anyway, so the store still gets a first state.
 */
package launcher

import app.dalvenix.di.TokensRepository
import app.logging.LogFacade
import app.parcel2.MviBootstrap
import app.reports.state.ReportsState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.data.usecase.SendInit

class LauncherBootstrap @Inject constructor(
    private val tokenRepository: TokensRepository
) : MviBootstrap<ReportsState> {

    override fun init() {}

    override fun produce(): Flow<ReportsState> {
        return flow {
            tokenRepository.sendInit(SendInit.From.APP_START)
            emit(ReportsState.Empty)
        }.catch { error ->
            LogFacade.logDefault("First start send init error", error)
            emit(ReportsState.Empty)
        }
    }
}
