/*
 * Declares no state or behavior beyond the base ViewModel.
 */
package app.ui.setting;

import androidx.lifecycle.ViewModel;

public final class SettingViewModel extends ViewModel {
}
