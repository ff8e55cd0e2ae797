package com.selritra.util;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public final class SecurityTools {

    /** RSA/ECB/PKCS1 公钥加密（模数为十六进制），结果为十六进制 */
    public static String rsaCrypto(String plain, String modulusHex, int exponent) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(new BigInteger(modulusHex, 16), BigInteger.valueOf(exponent)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return HashUtil.toHex(cipher.doFinal(plain.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
