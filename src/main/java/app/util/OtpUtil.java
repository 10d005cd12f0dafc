/*
 * Turns an encrypted seed into a one-time password for the current time or for 60 seconds ahead.
 * It uses the library's SM3 OTP call with the caller's length and period.
 */
package app.util;

import com.ft.iot.iam.utils.KeyStoreUtils;

import com.ft.jpmc.otpapi.OTPMobileAPI;

public class OtpUtil {

    public static String generateFutureOtp(String encryptedSeed, int length, int period) {
        // Returned unchanged when decryption or generation throws, so callers always get a string.
        String result = "--";
        try {
            String seed = KeyStoreUtils.Companion.decrypt(encryptedSeed);
            result = OTPMobileAPI.getSM3OTP(seed, length, period, (int) (System.currentTimeMillis() / 1000 + 60));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String generateCurrentOtp(String encryptedSeed, int length, int period) {
        String result = "--";
        try {
            String seed = KeyStoreUtils.Companion.decrypt(encryptedSeed);
            result = OTPMobileAPI.getSM3OTP(seed, length, period, (int) (System.currentTimeMillis() / 1000));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
