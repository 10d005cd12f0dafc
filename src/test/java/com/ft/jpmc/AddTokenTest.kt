/*
 * Drives the add-token flow under Robolectric. Each test opens MainActivity through TestSupport
 * and opens the scan screen from the token tab's title-bar button. It then enters an activation
 * code, either typed or fed as a QR frame to the shadow camera, and answers the password dialog.
 * Finally it checks the stored rows, the list, and the toasts or error dialogs. Codes and seeds
 * come from an ActivationServer that is stopped after every test. Dialogs are taken from
 * ShadowDialog.getLatestDialog, and the main looper is idled by hand after clicks so their posted
 * work runs.
 */
package com.ft.jpmc

import android.Manifest
import android.graphics.Bitmap
import android.hardware.Camera
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dialog.ErrorMessageDialog
import app.dialog.SimpleDialog
import com.ft.jpmc.TestSupport.code
import com.ft.jpmc.TestSupport.fragment
import com.ft.jpmc.TestSupport.openMain
import com.ft.jpmc.TestSupport.rows
import com.ft.jpmc.TestSupport.store
import com.ft.jpmc.TestSupport.waitUntil
import com.ft.jpmc.api.AppClient
import com.ft.jpmc.dialog.TokenPwdDialog
import com.ft.jpmc.room.AppDatabase
import com.ft.jpmc.ui.token.TokenFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zxing.Demo.ScanFragment
import com.zxing.Demo.camera.CameraManager
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.ActivationServer

@RunWith(RobolectricTestRunner::class)
class AddTokenTest {
    /**
     * JUnit builds a new instance for each test, so each test has its own server, and tearDown
     * stops it.
     */
    private val server = ActivationServer("secret12", 0)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestSupport.fresh()
        // Gives media sources a 100 ms duration with no preparation delay, because Robolectric's
        // media player fails on sources it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    @After
    fun tearDown() = server.stop()

    private fun openScan(): ScanFragment {
        // The right button in the token tab's title bar opens the scan screen.
        fragment(activity, TokenFragment::class.java)!!.requireView().findViewById<View>(R.id.bar_right)!!.performClick()
        waitUntil("the scan screen") { fragment(activity, ScanFragment::class.java)?.view != null }
        return fragment(activity, ScanFragment::class.java)!!
    }

