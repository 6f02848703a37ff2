/*
 * Checked, so callers of TransferObjectUtil.returnAsData must catch or declare it.
 */
package za.co.sb.core.datamodel;

/**
 * Thrown when a null transfer object is to be turned into Data.
 */
public class NullValueException extends Exception {
    public NullValueException(String message) {
        super(message);
    }
}
