/*
 * Fills a title-bar layout from the string ids in pageTitle and pageText and turns the bar's left
 * icon into a back arrow that finishes the activity. A subclass overrides the two ids to show
 * another page in the same layout.
 */
package com.ft.jpmc

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.BaseTitleBarBinding
import com.ft.jpmc.base.BaseActivity

/**
 * The privacy policy page: title bar with a back arrow over the text.
 */
open class PrivacyActivity : BaseActivity() {
    /**
     * Read only in onCreate, after construction, so a subclass's override is the value shown.
     */
    open val pageTitle = R.string.privacy_policy
    open val pageText = R.string.privacy_policy_text

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<BaseTitleBarBinding>(this, R.layout.activity_privacy)
        binding.titleBar.titleText.setText(pageTitle)
        binding.contentText.setText(pageText)
        binding.titleBar.leftIcon.visibility = View.VISIBLE
        binding.titleBar.leftIcon.setImageResource(R.mipmap.back)
        binding.titleBar.leftIcon.setOnClickListener { finish() }
    }
}