    /** Types a code on the scan screen and goes on past the unknown-address question. */
    private fun type(code: String) {
        val scan = openScan()
        scan.scan_url.setText(code)
        scan.commit.performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as SimpleDialog).binding.okButton.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun password(password: String) {
        waitUntil("the password dialog") { (ShadowDialog.getLatestDialog() as? TokenPwdDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as TokenPwdDialog
        ShadowLooper.idleMainLooper()
        dialog.dialogTokenPwdBinding.passwordInput.setText(password)
        dialog.dialogTokenPwdBinding.commitText.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun errorShown(): String {
        waitUntil("the error dialog") { (ShadowDialog.getLatestDialog() as? ErrorMessageDialog)?.isShowing == true }
        return (ShadowDialog.getLatestDialog() as ErrorMessageDialog).message
    }

    private fun activate(tokens: Int) {
        type(server.activationCode())
        password("secret12")
        // Each activation adds one row, so tokens is the expected total after this call.
        waitUntil("the new token") { rows(activity).size == tokens }
    }

    /**
     * The !! fails the test when no stored token has that name.
     */
    private fun stored(name: String) = AppDatabase.getDatabase().getTokenDao().findByTokenName(name)!!

    @Test
    fun aTypedCodeAndThePasswordActivateATokenAgainstTheServer() {
        activity = openMain(rows = 0)
        activate(tokens = 1)
        assertEquals(activity.getString(R.string.token_msg_success), ShadowToast.getTextOfLatestToast())
        assertEquals("Token1", rows(activity)[0].tokenName.text.toString())
        // The shown code has to equal one computed from the seed the server issued for the stored
        // serial, so the stored seed and the display agree.
        assertEquals(code(server.seedOf(stored("Token1").tokensn)), rows(activity)[0].otpText.text.toString())
        // Checks that the shared HTTP client's dispatcher allows 72 concurrent requests.
        assertEquals(72, (AppClient.client.retrofit.callFactory() as OkHttpClient).dispatcher().maxRequests)
    }

    @Test
    fun aQrCodeSeenByTheCameraIsSent() {
        // Granted up front, so no permission request interrupts the camera path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity = openMain(rows = 0)
        val scan = openScan()
        // Calling the surface callback by hand opens the camera, so CameraManager holds a camera
        // the test can reach.
        scan.surfaceCreated(scan.surfaceHolder)
        // Reads the private camera field by reflection to get at Robolectric's shadow camera.
        val camera = CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(CameraManager.get()) as Camera
        val size = camera.parameters.previewSize
        // The QR is square, with its side equal to the preview height; for example, 480 for a
        // 640x480 preview.
        val qr = QRCodeWriter().encode(server.activationCode(), BarcodeFormat.QR_CODE, size.height, size.height)
        // An NV21 frame holds width*height luminance bytes plus half as many chroma bytes, so
        // 640x480 gives 460,800. The value 128 is neutral chroma.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        for (y in 0 until size.height) for (x in 0 until size.width) {
            // Centres the code horizontally: at 640x480 it covers x 80 to 559, with dark modules
            // set to 0 and everything else to 255.
            val dx = x - (size.width - size.height) / 2
            frame[y * size.width + x] = if (dx in 0 until size.height && qr[dx, y]) 0 else 255.toByte()
        }
        // Passes the frame to the one-shot callback, which posts it to the decode loop as DECODE.
        shadowOf(camera).invokePreviewCallback(frame)

        password("secret12")
        // After the password, the scan screen is gone and the main destination is current.
        assertNull(fragment(activity, ScanFragment::class.java))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_main, host.navController.currentDestination?.id)
        waitUntil("the new token") { rows(activity).size == 1 }
    }

    @Test
    fun emptyAndInvalidInputsAreRefused() {
        activity = openMain(rows = 0)
        val scan = openScan()
        scan.commit.performClick()
        assertEquals(activity.getString(R.string.scan_url_not_empty), ShadowToast.getTextOfLatestToast())

        scan.scan_url.setText("http://127.0.0.1/other?url=http://127.0.0.1/x")
        scan.commit.performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as SimpleDialog).binding.okButton.performClick()
        // A blank password is refused with a toast while the dialog stays open.
        password(" ")
        assertEquals(activity.getString(R.string.token_pwd_notnull), ShadowToast.getTextOfLatestToast())
        assertTrue((ShadowDialog.getLatestDialog() as TokenPwdDialog).window!!.decorView.width >= 0.79 * activity.resources.displayMetrics.widthPixels)
        (ShadowDialog.getLatestDialog() as TokenPwdDialog).dialogTokenPwdBinding.passwordInput.setText("secret12")
        // Waits past the app's one-tap-per-second guard before submitting again.
        Thread.sleep(1100)
        (ShadowDialog.getLatestDialog() as TokenPwdDialog).dialogTokenPwdBinding.commitText.performClick()
        // The part after url= is not an activation address, so submitting ends in the
        // scan_url_error message rather than a new token.
        assertEquals(activity.getString(R.string.scan_url_error), errorShown())
    }

    @Test
    fun aWrongPasswordShowsTheServersAnswer() {
        activity = openMain(rows = 0)
        type(server.activationCode())
        password("wrong")
        // The server's error text is shown unchanged, and no row is added.
        assertEquals("activation password is wrong", errorShown())
        assertEquals(0, rows(activity).size)
    }

    @Test
    fun reactivatingAStoredSerialKeepsItsPlaceAndTakesTheNewSeed() {
        activity = openMain(rows = 0)
        activate(tokens = 1)
        val serial = stored("Token1").tokensn
        // Moves the stored token to index 2 and adds another at index 1, so the reactivated serial
        // has to keep position 2, behind Other.
        TestSupport.insert(stored("Token1").also { it.indexPosition = 2 })
        store("Other", "SN9", index = 1)
        waitUntil("two tokens") { rows(activity).size == 2 }

        // Waits past the one-tap-per-second guard.
        Thread.sleep(1100)
        type(server.activationCode())
        password("secret12")
        // Matched on its end only, because other text comes before the reactivation message.
        waitUntil("the reactivation") { ShadowToast.getTextOfLatestToast().endsWith(activity.getString(R.string.token_msg_reactive)) }
        val token = AppDatabase.getDatabase().getTokenDao().findByTokenSn(serial)!!
        assertEquals(2, token.indexPosition)
        assertEquals("Token1", token.tokenName)
        // The list follows index order, so the reactivated token is second, and its code has to
        // come from the newly issued seed.
        waitUntil("the new code") { rows(activity).size == 2 && rows(activity)[1].otpText.text.toString() == code(server.seedOf(serial)) }
        assertEquals("Other", rows(activity)[0].tokenName.text.toString())
    }

    @Test
    fun theTestAddressWantsItsOwnPassword() {
        activity = openMain(rows = 0)
        type("http://127.0.0.1/ftsafeotp/new2faactivation?scheme=http&url=http://127.0.0.1/test")
        password("00000000")
        assertEquals(activity.getString(R.string.token_pwd_error), ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows(activity).size)
    }
}
