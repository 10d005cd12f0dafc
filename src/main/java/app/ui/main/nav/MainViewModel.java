/*
 * Shares the selected tab as observable LiveData, starting at -1 before any tab is set.
 */
package app.ui.main.nav;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {

    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>(-1);

    public final MutableLiveData<Integer> getSelectedTab() {
        return selectedTab;
    }
}
