/*
 * Drives the token list under Robolectric. setUp stores two tokens at index 1 and 2 and opens the
 * main screen showing both rows. The tests copy a code, rename, delete, show details and drag to
 * reorder, working through the first row's popup menu and the dialogs it opens. menu waits out the
 * app's one-tap-per-second guard between uses so that consecutive menu clicks are not dropped.
 * Results are checked through the row names, and the stored order is also read through a second
 * Room instance.
 */
package com.ft.jpmc

import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.dialog.EditNameDialog
import app.dialog.SimpleDialog
import com.ft.jpmc.TestSupport.openMain
import com.ft.jpmc.TestSupport.rows
import com.ft.jpmc.TestSupport.store
import com.ft.jpmc.TestSupport.waitUntil
import com.ft.jpmc.dialog.TokenInfoDialog
import com.ft.jpmc.room.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ManageTokensTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestSupport.fresh()
        store("Token1", "SN1", index = 1)
        store("Token2", "SN2", index = 2)
        activity = openMain(rows = 2)
    }

    private fun names() = rows(activity).map { it.tokenName.text.toString() }

    /**
     * Time of the last menu click; it starts at 0, so the first call does not wait.
     */
    private var lastMenu = 0L

    /** Opens the first row's menu, a second after the last time (the app lets one tap through a second). */
    private fun menu(item: Int) {
        // For example, if the last click was 300 ms ago this sleeps 800 ms; maxOf turns a late
        // call's negative wait into 0.
        Thread.sleep(maxOf(0, lastMenu + 1100 - System.currentTimeMillis()))
        lastMenu = System.currentTimeMillis()
        rows(activity)[0].menuButton.performClick()
        ShadowLooper.idleMainLooper()
        // The menu is a PopupWindow, reached through the application shadow's latest popup.
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(item)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun rename(name: String) {
        menu(R.id.reset_name)
        val dialog = ShadowDialog.getLatestDialog() as EditNameDialog
        // The dialog opens with the current name already filled in.
        assertEquals("Token1", dialog.dialogEditNameBinding.inputEditText.text.toString())
        dialog.dialogEditNameBinding.inputEditText.setText(name)
        assertEquals(activity.getString(R.string.ok), dialog.dialogEditNameBinding.positiveButton.text.toString())
        dialog.dialogEditNameBinding.positiveButton.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun copyingPutsTheShownCodeOnTheClipboard() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        rows(activity)[0].otpText.performClick()
        // Tapping the code copies it and shows a toast.
        assertEquals(rows(activity)[0].otpText.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.info_otp_copy), ShadowToast.getTextOfLatestToast())

        // Clearing the clipboard first means the next check can only pass through the menu's copy.
        clipboard.setText("")
        menu(R.id.token_copy)
        assertEquals(rows(activity)[0].otpText.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun renamingChangesTheNameUnlessItIsEmptyOrTaken() {
        // A whitespace-only name is refused as empty.
        rename("  ")
        assertEquals(activity.getString(R.string.token_name_notnull), ShadowToast.getTextOfLatestToast())
        // A name held by another token is refused, and neither refusal changes the list.
        rename("Token2")
        assertEquals(activity.getString(R.string.token_name_hasuse), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Token1", "Token2"), names())

        rename("Work")
        // The rename reaches the list later, so the test waits for it.
        waitUntil("the new name") { names() == listOf("Work", "Token2") }
    }

    @Test
    fun deletingAsksFirstAndCancelKeepsTheToken() {
        menu(R.id.token_delete)
        val confirm = ShadowDialog.getLatestDialog() as SimpleDialog
        // The confirm message is the two strings joined with no separator.
        assertEquals(activity.getString(R.string.info_token_delete) + activity.getString(R.string.info_token_delete_confirm), confirm.binding.messageText.text.toString())
        assertEquals(confirm.cancelText, confirm.binding.cancelButton.text.toString())
        confirm.binding.cancelButton.performClick()
        // Gives delayed work from Cancel time to run before checking that nothing was deleted.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Token1", "Token2"), names())

        menu(R.id.token_delete)
        (ShadowDialog.getLatestDialog() as SimpleDialog).binding.okButton.performClick()
        waitUntil("the deletion") { names() == listOf("Token2") }
    }

    @Test
    fun theInfoDialogShowsTheToken() {
        menu(R.id.token_info)
        val info = ShadowDialog.getLatestDialog() as TokenInfoDialog
        val binding = info.dialogTokenInfoBinding
        // Expected details of the row stored as Token1 with serial SN1.
        assertEquals(listOf("Token1", "SN1", "SM3", "6", "60"),
            listOf(binding.tokenNameText, binding.tokenSnText, binding.algText, binding.lengthText, binding.periodText).map { it.text.toString() })
        // The expected text uses the same pattern and the device's time zone, so the check does
        // not depend on where it runs.
        assertEquals(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", 1803880252000L).toString(), binding.expireTimeText.text.toString())
        assertTrue(info.window!!.decorView.width >= 0.79 * activity.resources.displayMetrics.widthPixels)
        binding.closeIcon.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(info.isShowing)
    }

    @Test
    fun draggingARowReordersTheListAndTheOrderIsStored() {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)!!
        val first = list.getChildAt(0)
        val x = first.width / 2f
        val down = SystemClock.uptimeMillis()
        // Every event keeps the gesture's down time, and 20 ms of main-looper time passes after
        // each one.
        fun touch(action: Int, y: Float) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        touch(MotionEvent.ACTION_DOWN, first.top + first.height / 2f)
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        // Ten steps of 0.15 row height move the finger 1.5 rows down, to the same level as the UP
        // that follows.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, first.top + first.height / 2f + step * first.height * 0.15f)
        touch(MotionEvent.ACTION_UP, first.top + first.height * 2f)
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        waitUntil("the new order") { names() == listOf("Token2", "Token1") }

        // A separate Room instance on the same database file reads what was actually written, not
        // what the app's list holds.
        val reopened = Room.databaseBuilder(activity, AppDatabase::class.java, "ftjpmc.db").allowMainThreadQueries().build()
        waitUntil("the stored order") {
            // The new position is written after the list changes, so the test also waits on the
            // database.
            reopened.getTokenDao().findByTokenName("Token2")!!.indexPosition == 1
        }
        assertEquals(2, reopened.getTokenDao().findByTokenName("Token1")!!.indexPosition)
        reopened.close()
    }
}
