/*
 * Supplies a two-page pager: a token page at position 0 and a settings page at position 1. Before
 * making a new fragment, each getter asks the fragment manager for one already added under the tag
 * the base adapter gives its pages, so a restored fragment is reused.
 */
package com.ft.jpmc.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ft.jpmc.ui.setting.SettingFragment
import com.ft.jpmc.ui.token.TokenFragment

class MainPagerAdapter(var viewId:Int,var fm: FragmentManager,behavior:Int) : FragmentPagerAdapter(fm,behavior) {



    override fun getCount(): Int {
        return 2
    }

    /**
     * Any position other than 0 or 1 falls back to the token page.
     */
    override fun getItem(position: Int): Fragment {
        when(position){
            0->{
                return getTokenFragment()
            }
            1->{
                return getSettingFragment()
            }
            else ->{
                return getTokenFragment()
            }
        }
    }


    fun getTokenFragment(): TokenFragment {
        // viewId must be the pager's view id; for example, id 7 and position 0 give the tag
        // "android:switcher:7:0".
        val fragment = fm.findFragmentByTag(makeFragmentName(viewId,0))
        return if (fragment == null) {
            TokenFragment()
        } else {
            fragment as TokenFragment
        }
    }

    fun getSettingFragment(): SettingFragment {
        val fragment = fm.findFragmentByTag(makeFragmentName(viewId,1))
        return if (fragment == null) {
            SettingFragment()
        } else {
            fragment as SettingFragment
        }
    }


    // Same tag format FragmentPagerAdapter uses for the fragments it adds
    private fun makeFragmentName(viewPagerId: Int, index: Long): String {
        return "android:switcher:$viewPagerId:$index"
    }
}
