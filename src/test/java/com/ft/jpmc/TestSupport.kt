package com.ft.jpmc

import android.os.Looper
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TokenItemBinding
import com.ft.ipmc.room.entity.TokenEntity
import com.ft.jpmc.bean.TokenResultBean
import com.ft.jpmc.otpapi.OTPMobileAPI
import com.ft.jpmc.room.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem
import standin.AndroidKeyStoreProvider
import java.util.concurrent.TimeUnit

/** Shared steps of the tests: store tokens as activation does, open the main screen, wait. */
object TestSupport {
    /**
     * Base64 seed used by store() and code() when no other is given.
     */
    const val SEED = "MTIzNDU2Nzg5MDEyMzQ1Njc4OTAxMjM0NTY3ODkwMTI="

    /**
     * Each test gets the device's key store, and a database in its own app's files: the app keeps
     * its database in a static, which outlives Robolectric's application between tests.
     */
    fun fresh() {
        AndroidKeyStoreProvider.install()
        // Clearing the static field makes the next getDatabase build a database for this test's
        // application.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    fun store(name: String, sn: String, seed: String = SEED, length: Int = 6, index: Int = 0): TokenEntity {
        val bean = TokenResultBean(0, "")
        // Goes through setTokenEntry, as activation does, instead of building the entity by hand.
        // The expiry is given in seconds.
        bean.setTokenEntry("http://127.0.0.1/mobileToken/active", sn, seed, "SM3", length, 60, 1803880252)
        return insert(bean.tokenEntry!!.also { it.tokenName = name; it.indexPosition = index })
    }

    fun insert(entity: TokenEntity): TokenEntity {
        // Blocks until the insert has finished, so the entity is stored before the screen opens.
        runBlocking { AppDatabase.getDatabase().getTokenDao().insertToken(entity) }
        return entity
    }

    /** The code of a seed at the app's clock, shifted by a number of seconds. */
    fun code(seed: String = SEED, length: Int = 6, shiftSeconds: Int = 0) =
        OTPMobileAPI.getSM3OTP(seed, length, 60, (ShadowSystem.currentTimeMillis() / 1000).toInt() + shiftSeconds)

    fun waitUntil(what: String, condition: () -> Boolean) {
        // Gives up after 10 s, polling every 10 ms and running the main looper each turn so posted
        // work can complete.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun openMain(rows: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("$rows rows") { rows(activity).size == rows }
        // Idles once more so work posted while the rows were bound has also run.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    fun rows(activity: MainActivity): List<TokenItemBinding> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)!!
        return (0 until list.childCount).map { DataBindingUtil.getBinding<TokenItemBinding>(list.getChildAt(it))!! }
    }

    fun <T : Fragment> fragment(activity: MainActivity, type: Class<T>): T? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The nav host's primary fragment is the shown screen; when it holds the wanted fragment
        // one level down, that child is returned.
        val shown = host.childFragmentManager.primaryNavigationFragment ?: return null
        if (type.isInstance(shown)) return type.cast(shown)
        return shown.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
    }

    fun color(activity: MainActivity, id: Int) = ContextCompat.getColor(activity, id)

    /** Moves the app's clock to the start of the next period and lets the timer see it. */
    fun nextPeriod() {
        val now = ShadowSystem.currentTimeMillis()
        // Lands 100 ms into the next period: at 45000 ms into a period it idles 60000 − 45000 +
        // 100 = 15100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(60_000 - now % 60_000 + 100, TimeUnit.MILLISECONDS)
    }

    /**
     * NO_WRAP keeps the output on a single line.
     */
    fun base64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
