/*
 * Unchecked, so lookups need not declare it; the message names the missing key.
 */
package za.co.sb.core.datamodel;

/**
 * Thrown when a Data object holds no value or child under the key asked for.
 */
public class KeyNotFoundException extends RuntimeException {
    public KeyNotFoundException(String key) {
        super("Key not found - " + key);
    }
}
