package hashing;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

/**
 * The hash function the app builds its hashed preference keys with (Guava's SHA-256).
 */
public final class HashFunctions {
    public static final HashFunction DEFAULT = Hashing.sha256();

    private HashFunctions() {
    }
}
