/*
 * Implements AboutView over an inflated about layout. It looks up the two version texts and the
 * two image buttons once, at construction. It then fills the texts from build info and passes
 * button clicks on to the listeners it is given.
 */
package about

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.relocation.ViewLambda
import app.logging.BuildInfo
import compose.runtime.FragmentLambda
import ru.dalvenix.R

class AboutViewHolder(private val rootView: View) : AboutView {

    private val versionText = rootView.findViewById<TextView>(R.id.about_version)
    private val buildNumberText = rootView.findViewById<TextView>(R.id.about_build_number)
    private val policyButton = rootView.findViewById<ImageView>(R.id.about_policy_button)
    private val rateButton = rootView.findViewById<ImageView>(R.id.about_rate_button)



    /**
     * A null listener still installs a click handler, which then does nothing, and each call
     * replaces the previous handler.
     */
    override fun setOnRateListener(listener: ViewLambda?) {
        rateButton.setOnClickListener { listener?.invoke() }
    }


    override fun setOnPolicyListener(listener: FragmentLambda?) {
        policyButton.setOnClickListener { listener?.invoke() }
    }

    /**
     * Both texts come from formatted string resources with the build's version name and code.
     */
    override fun bindBuildInfo(buildInfo: BuildInfo) {
        versionText.text = rootView.context.getString(R.string.about_version, buildInfo.versionName)
        buildNumberText.text = rootView.context.getString(R.string.about_build_number, buildInfo.versionCode)
    }

}
