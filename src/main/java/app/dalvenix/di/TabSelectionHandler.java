package app.dalvenix.di;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.util.Iterator;
import java.util.List;

import app.optional.OptionalValue;
import app.ui.base.BaseFragment;
import kotlin.NoWhenBranchMatchedException;
import main.MainActivityHost;
import main.TabDestination;
import main.TabDestinationMapper;

/**
 *  Обрабатывает смену вкладки в BottomNavigation:
 *  переключает дочерние фрагменты (показать/скрыть),
 *  создаёт при необходимости и поддерживает выбранный tabId.
 */

public final class TabSelectionHandler implements functions.Mapper, AHBottomNavigation.c_2 {
    public final Object host;

    public TabSelectionHandler(Object obj) {
        this.host = obj;
    }

    /**
     * Switches the child fragments to the tab at position i. A position with no TabDestination
     * does nothing and leaves selectedTabId unchanged.
     */
    public void a(int i) {
        MainActivityHost mainActivityHost = (MainActivityHost) this.host;
        TabDestination fromPosition = TabDestinationMapper.fromPosition(i);
        if (fromPosition != null) {
            FragmentManager childFragmentManager = mainActivityHost.getChildFragmentManager();
            List<Fragment> fragments = childFragmentManager.mFragmentStore.getFragments();
            Iterator it = fragments.iterator();
            Object obj;
            // Takes the first child fragment whose z() returns false. obj stays null when there
            // are no fragments or none qualifies.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (!((Fragment) obj).z()) {
                    break;
                }
            }
            Fragment fragment = (Fragment) obj;
            String tag = fromPosition.tag;
            Fragment targetFragment = childFragmentManager.E(tag);
            // Set before the early return, so reselecting the tab already on screen still records
            // its tabId.
            mainActivityHost.selectedTabId = fromPosition.tabId;
            // The fragment found above is already the target, so no transaction is built or
            // committed.
            if (fragment != null && targetFragment != null && fragment == targetFragment) {
                return;
            }
            BackStackRecord transaction = new BackStackRecord(childFragmentManager);
            FragmentManager manager = transaction.mManager;
            // Only a tab's first visit creates its fragment. It is added under the destination's
            // tag, the same tag passed to E above.
            if (targetFragment == null) {
                BaseFragment newFragment;
                if (fromPosition.equals(TabDestination.Dashboard.INSTANCE)) {
                    newFragment = mainActivityHost.dashboardFragmentFactory.getModel();
                } else if (fromPosition.equals(TabDestination.Reports.INSTANCE)) {
                    newFragment = mainActivityHost.reportsFragmentFactory.getModel();
                } else if (fromPosition.equals(TabDestination.Profile.INSTANCE)) {
                    newFragment = mainActivityHost.profileFragmentFactory.getModel();
                } else {
                    // Any destination besides these four throws NoWhenBranchMatchedException, even
                    // with a valid position.
                    if (!fromPosition.equals(TabDestination.Help.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    newFragment = mainActivityHost.helpFragmentFactory.getModel();
                }
                transaction.doAddOp(mainActivityHost.containerId, newFragment, tag, 1);
            } else {
                FragmentManager ownerManager = targetFragment.mFragmentManager;
                // A target owned by another FragmentManager throws. A target with no manager yet
                // passes.
                if (ownerManager != null && ownerManager != manager) {
                    throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                            + targetFragment.toString() + " is already attached to a FragmentManager.");
                }
                // op 5: show
                transaction.addOp(new FragmentTransaction.Op(5, targetFragment));
            }
            // With no current fragment, only the add or show op is committed.
            if (fragment != null) {
                FragmentManager ownerManager = fragment.mFragmentManager;
                if (ownerManager != null && ownerManager != manager) {
                    throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment "
                            + fragment.toString() + " is already attached to a FragmentManager.");
                }
                // op 4: hide
                transaction.addOp(new FragmentTransaction.Op(4, fragment));
            }
            transaction.h();
        }
    }

    @Override
    public Object apply(Object obj) {
        OptionalValueFunction function = (OptionalValueFunction) this.host;
        return (OptionalValue) function.invoke(obj);
    }
}
