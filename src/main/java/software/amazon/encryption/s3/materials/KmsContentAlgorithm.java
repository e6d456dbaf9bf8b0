package software.amazon.encryption.s3.materials;

import software.amazon.encryption.s3.S3EncryptionClientException;
import software.amazon.encryption.s3.algorithms.AlgorithmSuite;

/**
 * Validates the content-encryption algorithm stored in the KMS-authenticated encryption context
 * against the algorithm suite selected for decryption.
 */
final class KmsContentAlgorithm {
    /**
     * Encryption context entry holding the content algorithm.
     */
    private static final String ENCRYPTION_CONTEXT_ALGORITHM_KEY = "aws:x-amz-cek-alg";

    /**
     * Holds static helpers only and is never instantiated.
     */
    private KmsContentAlgorithm() {
    }

    /**
     * Validates the content algorithm entry of the encryption context, if present.
     *
     * @param materials Decryption materials holding the encryption context and selected algorithm suite
     * @throws S3EncryptionClientException if this algorithm entry exists and does not match the
     *                                     selected algorithm suite
     */
    static void validate(final DecryptionMaterials materials) {
        final String storedContentAlgorithm =
            materials.encryptionContext().get(ENCRYPTION_CONTEXT_ALGORITHM_KEY);

        // A context without this entry passes unchecked; when present it must match exactly,
        // including case.
        if (storedContentAlgorithm != null
            && !storedContentAlgorithm.equals(forSuite(materials.algorithmSuite()))) {
            throw new S3EncryptionClientException(
                String.format(
                    "The content encryption algorithm in the KMS-authenticated encryption context (%s) does not match the algorithm suite selected for decryption (%s).",
                    storedContentAlgorithm,
                    materials.algorithmSuite().name()));
        }
    }

    /**
     * Converts an algorithm suite to the value expected in this encryption-context entry.
     *
     * <p>Committing suites map to the ID of the GCM committing suite; the non-committing
     * GCM and CTR suites map to the cipher name of the GCM suite.</p>
     */
    static String forSuite(final AlgorithmSuite algorithmSuite) {
        // A null suite makes this switch throw NullPointerException before any value is returned.
        switch (algorithmSuite) {
            case ALG_AES_256_GCM_HKDF_SHA512_COMMIT_KEY:
            // Both committing suites yield the GCM committing ID, and both non-committing suites
            // yield the GCM cipher name, so a context recorded for GCM still matches when the CTR
            // counterpart is selected.
            case ALG_AES_256_CTR_HKDF_SHA512_COMMIT_KEY:
                return AlgorithmSuite.ALG_AES_256_GCM_HKDF_SHA512_COMMIT_KEY
                    .idAsString();
            case ALG_AES_256_GCM_IV12_TAG16_NO_KDF:
            case ALG_AES_256_CTR_IV16_TAG16_NO_KDF:
                return AlgorithmSuite.ALG_AES_256_GCM_IV12_TAG16_NO_KDF.cipherName();
        }

        // Any other suite is expected under its own cipher name.
        return algorithmSuite.cipherName();
    }

}
