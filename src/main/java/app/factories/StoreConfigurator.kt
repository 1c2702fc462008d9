/*
 * Wires the bootstrap, actor, reducer and mapper into an auth store and sets its logging
 * parameters. Its type fits the store's configuration block, so an instance can be passed as that
 * block.
 */
package app.factories

import app.solsalix.LogParams

/**
 * Combining Store components within the specific flow.
 */
class StoreConfigurator(
  private val bootstrap: AuthBootstrap,
  private val actor: AuthActor,
  private val reducer: AuthReducer,
  private val mapper: InternalToExternalMapper,
) : (AuthStore) -> Unit {
  override fun invoke(store: AuthStore) {
    with(store) {
      this.bootstrap = this@StoreConfigurator.bootstrap
      this.actor = this@StoreConfigurator.actor
      this.reducer = this@StoreConfigurator.reducer
      this.mapper = this@StoreConfigurator.mapper
      setLogParams(LogParams.INFO_PARAMS)
    }
  }
}
