/*
 * On first launch, shows a dialog whose agreement text holds two tappable spans, each opening its
 * own agreement screen; otherwise it goes straight on to the main screen. Accepting stores the
 * flag and then navigates, while declining only finishes the activity. Navigation is posted
 * through the root view of splashBinding, so the binding must be set before either path runs.
 */
package com.ft.jpmc

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.BaseSplashBinding
import app.dialog.PrivacyDialog
import app.util.AppPrefs
import app.util.StatusBarUtil
import com.ft.jpmc.base.BaseActivity
import org.zhx.common.colorful.ColorfulSpan
import org.zhx.common.colorful.ColorfulText

class SplashActivity : BaseActivity() {

    lateinit var splashBinding: BaseSplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentStatusBar(this)
        super.onCreate(savedInstanceState)
        // The binding is assigned before either branch, because navigateToMain posts through
        // splashBinding.root and the lateinit field would throw if it were still unset.
        splashBinding = DataBindingUtil.setContentView<BaseSplashBinding>(this, R.layout.activity_splash)

        // Check privacy agreement
        if (!AppPrefs.instance.isPrivacyAccepted()) {
            // Create privacy text
            val privacy = ColorfulSpan(this)
            // The same string resource is concatenated into msg below, so this span's target text
            // appears in the message it is bound to.
            privacy.setTarget(resources.getString(R.string.privacy_policy))
            privacy.setTextColor(R.color.colorPrimary)
            privacy.setPressedColor(R.color.colorPrimary)
            privacy.setUnderline(true)
            privacy.setOnClickListener { _ ->
                val i = Intent(this, PrivacyActivity::class.java)
                // Both agreement screens receive the extra "page" with the value 1.
                i.putExtra("page", 1)
                startActivity(i)
            }

            val userPrivacy = ColorfulSpan(this)
            userPrivacy.setTarget(resources.getString(R.string.user_agreement))
            userPrivacy.setTextColor(R.color.colorPrimary)
            userPrivacy.setPressedColor(R.color.colorPrimary)
            userPrivacy.setUnderline(true)
            userPrivacy.setOnClickListener { _ ->
                val i = Intent(this, UserPrivacyActivity::class.java)
                i.putExtra("page", 1)
                startActivity(i)
            }

            // Build privacy message
            val msg = resources.getString(R.string.user_pre) +
                    resources.getString(R.string.user_agreement) +
                    resources.getString(R.string.and) +
                    resources.getString(R.string.privacy_policy) +
                    resources.getString(R.string.user_end) + "\n"

            // Create text binder
            val textViewBinder = ColorfulText()
            // The message is five resources joined in order with a trailing newline, containing
            // both span targets.
            textViewBinder.setText(msg)
            textViewBinder.addSpans(privacy, userPrivacy)

            // Show privacy dialog
            val dialog = PrivacyDialog(this)
            dialog.setOkText("同意并继续")
            dialog.setCancelText("不同意")
            dialog.setTextViewBinder(textViewBinder)
            dialog.setDialogTitle("用户协议和隐私政策")

            dialog.setOnOkListener {
                // The flag is saved before navigating, so the next launch takes the else branch
                // and skips the dialog.
                AppPrefs.instance.setPrivacyAccepted(true)
                navigateToMain()
            }

            dialog.setOnCancelListener {
                // Nothing is saved on decline, so the dialog appears again on the next start.
                finish()
            }

            dialog.show()
        } else {
            navigateToMain()
        }
    }

    fun navigateToMain() {
        // Open the main screen after a short delay
        splashBinding.root.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1500)
    }
}
