/*
 * Static helpers that check a Base64 signature against signed text. decodePublicKey turns a Base64
 * X.509 key into a PublicKey, which verifySignature then uses. The algorithm names and log tag are
 * resolved once, at class load, through StringDecryptor.
 */
package billing;

import text.StringDecryptor;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public abstract class RsaVerifier {
    public static final String logTag = StringDecryptor.decrypt("", "");
    public static final String keyFactoryAlgorithm = StringDecryptor.decrypt("", "");
    public static final String signatureAlgorithm = StringDecryptor.decrypt("", "");

    public static PublicKey decodePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Android's Base64.decode throws IllegalArgumentException on bad input; it is not
            // caught here and reaches the caller.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));

        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is treated as unrecoverable and rethrown unchecked. A malformed
            // key becomes a checked IOException instead.
            throw new RuntimeException(e);

        } catch (InvalidKeySpecException e) {
            String msg = StringDecryptor.decrypt("", "") + e;
            Log.w(logTag, msg);
            throw new IOException(msg);
        }
    }

    /**
     * Returns false for a bad signature encoding, a mismatch, an invalid key or a signature error.
     * Only a missing algorithm throws.
     */
    public static Boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        byte[] sigBytes;
        try {
            sigBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(logTag, StringDecryptor.decrypt("", ""));
            return false;
        }
        try {
            Signature signatureAlgo = Signature.getInstance(signatureAlgorithm);
            signatureAlgo.initVerify(publicKey);
            // getBytes uses the platform default charset, so these bytes must equal the ones that
            // were signed.
            signatureAlgo.update(signedData.getBytes());

            if (!signatureAlgo.verify(sigBytes)) {
                Log.w(logTag, StringDecryptor.decrypt("", ""));
                return false;
            }
            return true;

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);

        } catch (InvalidKeyException e) {
            Log.e(logTag, StringDecryptor.decrypt("", ""));

        } catch (SignatureException e) {
            Log.e(logTag, StringDecryptor.decrypt("", ""));
        }
        // Reached only after an InvalidKeyException or SignatureException has been logged.
        return false;
    }
}
