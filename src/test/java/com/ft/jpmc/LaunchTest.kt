/*
 * Drives the first launch under Robolectric. SplashActivity shows a PrivacyDialog unless AppPrefs
 * records consent. OK stores consent and starts MainActivity, Cancel finishes with nothing stored,
 * and the dialog's two links start the privacy and user-agreement pages. Each launch is built with
 * setup(), which runs create, start and resume. The tests advance the main looper by 1500 ms so
 * that delayed navigation has run before they read the started intent.
 */
package com.ft.jpmc

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.dialog.PrivacyDialog
import app.util.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun consent() = ShadowDialog.getLatestDialog() as PrivacyDialog

    @Test
    fun acceptingTheConsentStoresItAndOpensTheMainScreen() {
        val splash = launch()
        assertEquals(consent().okText, consent().binding.okButton.text.toString())
        consent().binding.okButton.performClick()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(AppPrefs.instance.isPrivacyAccepted())
    }

    @Test
    fun decliningClosesTheAppAndStoresNothing() {
        val splash = launch()
        consent().binding.cancelButton.performClick()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(AppPrefs.instance.isPrivacyAccepted())
    }

    @Test
    fun aLaterLaunchGoesStraightToTheMainScreen() {
        AppPrefs.instance.setPrivacyAccepted(true)
        val splash = launch()
        assertNull(ShadowDialog.getLatestDialog())
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun theLinksInTheConsentOpenTheirPagesWhichGoBack() {
        val splash = launch()
        val message = consent().binding.messageText
        val text = message.text as Spanned
        // Clicks each ClickableSpan and pairs the link's visible text with the intent that click
        // started, so the map is keyed by link text.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(message)
            val link = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()
            link to shadowOf(splash).nextStartedActivity
        }.toMap()
        val privacy = pages.getValue(splash.getString(R.string.privacy_policy))
        assertEquals(PrivacyActivity::class.java.name, privacy.component!!.className)
        // The privacy link's intent carries the int extra page set to 1; the 0 is only the default
        // when the extra is missing.
        assertEquals(1, privacy.getIntExtra("page", 0))
        assertEquals(UserPrivacyActivity::class.java.name, pages.getValue(splash.getString(R.string.user_agreement)).component!!.className)

        // An empty Intent is enough, because the page's title and text come from its overridden
        // properties.
        val page = Robolectric.buildActivity(UserPrivacyActivity::class.java, Intent()).setup().get()
        assertEquals(page.getString(R.string.user_agreement), page.findViewById<TextView>(R.id.bar_title)!!.text.toString())
        assertEquals(page.getString(R.string.user_agreement_text), page.findViewById<TextView>(R.id.tv_text)!!.text.toString())
        page.findViewById<android.view.View>(R.id.bar_left)!!.performClick()
        assertTrue(page.isFinishing)
    }
}
