/*
 * Stand-in for the vendor's native library libFTOTPMobileJNI, loaded by
 * com.ft.jpmc.otpapi.OTPMobileAPI. Written from its callers, on OpenSSL's libcrypto:
 *  getSM3OTP   SM3 one-time password (GM/T 0021): S = SM3(seed || T), T = time / period as
 *              8 bytes big-endian; OD = sum of S's eight 32-bit big-endian words mod 2^32;
 *              code = OD mod 10^digits, zero-padded. The seed is given in Base64.
 *  getSHA1     hex SHA-1 of the UTF-8 text
 *  getUUID     16 random characters [0-9A-Z] (callers use it as an AES-128 key)
 *  AESEncryp / AESDecrypt   AES-128/ECB/PKCS#7 with the key's first 16 bytes, Base64 text
 *  getAPIVersion
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/evp.h>
#include <openssl/rand.h>

#define FN(name) Java_com_ft_jpmc_otpapi_OTPMobileAPI_##name

static unsigned char *b64_decode(const char *in, int *out_len) {
    int n = (int) strlen(in);
    unsigned char *out = malloc(n / 4 * 3 + 4);
    int len = EVP_DecodeBlock(out, (const unsigned char *) in, n);
    if (len < 0) { free(out); return NULL; }
    while (n > 0 && in[n - 1] == '=') { n--; len--; }
    *out_len = len;
    return out;
}

static char *b64_encode(const unsigned char *in, int len) {
    char *out = malloc(4 * ((len + 2) / 3) + 1);
    EVP_EncodeBlock((unsigned char *) out, in, len);
    return out;
}

/* AES-128-ECB with PKCS#7 padding; returns the output length or -1 */
static int aes(int enc, const char *key, const unsigned char *in, int len, unsigned char *out) {
    unsigned char k[16] = {0};
    size_t kl = strlen(key);
    memcpy(k, key, kl < 16 ? kl : 16);
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    int n = 0, f = 0, ok = EVP_CipherInit_ex(ctx, EVP_aes_128_ecb(), NULL, k, NULL, enc)
            && EVP_CipherUpdate(ctx, out, &n, in, len) && EVP_CipherFinal_ex(ctx, out + n, &f);
    EVP_CIPHER_CTX_free(ctx);
    return ok ? n + f : -1;
}

JNIEXPORT jstring JNICALL FN(getSM3OTP)(JNIEnv *env, jclass cls, jstring seed, jint digits,
                                       jint period, jint time) {
    const char *s = (*env)->GetStringUTFChars(env, seed, NULL);
    int seed_len = 0;
    unsigned char *raw = b64_decode(s, &seed_len);
    (*env)->ReleaseStringUTFChars(env, seed, s);
    if (raw == NULL || period <= 0 || digits <= 0 || digits > 9) { free(raw); return NULL; }

    uint64_t t = (uint64_t) (uint32_t) time / (uint32_t) period;
    unsigned char tb[8], md[32];
    for (int i = 7; i >= 0; i--) { tb[i] = (unsigned char) (t & 0xff); t >>= 8; }
    unsigned int md_len = 0;
    EVP_MD_CTX *ctx = EVP_MD_CTX_new();
    EVP_DigestInit_ex(ctx, EVP_sm3(), NULL);
    EVP_DigestUpdate(ctx, raw, seed_len);
    EVP_DigestUpdate(ctx, tb, sizeof tb);
    EVP_DigestFinal_ex(ctx, md, &md_len);
    EVP_MD_CTX_free(ctx);
    free(raw);

    uint32_t od = 0;
    for (int i = 0; i < 8; i++)
        od += ((uint32_t) md[4 * i] << 24) | ((uint32_t) md[4 * i + 1] << 16)
              | ((uint32_t) md[4 * i + 2] << 8) | md[4 * i + 3];
    uint32_t mod = 1;
    for (int i = 0; i < digits; i++) mod *= 10;
    char code[16];
    snprintf(code, sizeof code, "%0*u", (int) digits, od % mod);
    return (*env)->NewStringUTF(env, code);
}

JNIEXPORT jstring JNICALL FN(getSHA1)(JNIEnv *env, jclass cls, jstring content) {
    const char *s = (*env)->GetStringUTFChars(env, content, NULL);
    unsigned char md[20];
    unsigned int md_len = 0;
    EVP_Digest(s, strlen(s), md, &md_len, EVP_sha1(), NULL);
    (*env)->ReleaseStringUTFChars(env, content, s);
    char hex[41];
    for (unsigned int i = 0; i < md_len; i++) sprintf(hex + 2 * i, "%02x", md[i]);
    return (*env)->NewStringUTF(env, hex);
}

JNIEXPORT jstring JNICALL FN(getUUID)(JNIEnv *env, jclass cls) {
    static const char alphabet[] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    unsigned char r[16];
    char id[17];
    RAND_bytes(r, sizeof r);
    for (int i = 0; i < 16; i++) id[i] = alphabet[r[i] % 36];
    id[16] = 0;
    return (*env)->NewStringUTF(env, id);
}

JNIEXPORT jstring JNICALL FN(AESEncryp)(JNIEnv *env, jclass cls, jstring data, jstring key) {
    const char *d = (*env)->GetStringUTFChars(env, data, NULL);
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    int len = (int) strlen(d);
    unsigned char *out = malloc(len + 16);
    int n = aes(1, k, (const unsigned char *) d, len, out);
    (*env)->ReleaseStringUTFChars(env, data, d);
    (*env)->ReleaseStringUTFChars(env, key, k);
    char *b64 = b64_encode(out, n < 0 ? 0 : n);
    jstring result = (*env)->NewStringUTF(env, b64);
    free(out);
    free(b64);
    return result;
}

/* a text that is no Base64 or does not decrypt with the key gives "" */
JNIEXPORT jstring JNICALL FN(AESDecrypt)(JNIEnv *env, jclass cls, jstring data, jstring key) {
    const char *d = (*env)->GetStringUTFChars(env, data, NULL);
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    int len = 0, n = -1;
    unsigned char *raw = b64_decode(d, &len), *out = NULL;
    if (raw != NULL && len > 0 && len % 16 == 0) {
        out = malloc(len + 1);
        n = aes(0, k, raw, len, out);
    }
    (*env)->ReleaseStringUTFChars(env, data, d);
    (*env)->ReleaseStringUTFChars(env, key, k);
    if (n < 0) n = 0;
    char *text = malloc(n + 1);
    if (n > 0) memcpy(text, out, n);
    text[n] = 0;
    jstring result = (*env)->NewStringUTF(env, text);
    free(raw);
    free(out);
    free(text);
    return result;
}

JNIEXPORT jstring JNICALL FN(getAPIVersion)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "1.0.0-standin");
}
