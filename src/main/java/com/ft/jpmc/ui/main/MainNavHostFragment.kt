/*
 * Hosts a two-page pager next to a radio group and keeps both in step with the tab index in an
 * activity-scoped MainViewModel. Checking a radio button moves the pager and writes the index to
 * selectedTab. Observing selectedTab checks the matching button, so another fragment of the same
 * activity can switch tabs. initViews relies on the binding that onCreateView inflates just before
 * calling it.
 */
package com.ft.jpmc.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.databinding.MainNavHostBindingBase
import app.ui.main.nav.MainPagerAdapter
import app.ui.main.nav.MainViewModel
import com.ft.jpmc.R
import logging.core.Logger

class MainNavHostFragment : BaseFragment() {


    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var fragmentMainNavHostBinding: MainNavHostBindingBase


    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and its
     * selectedTab.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProviders
            .of(requireActivity()).get(MainViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fragmentMainNavHostBinding = MainNavHostBindingBase.inflate(inflater)

        initViews()

        return fragmentMainNavHostBinding.root
    }


    /**
     * Starts at -1 so the first selectedTab value of 0 or 1 always checks a button.
     */
    var currentTabIndex = -1

    /**
     * Pager page, currentTabIndex and selectedTab all receive the same index: token maps to 0 and
     * setting maps to 1.
     */
    private fun handleTabChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.token -> {
                fragmentMainNavHostBinding.pager.currentItem = 0
                currentTabIndex = 0
                mainViewModel.selectedTab.value = 0
            }
            R.id.setting -> {
                fragmentMainNavHostBinding.pager.currentItem = 1
                currentTabIndex = 1
                mainViewModel.selectedTab.value = 1
            }
            else -> {


                Logger.debug("no fund radiobutton!!!")

            }
        }
    }

    /**
     * Ignores null, unchanged and unknown indexes. Example: selectedTab becomes 1 while
     * currentTabIndex is 0, so settingRadio is checked. handleTabChecked then sets the index to 1,
     * and the echoed 1 now matches, which ends the loop.
     */
    private fun syncRadioButton(tabIndex: Int?) {
        val currentTab = tabIndex ?: return
        if (currentTab != currentTabIndex) {
            when (currentTab) {
                0 -> fragmentMainNavHostBinding.tokenRadio.isChecked = true
                1 -> fragmentMainNavHostBinding.settingRadio.isChecked = true
            }
        }
    }

    fun initViews() {
        fragmentMainNavHostBinding.pager.offscreenPageLimit = 2

        // Only the visible page is resumed; the other pages are held no higher than STARTED.
        fragmentMainNavHostBinding.pager.adapter = MainPagerAdapter(
            fragmentMainNavHostBinding.pager.id, childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )

        fragmentMainNavHostBinding.radioGroup.setOnCheckedChangeListener { radioGroup, checkIndex ->
            handleTabChecked(radioGroup, checkIndex)
        }

        // Tied to the view lifecycle, so the observer is dropped with the view and its binding.
        mainViewModel.selectedTab.observe(viewLifecycleOwner) { tabIndex ->
            syncRadioButton(tabIndex)
        }
    }


}
