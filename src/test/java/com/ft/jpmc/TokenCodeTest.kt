package com.ft.jpmc

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.ft.ipmc.room.entity.TokenEntity
import com.ft.jpmc.TestSupport.code
import com.ft.jpmc.TestSupport.color
import com.ft.jpmc.TestSupport.fragment
import com.ft.jpmc.TestSupport.insert
import com.ft.jpmc.TestSupport.nextPeriod
import com.ft.jpmc.TestSupport.openMain
import com.ft.jpmc.TestSupport.rows
import com.ft.jpmc.TestSupport.store
import com.ft.jpmc.TestSupport.waitUntil
import com.ft.jpmc.ui.detail.TokenDetailFragment
import com.ft.jpmc.ui.token.TokenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TokenCodeTest {

    @Before
    fun setUp() = TestSupport.fresh()

    @Test
    fun theListShowsTheCodeOfEachTokenAndRenewsItAtThePeriodBoundary() {
        // An 8-digit token, to show that the length setting is used.
        store("Token1", "SN1", length = 8)
        val activity = openMain(rows = 1)
        val row = rows(activity)[0]
        assertEquals("Token1", row.tokenName.text.toString())
        assertEquals(code(length = 8), row.otpText.text.toString())
        assertEquals(8, row.otpText.text.length)

        val before = row.otpText.text.toString()
        nextPeriod()
        assertEquals(code(length = 8), rows(activity)[0].otpText.text.toString())
        // The code must really change at the boundary, not just be redrawn.
        assertNotEquals(before, rows(activity)[0].otpText.text.toString())
    }

    @Test
    fun theNextButtonOfARowShowsTheNextCodeInRedUntilThePeriodEnds() {
        store("Token1", "SN1")
        val activity = openMain(rows = 1)
        rows(activity)[0].detailButton.performClick()
        // The next button shows the code of the coming period, in red.
        assertEquals(code(shiftSeconds = 60), rows(activity)[0].otpText.text.toString())
        assertEquals(color(activity, R.color.color_text_red), rows(activity)[0].otpText.currentTextColor)

        nextPeriod()
        // At the boundary the row goes back to the current code and loses the red colour.
        assertEquals(code(), rows(activity)[0].otpText.text.toString())
        assertNotEquals(color(activity, R.color.color_text_red), rows(activity)[0].otpText.currentTextColor)
    }

    @Test
    fun theDetailScreenShowsTheCodeItsNextCodeOncePerPeriodAndCopiesIt() {
        store("Token1", "SN1")
        val activity = openMain(rows = 1)
        val list = fragment(activity, TokenFragment::class.java)!!.requireView()
        // The detail screen is opened from the name after the bar's left button has been tapped.
        list.findViewById<ImageView>(R.id.bar_left)!!.performClick()
        ShadowLooper.idleMainLooper()
        rows(activity)[0].tokenName.performClick()
        waitUntil("the detail screen") { fragment(activity, TokenDetailFragment::class.java)?.view != null }
        val detail = fragment(activity, TokenDetailFragment::class.java)!!.requireView()
        val token = detail.findViewById<TextView>(R.id.token)!!
        assertEquals("Token1", detail.findViewById<TextView>(R.id.bar_title)!!.text.toString())
        assertEquals(code(), token.text.toString())

        val refresh = detail.findViewById<TextView>(R.id.token_refresh)!!.text as Spanned
        val seconds = refresh.getSpans(0, refresh.length, ForegroundColorSpan::class.java).single()
        // Exactly one coloured span, starting at the first number, so only the seconds are
        // coloured.
        assertEquals(Regex("\\d+").find(refresh)!!.range.first, refresh.getSpanStart(seconds))

        val next = detail.findViewById<ImageView>(R.id.iv_next)!!
        next.performClick()
        assertEquals(code(shiftSeconds = 60), token.text.toString())
        assertEquals(color(activity, R.color.color_text_red), token.currentTextColor)
        nextPeriod()
        assertEquals(code(), token.text.toString())
        // After the boundary the current code is shown in blue again.
        assertEquals(color(activity, R.color.color_text_blue), token.currentTextColor)
        // The next code can be shown once more in the new period.
        next.performClick()
        assertEquals(code(shiftSeconds = 60), token.text.toString())

        // A long press copies the code being shown, here the next one.
        token.performLongClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code(shiftSeconds = 60), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.info_otp_copy), ShadowToast.getTextOfLatestToast())

        detail.findViewById<ImageView>(R.id.bar_left)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(fragment(activity, TokenDetailFragment::class.java))
    }

    @Test
    fun aSeedThatCannotBeDecryptedShowsDashes() {
        // The stored seed is not one the app can decrypt, so the row shows dashes instead of a
        // code.
        insert(TokenEntity(0, "SN1", "Token1", "", "", "http://127.0.0.1/x", "bm90IGVuY3J5cHRlZA", "SM3", 6, 60, 0, 0, 0))
        val activity = openMain(rows = 1)
        assertEquals("--", rows(activity)[0].otpText.text.toString())
    }
}
