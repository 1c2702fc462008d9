/*
 * Wires a bootstrap, processor, presenter and result mapper into a store chosen by an integer
 * kind, and sets the library's log parameters on it. It has the shape of the configuring block
 * that a store such as OrderStore takes at construction. Kind 0 expects an order store with order
 * components, and kind 1 a help store with help components. Any other value means an OTP login
 * store. Every cast is checked only at runtime, so a store or component of the wrong type for the
 * kind throws ClassCastException when invoked.
 */
package app.order

import app.help.feedback.HelpActor
import app.help.feedback.HelpBootstrap
import app.help.feedback.HelpStateMapper
import app.help.feedback.HelpStore
import app.help.feedback.StoreHolder
import app.logging2.LibraryLogger
import app.parcel2.MviBootstrap
import app.parcel2.MviProcessor
import app.parcel2.MviResultMapper
import app.parcel2.MviStore
import app.parcel2.MviStoreConfig
import otplogin.OtpLoginActor
import otplogin.OtpLoginBootstrap
import otplogin.OtpLoginEventMapper
import otplogin.OtpLoginReducer
import otplogin.OtpLoginStore

class StoreConfigurator(
    private val kind: Int,
    private val actor: MviProcessor<*, *, *>,
    private val bootstrap: MviBootstrap<*>,
    private val mapper: MviResultMapper<*, *>,
    private val presenter: MviStoreConfig<*, *>
) : Function1<MviStore<*, *, *, *>, Unit> {

    override fun invoke(store: MviStore<*, *, *, *>) {
        // For example, kind 1 with an OrderStore fails at the HelpStore cast before any field is
        // set.
        when (kind) {
            0 -> {
                (store as OrderStore).apply {
                    this.bootstrap = this@StoreConfigurator.bootstrap as OrderBootstrap
                    this.processor = this@StoreConfigurator.actor as OrderActor
                    // The order store's presenter is an OrderFormReducer, the same type
                    // AgreementLinkClick sends OpenLink events to.
                    this.presenter = this@StoreConfigurator.presenter as OrderFormReducer
                    this.mapper = this@StoreConfigurator.mapper as OrderActionMapper

                    // In each branch, log parameters are set after all four components are
                    // assigned.
                    setLogParams(LibraryLogger.logParams)
                }
            }

            1 -> {
                (store as HelpStore).apply {
                    this.bootstrap = this@StoreConfigurator.bootstrap as HelpBootstrap
                    this.processor = this@StoreConfigurator.actor as HelpActor
                    this.presenter = this@StoreConfigurator.presenter as StoreHolder
                    this.mapper = this@StoreConfigurator.mapper as HelpStateMapper

                    setLogParams(LibraryLogger.logParams)
                }
            }

            else -> {
                (store as OtpLoginStore).apply {
                    this.bootstrap = this@StoreConfigurator.bootstrap as OtpLoginBootstrap
                    this.processor = this@StoreConfigurator.actor as OtpLoginActor
                    this.presenter = this@StoreConfigurator.presenter as OtpLoginReducer
                    this.mapper = this@StoreConfigurator.mapper as OtpLoginEventMapper

                    setLogParams(LibraryLogger.logParams)
                }
            }
        }
    }
}
