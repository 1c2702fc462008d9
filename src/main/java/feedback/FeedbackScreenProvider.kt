/*
 * Picks the help screen: FeedbackFragment when the feedback form flag is on, otherwise
 * HelpFragment. Each getModel call creates a new fragment.
 */
package feedback

import app.ui.base.BaseFragment
import features.FeatureFlags
import help.HelpComponent
import help.HelpFragment
import javax.inject.Inject

class FeedbackScreenProvider @Inject constructor(
    val features: FeatureFlags
) : HelpComponent {

    override fun getModel(): BaseFragment = if (features.feedbackFormEnabled()) {
        FeedbackFragment()
    } else {
        HelpFragment()
    }
}
