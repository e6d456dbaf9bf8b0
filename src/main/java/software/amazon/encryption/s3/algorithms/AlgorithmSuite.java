/*
 * Pairs each content-encryption suite with a numeric ID and a JCE transformation string, exposing
 * both through read-only accessors.
 */
package software.amazon.encryption.s3.algorithms;

/**
 * Content-encryption algorithm suites, each with its numeric ID and JCE cipher name.
 */
public enum AlgorithmSuite {
    ALG_AES_256_CBC_IV16_NO_KDF(1, "AES/CBC/PKCS5Padding"),
    ALG_AES_256_CTR_IV16_TAG16_NO_KDF(2, "AES/CTR/NoPadding"),
    ALG_AES_256_GCM_IV12_TAG16_NO_KDF(3, "AES/GCM/NoPadding"),
    /**
     * Suites 4 and 5 reuse the transformation strings of suites 3 and 2, so only the ID
     * distinguishes them.
     */
    ALG_AES_256_GCM_HKDF_SHA512_COMMIT_KEY(4, "AES/GCM/NoPadding"),
    ALG_AES_256_CTR_HKDF_SHA512_COMMIT_KEY(5, "AES/CTR/NoPadding");

    private final int id;
    private final String cipherName;

    AlgorithmSuite(final int id, final String cipherName) {
        this.id = id;
        this.cipherName = cipherName;
    }

    public String idAsString() {
        return String.valueOf(id);
    }

    public String cipherName() {
        return cipherName;
    }
}
