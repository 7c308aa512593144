/*
 * Registers in-memory JCA providers for key generation and key lookup, keyed by alias. Generator
 * takes the alias from the KeyGenParameterSpec passed to initialize and stores each pair it makes
 * in the shared keys map; Store answers every lookup from that same map, building a new
 * KeyCertificate on each call. install must run before any getInstance call that names
 * "AndroidKeyStore" or "AndroidOpenSSL".
 */
package com.brasarix.androidclient

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Stand-in for the device's Android Keystore, which Robolectric (the app's host here) lacks: the "AndroidKeyStore"
 * provider keeps RSA key pairs in memory under the alias of their KeyGenParameterSpec, and "AndroidOpenSSL", the
 * device's name for Conscrypt, hands on to the Conscrypt provider that the host installs.
 */
object AndroidKeyStoreStandIn {
    /**
     * JCA makes a new Spi object for each getInstance, so the pairs live here at object level,
     * where every Generator and Store instance sees them.
     */
    private val keys = Collections.synchronizedMap(mutableMapOf<String, KeyPair>())

    fun install() {
        // Once the provider is registered, later calls return here, so install can run before
        // every test without clearing keys generated earlier in this JVM.
        if (Security.getProvider("AndroidKeyStore") != null) return
        keys.clear()
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory Android Keystore stand-in") {
            init {
                // JCA instantiates the classes from these names by reflection, so Generator and
                // Store must stay public with no-argument constructors.
                putService(Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null))
                putService(Service(this, "KeyPairGenerator", "RSA", Generator::class.java.name, null, null))
            }
        })
        // Without a registered Conscrypt provider, AndroidOpenSSL is not added at all.
        val conscrypt = Security.getProvider("Conscrypt") ?: return
        Security.addProvider(object : Provider("AndroidOpenSSL", "1.0", "Conscrypt under the device's name") {
            init {
                // Only property keys containing a dot, such as "Cipher.AES", are copied, so the
                // new provider maps the same algorithms to Conscrypt's classes.
                conscrypt.forEach { (key, value) -> if (key.toString().contains('.')) put(key, value) }
            }
        })
    }

    /** A certificate that only carries its key pair's public key, as PrivateKeyEntry needs. */
    private class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * Verification returns without checking anything.
         */
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString() = "KeyCertificate(${key.algorithm})"
        override fun getPublicKey() = key
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        /**
         * The requested size is ignored; generateKeyPair always makes 2048-bit keys.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // The cast throws for a null spec or any other spec type.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        /**
         * If initialize was not given a spec, the alias stays null and the pair is returned
         * without being stored; generating twice under one alias keeps only the newer pair.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair()
                .also { pair -> alias?.let { keys[it] = pair } }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private
        override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.PrivateKeyEntry(it.private, arrayOf(KeyCertificate(it.public))) }
        override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.let { KeyCertificate(it.public) }
        /**
         * Reports the current time on every call, not when the pair was made.
         */
        override fun engineGetCreationDate(alias: String) = Date()
        /**
         * Entries cannot be set; pairs enter the map only through Generator.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The enumeration reads a copy of the aliases, so later map changes do not alter it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * KeyStore requires load before use; here it only marks the store as loaded.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
