package com.ft.jpmc

/**
 * The user agreement page, laid out like the privacy policy.
 */
class UserPrivacyActivity : PrivacyActivity() {
    /**
     * Only the texts differ; everything else comes from PrivacyActivity.onCreate.
     */
    override val pageTitle = R.string.user_agreement
    override val pageText = R.string.user_agreement_text
}
