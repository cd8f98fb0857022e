package com.jalvovio.zgdunjia_app.utils;

import android.util.Base64;

import com.jalvovio.zgdunjia_app.App;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the server's public key (the setting SP_KEY_RSA_PUBLIC_KEY, else
 * Constant.RSA_PUBLIC_KEY), for values such as passwords and the device uid that only the server may read.
 */
public class RsaUtils {
    /** Config key (assets/config.properties) of the server's public key, like UrlUtils.SP_KEY_OLD_API_HOST. */
    public static final String SP_KEY_RSA_PUBLIC_KEY = "SP_KEY_RSA_PUBLIC_KEY";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static PublicKey publicKey;

    /**
     * The key is parsed once and cached; synchronized so only one thread builds it.
     */
    private static synchronized PublicKey getPublicKey() throws Exception {
        if (publicKey == null) {
            // A value in config.properties takes precedence; Constant.RSA_PUBLIC_KEY is only the
            // fallback.
            ConfigManager.initialize(App.getInstance().getApplicationContext());
            byte[] keyBytes = Base64.decode(ConfigManager.getProperty(SP_KEY_RSA_PUBLIC_KEY, Constant.RSA_PUBLIC_KEY), Base64.DEFAULT);
            // The setting must be Base64 of an X.509 public key; if parsing fails, nothing is
            // cached and encrypt throws IllegalStateException.
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        }
        return publicKey;
    }

    /**
     * The UTF-8 bytes of text (at most 117 bytes with the 1024-bit key) encrypted with the public
     * key, Base64 encoded on one line. null stays null.
     *
     * @throws IllegalStateException when encryption fails
     */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            // PKCS#1 v1.5 padding takes 11 bytes, so a 1024-bit (128-byte) key fits 117 bytes of
            // text; longer input fails.
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
