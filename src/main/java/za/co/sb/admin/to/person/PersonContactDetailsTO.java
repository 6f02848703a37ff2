/*
 * Records nothing but its class name when turned into Data. Going back, it checks that name and
 * returns a new empty instance, so any values or children in the Data are ignored.
 */
package za.co.sb.admin.to.person;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.to.TransferObject;

/**
 * A transfer object of the wider admin application, carried here only as a nested or listed
 * element; it holds no fields of its own in this library.
 */
public class PersonContactDetailsTO implements TransferObject {
    private static final long serialVersionUID = 1L;

    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        // A Data with no class name set fails this check and throws too.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            return new PersonContactDetailsTO();
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
}
