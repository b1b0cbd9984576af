/*
 * Decrypts text stored as base64 salt, IV and ciphertext joined by "]". The key is derived from a
 * passphrase with PBKDF2 and used for AES-CBC decryption.
 */
package app.ads2

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.security.spec.KeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object CipherUtil {
    private val random = SecureRandom()

    /**
     * Decrypt with passphrase
     *
     * @param passphrase passphrase
     * @param encryptedText encrypted text, encryptedText = salt + iv + cipherText, All is base64 encoded separated by ]
     *
     * @return decryted text
     */
    fun decrypt(passphrase: String, encryptedText: String): String {
        // Splitting must give exactly three parts; any other count throws IllegalArgumentException
        // before any crypto runs.
        val encTextArr = encryptedText.split("]").toTypedArray()
        if (encTextArr.size != 3) throw IllegalArgumentException("Invalid encypted text format")
        val salt = base64Decode(encTextArr[0])
        val iv = base64Decode(encTextArr[1])
        val cipherText = base64Decode(encTextArr[2])
        var secret: SecretKey? = null
        try {
            //Compute key, with a PBKDF2 hash
            val keySpec: KeySpec = PBEKeySpec(passphrase.toCharArray(), salt, 1000, 256)
            val tmp = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(keySpec)

            val encoded: ByteArray = tmp.encoded
            secret = SecretKeySpec(encoded, "AES")
        } catch (e: GeneralSecurityException) {
            throw RuntimeException(e)
        }
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secret, IvParameterSpec(iv))
            // A wrong passphrase or corrupted data usually fails the padding check here and
            // surfaces as a RuntimeException wrapping the security exception.
            val plainText = cipher.doFinal(cipherText)
            return String(plainText, Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            throw RuntimeException(e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }

    /**
     * NO_WRAP decodes input with no line breaks; Android's Base64 throws IllegalArgumentException
     * on malformed input.
     */
    fun base64Decode(value: String?): ByteArray {
        return Base64.decode(value, Base64.NO_WRAP)
    }
}
