package com.brasarix.bluetooth;

import java.util.Arrays;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;
import org.cryptonode.jncryptor.PasswordKey;

import timber.log.Timber;

/**
 * Cryptor Utility class to encrypt/decrypt content with a password.
 *
 */
public final class Cryptor {
    /**
     * HMAC key.
     */
    private PasswordKey mHmacKey;
    /**
     * Key used for encryption, paired with mHmacKey; both come from the password last set.
     */
    private PasswordKey mPasswordKey;
    /**
     * JNCryptor.
     */
    private final AES256JNCryptor mJNCryptor;
    /**
     * Password.
     */
    private char[] mPassword;
    /**
     * Only one instance of Cryptor class.
     */
    private static final Cryptor OUR_INSTANCE = new Cryptor();

    /**
     * To get the instance of the Cryptor class.
     *
     * @return the instance
     */
    public static Cryptor getInstance() {
        // One shared instance, so a password set anywhere applies to every caller.
        return OUR_INSTANCE;
    }

    /**
     * Constructor of Cryptor class.
     */
    private Cryptor() {
        mJNCryptor = new AES256JNCryptor();
        // Every key derivation runs this many PBKDF rounds, so deriving keys is costly.
        mJNCryptor.setPBKDFIterations(5000);
    }

    /**
     * Sets the password which is used for encryption/decryption purpose.
     *
     * @param password the password to use
     */
    public void setPassword(final char[] password) {
        try {
            // Skips the costly derivation when the same password is set again.
            if (!Arrays.equals(password, mPassword)) {
                mPasswordKey = mJNCryptor.getPasswordKey(password);
                mHmacKey = mJNCryptor.getPasswordKey(password);
                // Copied so later changes to the caller's array do not alter the stored password.
                mPassword = password.clone();
            }
        } catch (CryptorException cryptorException) {
            // On failure the earlier keys and password stay in place.
            Timber.e(cryptorException, "CryptorException");
        }
    }

    /**
     * Method is used to decrypt the content passed.
     *
     * @param contentToDecrypt is the data to be decrypted
     * @return the decrypted content
     * @throws CryptorException is an exception for decryption
     */
    public byte[] decrypt(byte[] contentToDecrypt) throws CryptorException {
        // Uses the stored raw password, not the derived keys.
        return mJNCryptor.decryptData(contentToDecrypt, mPassword);
    }

    /**
     * Method is used to encrypt the content passed.
     *
     * @param contentToEncrypt is the data to be encrypted
     * @return the encrypted content
     * @throws CryptorException is an exception for encryption
     */
    public byte[] encrypt(byte[] contentToEncrypt) throws CryptorException {
        return mJNCryptor.encryptData(contentToEncrypt, mPasswordKey, mHmacKey);
    }
}
