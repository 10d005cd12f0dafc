/*
 * Shows the settings screen. It binds the layout, sets the title bar text and hides its left icon,
 * fills in the app version and the device identifier, and opens the privacy screen when the
 * privacy text is tapped.
 */
package com.ft.jpmc.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.ft.jpmc.PrivacyActivity
import com.ft.jpmc.R
import com.ft.jpmc.base.BaseFragment
import app.databinding.SettingBindingBase
import com.ft.jpmc.utils.CloudentifyUtils
import com.ft.jpmc.utils.Preferences

class SettingFragment : BaseFragment() {

    private lateinit var settingViewModel: SettingViewModel
    lateinit var  settingBinding:SettingBindingBase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so the same instance comes back when the view
        // is rebuilt.
        settingViewModel =
            ViewModelProviders.of(this).get(SettingViewModel::class.java)
        settingBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        settingBinding.titleBar.run {
            titleText.text=getString(R.string.jmpc_token)
            leftIcon.visibility=View.GONE
        }
        settingBinding.versionText.text= CloudentifyUtils.getVersionName(requireContext())
        // getUDID creates and stores an identifier when none is saved yet, so showing this screen
        // may write to preferences.
        settingBinding.udidText.text=Preferences.getUDID()


        settingBinding.privacyText.run {
            setOnClickListener {
                startActivity(Intent(this@SettingFragment.context,PrivacyActivity::class.java))
            }
        }

        return settingBinding.root
    }
}
