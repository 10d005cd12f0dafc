/*
 * Drives the main screen under Robolectric. The bottom radio tabs switch the pager inside
 * MainNavHostFragment, and the selected tab and page survive recreation. The settings tab shows
 * the release app name, a device id held in AppPrefs, and links that start the two policy pages.
 */
package com.ft.jpmc

import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.setting.SettingFragment
import app.util.AppPrefs
import com.ft.jpmc.TestSupport.fragment
import com.ft.jpmc.TestSupport.openMain
import com.ft.jpmc.ui.main.MainNavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() = TestSupport.fresh()

    @Test
    fun theTabsSwitchPagesAndTheChoiceSurvivesRecreation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = fragment(controller.get(), MainNavHostFragment::class.java)!!.requireView()
        host.findViewById<RadioButton>(R.id.setting)!!.performClick()
        // The settings tab selects pager index 1.
        assertEquals(1, host.findViewById<ViewPager>(R.id.noScrollViewPager)!!.currentItem)

        // recreate destroys the activity and rebuilds it from saved state, so the fragment and its
        // views have to be looked up again.
        controller.recreate()
        // Lets the fragment work posted during recreation run before the views are read.
        ShadowLooper.idleMainLooper()
        val again = fragment(controller.get(), MainNavHostFragment::class.java)!!.requireView()
        assertEquals(1, again.findViewById<ViewPager>(R.id.noScrollViewPager)!!.currentItem)
        assertTrue(again.findViewById<RadioButton>(R.id.setting)!!.isChecked)
    }

    @Test
    fun settingsShowTheDeviceIdAndOpenThePolicyPages() {
        val activity = openMain(rows = 0)
        val settings = fragment(activity, SettingFragment::class.java)!!.requireView()
        assertEquals(activity.getString(R.string.app_name_release), settings.findViewById<TextView>(R.id.bar_title)!!.text.toString())
        val udid = settings.findViewById<TextView>(R.id.udid)!!.text.toString()
        // The id is 16 digits or capital letters and equals the value stored in AppPrefs, so
        // settings shows the stored id.
        assertTrue(udid, udid.matches(Regex("[0-9A-Z]{16}")))
        assertEquals(udid, AppPrefs.instance.udid)

        settings.findViewById<TextView>(R.id.yinsi)!!.performClick()
        // nextStartedActivity removes the intent it returns, so the next check sees only the
        // second click's activity.
        assertEquals(PrivacyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        settings.findViewById<TextView>(R.id.user_privacy)!!.performClick()
        assertEquals(UserPrivacyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
