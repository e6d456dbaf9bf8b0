/*
 * Pairs a decryption suite with its encryption-context map so both reach
 * KmsContentAlgorithm.validate as one value.
 */
package software.amazon.encryption.s3.materials;

import java.util.Map;

import software.amazon.encryption.s3.algorithms.AlgorithmSuite;

/**
 * The algorithm suite selected for decryption and the encryption context it is checked against.
 */
public final class DecryptionMaterials {
    private final AlgorithmSuite algorithmSuite;
    private final Map<String, String> encryptionContext;

    /**
     * Neither argument is checked for null or copied, so later changes to the caller's map show
     * through encryptionContext().
     */
    public DecryptionMaterials(final AlgorithmSuite algorithmSuite, final Map<String, String> encryptionContext) {
        this.algorithmSuite = algorithmSuite;
        this.encryptionContext = encryptionContext;
    }

    public AlgorithmSuite algorithmSuite() {
        return algorithmSuite;
    }

    public Map<String, String> encryptionContext() {
        return encryptionContext;
    }
}
