/*
 * Drives KmsContentAlgorithm from the command line with a context of zero or one entries.
 */
package software.amazon.encryption.s3.materials;

import java.util.HashMap;
import java.util.Map;

import software.amazon.encryption.s3.algorithms.AlgorithmSuite;

/**
 * Prints the value expected for SUITE, then validates an optional STORED_VALUE against it.
 */
public final class KmsContentAlgorithmExample {
    public static void main(final String[] args) {
        // An unknown suite name makes valueOf throw IllegalArgumentException; with no arguments at
        // all, reading args[0] fails first.
        final AlgorithmSuite suite = AlgorithmSuite.valueOf(args[0]);
        System.out.println("expected: " + KmsContentAlgorithm.forSuite(suite));
        final Map<String, String> context = new HashMap<>();
        if (args.length > 1) {
            context.put("aws:x-amz-cek-alg", args[1]);
        }
        // Rejection throws here, skipping the "valid" line.
        KmsContentAlgorithm.validate(new DecryptionMaterials(suite, context));
        System.out.println("valid");
    }
}
