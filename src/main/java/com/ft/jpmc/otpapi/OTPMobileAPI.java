/*
 * Loads the native library FTOTPMobileJNI once, when the class is first initialized, then exposes
 * static native methods for OTP, SHA-1, UUID, AES and version queries; all computation happens in
 * native code.
 */
package com.ft.jpmc.otpapi;

public class OTPMobileAPI {
    static {

        System.loadLibrary("FTOTPMobileJNI");
    }

    //计算SM3动态口令
    public native static String getSM3OTP(String userSeedBase64, int PINLen, int UseTime, int timeFactor);

    //计算SHA1值
    public native static String getSHA1(String strContent);

    //计算UUID
    public native static String getUUID();

    //对数据进行AES加密
    public native static String AESEncryp(String strOriginData, String strKey);

    //对数据进行AES解密
    public native static String AESDecrypt(String strEncData, String strKey);

    //获取版本号
    public native static String getAPIVersion();

}
