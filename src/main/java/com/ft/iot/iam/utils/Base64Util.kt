/*
 * Every function passes the same flags (URL-safe alphabet, no padding, no line wrapping), so text
 * produced by the encoders here matches what the decoders here expect.
 */
package com.ft.iot.iam.utils

import android.util.Base64

fun encodeBase64URLSafeString(input: ByteArray): String {
    return Base64.encodeToString(input, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

fun encodeBase64URLSafe(input: ByteArray): ByteArray {
    return Base64.encode(input, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

fun decodeBase64(string: String): ByteArray {
    return Base64.decode(string, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

fun decodeBase64(input: ByteArray): ByteArray {
    return Base64.decode(input, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
