/*
 * Forwards only Finished internal actions outward as LoginAction.Finished with the same result;
 * every other action maps to null.
 */
package otplogin

import app.parcel2.MviResultMapper
import otplogin.contract.LoginAction
import otplogin.contract.OtpLoginAction

class OtpLoginEventMapper : MviResultMapper<OtpLoginAction, LoginAction> {
    override fun map(internalAction: OtpLoginAction): LoginAction? {
        return when (internalAction) {
            is OtpLoginAction.Finished -> LoginAction.Finished(internalAction.result)
            else -> null
        }
    }
}
