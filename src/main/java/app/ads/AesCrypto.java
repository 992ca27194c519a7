/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, exchanged as Base64 text whose first 16
 * bytes are the IV. encrypt prepends the IV it builds and decrypt splits it off again, so the two
 * are inverse under the same key. Both return an AesCrypto whose data field holds the result, or
 * null after any error.
 */
package app.ads;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    public String data;

    @Override
    public String toString() {
        return data;
    }

    public final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public AesCrypto(String salt, String data, String error) {
        this.data = data;
    }

    /**
     * Each byte becomes two uppercase hex characters, high nibble first. Masking with 255 maps a
     * negative byte into 0 to 255: 0xAB (-85) gives v = 171, then 171 >>> 4 = 10 gives 'A' and 171
     * & 15 = 11 gives 'B'.
     */
    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 255;
            chars[j * 2] = HEX_DIGITS[v >>> 4];
            chars[(j * 2) + 1] = HEX_DIGITS[v & 15];
        }
        return new String(chars);
    }


    /**
     * This counts characters, not bytes, so 16, 24 or 32 characters give a 128-, 192- or 256-bit
     * key only when each character encodes to one UTF-8 byte.
     */
    public static boolean isValidKeyLength(String key) {
        return key.length() == 16 || key.length() == 24 || key.length() == 32;
    }

    public static AesCrypto decrypt(String secretKey, String encrypted) {
        try {
            if (!isValidKeyLength(secretKey)) {
                throw new Exception("Secret key's length must be 128, 192 or 256 bits");
            }
            byte[] bytes = Base64.decode(encrypted, Base64.DEFAULT);
            // The first 16 decoded bytes are the IV and the rest is ciphertext, so a 48-byte input
            // yields 32 bytes to decrypt. Input shorter than 16 bytes throws and ends in the
            // catch.
            IvParameterSpec iv = new IvParameterSpec(bytes, 0, 16);
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            String decryptedText = new String(cipher.doFinal(bytes, 16, bytes.length - 16));
            return new AesCrypto(toHex(iv.getIV()), decryptedText, null);

        } catch (Throwable t) {
            t.printStackTrace();
            return new AesCrypto(null, null, t.getMessage());
        }
    }

    public static AesCrypto encrypt(String secretKey, String input) {
        String salt = null;
        try {
            if (!isValidKeyLength(secretKey)) {
                throw new Exception("Secret key's length must be 128, 192 or 256 bits");
            }
            SecureRandom rnd = new SecureRandom();
            byte[] salt_ = new byte[8];
            rnd.nextBytes(salt_);
            salt = AesCrypto.toHex(salt_);
            // The IV is the 16 ASCII hex characters of 8 random bytes, which exactly fills the
            // 16-byte block that AES needs.
            byte[] iv = salt.getBytes("UTF-8");
            IvParameterSpec iv_spec = new IvParameterSpec(iv);
            SecretKeySpec skeySpec = new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv_spec);
            byte[] encrypted = cipher.doFinal(input.getBytes("UTF-8"));
            // The buffer holds the IV then the ciphertext, the layout decrypt reads. For example,
            // "hi" pads to one 16-byte block, so the buffer holds 32 bytes.
            ByteBuffer buff = ByteBuffer.allocate(iv.length + encrypted.length);
            buff.put(iv);
            buff.put(encrypted);
            byte[] encryptedData = buff.array();
            String encryptedText = Base64.encodeToString(encryptedData, Base64.DEFAULT);
            return new AesCrypto(salt, encryptedText, null);
        } catch (Throwable t) {
            t.printStackTrace();
            return new AesCrypto(salt, null, t.getMessage());
        }
    }
}
