package app.auth.requestcode

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import app.auth.AuthAction

/** The hint's first link: the user agreement. */
class TermsLinkListener(private val onAction: (AuthAction) -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) = onAction(AuthAction.OpenUserAgreement)
}

/** The hint's second link: the privacy policy. */
class PrivacyLinkListener(private val onAction: (AuthAction) -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) = onAction(AuthAction.OpenPrivacyPolicy)
}
