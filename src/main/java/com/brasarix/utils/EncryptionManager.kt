/*
 * Encrypts and decrypts strings with an RSA key pair kept in the Android Keystore under a fixed
 * alias. Construction loads the keystore and generates the pair only when the alias is missing, so
 * later instances reuse the same keys. encryptData encrypts with the certificate's public key and
 * returns Base64 text; decryptData decodes that text, decrypts with the private key and rebuilds a
 * UTF-8 string. Both methods work through the input in chunks, calling doFinal once per chunk, and
 * return null after logging at debug level when any step throws.
 */
package com.brasarix.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Singleton
import javax.security.auth.x500.X500Principal
import timber.log.Timber

@Singleton
class EncryptionManager @Inject constructor() {
    companion object {
        /**
         * The key pair is generated and looked up under this alias; changing it leaves the
         * existing pair unused, so text encrypted before the change can no longer be decrypted.
         */
        private const val KEY_STORE_ALIAS = "encryptionKeySenseToken"
        private const val RSA_MODE = "RSA/None/PKCS1Padding"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"

        /**
         * With the AndroidKeyStore provider, generation stores the pair under the alias named in
         * the spec, so the returned pair is not kept; a failure is only logged and the alias stays
         * absent.
         */
        private fun generateKeyPair() {
            try {
                val algorithmParameterSpec = createAlgorithmParameterSpecCompat()
                val gen = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE)
                gen.initialize(algorithmParameterSpec)
                gen.generateKeyPair()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        private fun createAlgorithmParameterSpecCompat(): AlgorithmParameterSpec {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // The key is valid from the moment of creation until thirty years later.
            endDate.add(Calendar.YEAR, 30)
            return createAlgorithmParameterSpec(startDate, endDate)
        }

        private fun createAlgorithmParameterSpec(
            startDate: Calendar,
            endDate: Calendar
        ): AlgorithmParameterSpec {
            // The spec allows encryption, decryption and signing, with PKCS#1 v1.5 encryption
            // padding only, which matches RSA_MODE.
            return KeyGenParameterSpec.Builder(
                KEY_STORE_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
            )
                .setCertificateSubject(X500Principal("CN=$KEY_STORE_ALIAS"))
                .setCertificateSerialNumber(BigInteger.TEN)
                .setKeyValidityStart(startDate.time)
                .setKeyValidityEnd(endDate.time)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()
        }
    }

    /**
     * This stays uninitialized if KeyStore.getInstance throws in init; any later use then throws,
     * and the catch blocks in the methods turn that into a null result.
     */
    private lateinit var keyStore: KeyStore

    init {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            // Generating only when the alias is absent keeps the existing pair, so text encrypted
            // earlier stays decryptable across instances and app launches.
            if (!keyStore.containsAlias(KEY_STORE_ALIAS))
                generateKeyPair()
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    fun encryptData(secret: String): String? {
        try {
            // If the alias is missing or holds something other than a private-key entry, the type
            // check fails and the method returns null.
            val privateKeyEntry = keyStore.getEntry(KEY_STORE_ALIAS, null)
            if (privateKeyEntry is KeyStore.PrivateKeyEntry) {
                val inputCipher = Cipher.getInstance(RSA_MODE, "AndroidOpenSSL")
                inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)

                val inputStream = ByteArrayInputStream(secret.toByteArray(StandardCharsets.UTF_8))
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(inputCipher.blockSize)
                var length = inputStream.read(buffer)
                // read returns -1 at end of stream; each chunk is encrypted on its own, so the
                // output is the per-chunk ciphertexts joined in order.
                while (length > -1) {
                    outputStream.write(inputCipher.doFinal(buffer, 0, length))
                    length = inputStream.read(buffer)
                }
                val bytes = outputStream.toByteArray()
                inputStream.close()
                outputStream.close()

                // Base64.DEFAULT can insert line breaks; decryptData decodes with the same flag,
                // so the text round-trips.
                return Base64.encodeToString(bytes, Base64.DEFAULT)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }

    /**
     * Reverses encryptData by decoding the Base64 text and decrypting it in 256-byte slices with
     * the private key; if the entry is missing, the cast throws and the result is null.
     */
    fun decryptData(encrypted: String): String? {
        try {
            val privateKeyEntry =
                keyStore.getEntry(KEY_STORE_ALIAS, null) as KeyStore.PrivateKeyEntry
            val outputCipher = Cipher.getInstance(RSA_MODE)
            outputCipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)

            val bytes = Base64.decode(encrypted, Base64.DEFAULT)
            val inputStream = ByteArrayInputStream(bytes)
            val outputStream = ByteArrayOutputStream()
            val buffers = ByteArray(256)
            var len = inputStream.read(buffers)
            while (len > -1) {
                outputStream.write(outputCipher.doFinal(buffers, 0, len))
                len = inputStream.read(buffers)
            }
            val clearByte = outputStream.toByteArray()
            inputStream.close()
            outputStream.close()
            // The plaintext bytes are read back as UTF-8, the same encoding encryptData uses.
            return String(clearByte, 0, clearByte.size, StandardCharsets.UTF_8)
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
        return null

    }
}
