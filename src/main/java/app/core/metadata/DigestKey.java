/*
 * A key that feeds itself into a message digest.
 */
package app.core.metadata;

import java.security.MessageDigest;

public interface DigestKey {
    void update(MessageDigest messageDigest);
}
