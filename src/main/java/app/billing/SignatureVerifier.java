package app.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import util.StringDecoder;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Security class: Verification for In-app Billing.
 */
public final class SignatureVerifier {

    public static final String TAG = StringDecoder.decode("", "");
    public static final String KEY_ALGORITHM = StringDecoder.decode("", "");
    public static final String SIGNATURE_ALGORITHM = StringDecoder.decode("", "");

    /**
     * Verifies a signed purchase using a public key and a signature.
     *
     * @param base64PublicKey The Base64-encoded public key.
     * @param signedData      The data that was signed.
     * @param signature       The signature to verify.
     * @return True if verified successfully, otherwise false.
     */
    public static boolean verify(String base64PublicKey, String signedData, String signature) {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, StringDecoder.decode("", ""));
            return false;
        }

        try {
            PublicKey publicKey = decodePublicKey(base64PublicKey);
            return verifySignature(publicKey, signedData, signature);
        } catch (IOException e) {
            Log.e(TAG, StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    /**
     * Decodes a Base64-encoded Public Key.
     *
     * @param base64PublicKey Base64-encoded public key.
     * @return PublicKey object.
     * @throws IOException if the decoding fails.
     */
    public static PublicKey decodePublicKey(String base64PublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String message = StringDecoder.decode("", "") + e;
            Log.w(TAG, message);
            throw new IOException(message);
        }
    }

    /**
     * Verifies the signature of the data.
     *
     * @param publicKey    The PublicKey used to verify.
     * @param signedData   The data that was signed.
     * @param encodedSignature The Base64-encoded signature.
     * @return True if the signature is valid, false otherwise.
     */
    public static Boolean verifySignature(PublicKey publicKey, String signedData, String encodedSignature) {
        Signature signature;
        byte[] signatureBytes;
        try {
            // Decode the signature using Base64
            signatureBytes = Base64.decode(encodedSignature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, StringDecoder.decode("", ""));
            return false;
        }

        try {
            signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(publicKey);
            signature.update(signedData.getBytes());

            // Verify the signature with the public key and signed data
            if (!signature.verify(signatureBytes)) {
                Log.w(TAG, StringDecoder.decode("", ""));
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            Log.e(TAG, StringDecoder.decode("", ""));
        } catch (SignatureException e) {
            Log.e(TAG, StringDecoder.decode("", ""));
        }
        return false;
    }
}
