package software.amazon.encryption.s3;

/**
 * Thrown when encryption or decryption cannot proceed.
 */
public class S3EncryptionClientException extends RuntimeException {
    public S3EncryptionClientException(final String message) {
        super(message);
    }
}
