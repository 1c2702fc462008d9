package app.dalvenix.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.util.Iterator;
import java.util.List;

import app.ui.base.BaseFragment;
import kotlin.NoWhenBranchMatchedException;
import main.MainActivityHost;
import main.TabDestination;
import main.TabDestinationMapper;
import ui.lookup.HasModel;

/**
 *  Обрабатывает смену вкладки в BottomNavigation:
 *  переключает дочерние фрагменты (показать/скрыть),
 *  создаёт при необходимости и поддерживает выбранный tabId.
 */

public final class TabSelectionHandler implements AHBottomNavigation.OnTabSelectedListener {
    public final Object host;

    public TabSelectionHandler(Object host) {
        this.host = host;
    }

    /**
     * Switches the child fragments to the tab at the given position. A position with no TabDestination
     * does nothing and leaves selectedTabId unchanged. The tab is always selected.
     */
    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        MainActivityHost mainActivityHost = (MainActivityHost) this.host;
        TabDestination fromPosition = TabDestinationMapper.fromPosition(position);
        if (fromPosition != null) {
            FragmentManager childFragmentManager = mainActivityHost.getChildFragmentManager();
            List<Fragment> fragments = childFragmentManager.getFragments();
            Iterator it = fragments.iterator();
            Object candidate;
            // Takes the first child fragment that is not hidden. candidate stays null when there
            // are no fragments or none qualifies.
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (!((Fragment) candidate).isHidden()) {
                    break;
                }
            }
            Fragment fragment = (Fragment) candidate;
            String tag = fromPosition.tag;
            Fragment targetFragment = childFragmentManager.findFragmentByTag(tag);
            // Set before the early return, so reselecting the tab already on screen still records
            // its tabId.
            mainActivityHost.selectedTabId = fromPosition.tabId;
            // The fragment found above is already the target, so no transaction is built or
            // committed.
            if (fragment != null && targetFragment != null && fragment == targetFragment) {
                return true;
            }
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Only a tab's first visit creates its fragment. It is added under the destination's
            // tag, the same tag looked up above. A tab whose screen has no factory gets none.
            if (targetFragment == null) {
                HasModel factory;
                if (fromPosition.equals(TabDestination.Dashboard.INSTANCE)) {
                    factory = mainActivityHost.dashboardFragmentFactory;
                } else if (fromPosition.equals(TabDestination.Reports.INSTANCE)) {
                    factory = mainActivityHost.reportsFragmentFactory;
                } else if (fromPosition.equals(TabDestination.Profile.INSTANCE)) {
                    factory = mainActivityHost.profileFragmentFactory;
                } else {
                    // Any destination besides these four throws NoWhenBranchMatchedException, even
                    // with a valid position.
                    if (!fromPosition.equals(TabDestination.Help.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    factory = mainActivityHost.helpFragmentFactory;
                }
                if (factory != null) {
                    BaseFragment newFragment = factory.getModel();
                    transaction.add(mainActivityHost.containerId, newFragment, tag);
                }
            } else {
                // A target owned by another FragmentManager throws.
                transaction.show(targetFragment);
            }
            // With no current fragment, only the add or show op is committed.
            if (fragment != null) {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        return true;
    }
}
