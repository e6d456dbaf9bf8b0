/*
 * Pins down what KmsContentAlgorithm stores for each suite and how it checks a stored value. Both
 * committing suites are expected to yield suite 4's numeric ID, while older suites yield a
 * transformation string; validation must accept a missing entry or an exact match and reject any
 * other value.
 */
package software.amazon.encryption.s3.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static software.amazon.encryption.s3.algorithms.AlgorithmSuite.*;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import software.amazon.encryption.s3.S3EncryptionClientException;
import software.amazon.encryption.s3.algorithms.AlgorithmSuite;

public class KmsContentAlgorithmTest {
    /**
     * A null stored value yields an empty context, standing for an object without the algorithm
     * entry; both map factories return immutable maps.
     */
    private static DecryptionMaterials materials(final AlgorithmSuite suite, final String stored) {
        final Map<String, String> context = stored == null
            ? Collections.emptyMap() : Collections.singletonMap("aws:x-amz-cek-alg", stored);
        return new DecryptionMaterials(suite, context);
    }

    @Test
    public void forSuiteMapsEachSuite() {
        final String committingId = ALG_AES_256_GCM_HKDF_SHA512_COMMIT_KEY.idAsString();
        assertEquals(committingId, KmsContentAlgorithm.forSuite(ALG_AES_256_GCM_HKDF_SHA512_COMMIT_KEY));
        assertEquals(committingId, KmsContentAlgorithm.forSuite(ALG_AES_256_CTR_HKDF_SHA512_COMMIT_KEY));
        // The CTR suite without KDF expects GCM's transformation, not its own CTR one.
        assertEquals("AES/GCM/NoPadding", KmsContentAlgorithm.forSuite(ALG_AES_256_CTR_IV16_TAG16_NO_KDF));
        assertEquals("AES/CBC/PKCS5Padding", KmsContentAlgorithm.forSuite(ALG_AES_256_CBC_IV16_NO_KDF));
    }

    @Test
    public void validatePassesWithoutEntryOrOnMatch() {
        KmsContentAlgorithm.validate(materials(ALG_AES_256_GCM_IV12_TAG16_NO_KDF, null));
        KmsContentAlgorithm.validate(materials(ALG_AES_256_CTR_IV16_TAG16_NO_KDF, "AES/GCM/NoPadding"));
    }

    @Test
    public void validateRejectsOtherValueOrCase() {
        assertThrows(S3EncryptionClientException.class, () -> KmsContentAlgorithm.validate(
            materials(ALG_AES_256_GCM_HKDF_SHA512_COMMIT_KEY, "AES/GCM/NoPadding")));
        // Comparison is case-sensitive: the right cipher in lower case still fails.
        assertThrows(S3EncryptionClientException.class, () -> KmsContentAlgorithm.validate(
            materials(ALG_AES_256_GCM_IV12_TAG16_NO_KDF, "aes/gcm/nopadding")));
    }
}
