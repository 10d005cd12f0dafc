package app.ui.setting;

import c.q.f0;

/**
 * Holds no state; kept so the settings fragment has a view model to scope.
 */
public final class SettingViewModel extends f0 {
}
