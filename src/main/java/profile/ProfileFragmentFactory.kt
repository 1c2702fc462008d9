/*
 * Creates a new ProfileFragment on every getModel call.
 */
package profile

import app.items.ItemMarker
import app.ui.base.BaseFragment

class ProfileFragmentFactory : ItemMarker {
    override fun getModel(): BaseFragment {
        return ProfileFragment()
    }
}
