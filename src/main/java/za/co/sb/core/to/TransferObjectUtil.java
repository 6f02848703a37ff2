/*
 * Static helpers that pass conversion through to the transfer object itself, adding a null check
 * only on the way into Data.
 */
package za.co.sb.core.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.NullValueException;

public class TransferObjectUtil {
    /**
     * Throws NullValueException for a null transfer object, else gives its Data.
     */
    public static Data returnAsData(TransferObject to) throws NullValueException {
        if (to == null) {
            throw new NullValueException("The transfer object to convert is null");
        }
        return to.returnAsData();
    }

    /**
     * Unlike returnAsData, this passes to straight through, so a null to ends in
     * NullPointerException rather than NullValueException.
     */
    public static TransferObject returnInstanceFromData(TransferObject to, Data data) {
        return to.returnInstanceFromData(data);
    }
}
