/*
 * An empty view model that holds no state for the settings screen.
 */
package com.ft.jpmc.ui.setting

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel() {

}
