package hashing;

/**
 * Reading MARKER initialises the hashing classes (HashFunctions) before a key is hashed.
 */
public final class HashingInit {
    public static final int MARKER = HashFunctions.DEFAULT.bits();

    private HashingInit() {
    }
}
