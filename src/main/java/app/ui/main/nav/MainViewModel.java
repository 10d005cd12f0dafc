package app.ui.main.nav;

import c.q.f0;
import c.q.x;

public final class MainViewModel extends f0 {

    /**
     * Starts at -1, meaning no tab chosen yet.
     */
    public x<Integer> selectedTab = new x<>(-1);

    public final x<Integer> getSelectedTab() {
        return selectedTab;
    }
}
