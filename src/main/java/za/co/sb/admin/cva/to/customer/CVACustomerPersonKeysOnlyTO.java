/*
 * Carries a person key and a designated flag, and converts them to and from a Data map keyed
 * "PersonKey" and "Designated", tagged with this class's name, which returnInstanceFromData checks
 * before reading any value.
 */
package za.co.sb.admin.cva.to.customer;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class CVACustomerPersonKeysOnlyTO implements TransferObject {
    private static final long serialVersionUID = 5928176009902183175L;

    private Long personKey;
    private boolean designated;

    @Override
    public Data returnAsData() {
        Data returningData = new DataImpl();
        returningData.setDTOClassName(this.getClass().getName());

        if (getPersonKey() != null) {
            returningData.addValue("PersonKey", getPersonKey().toString());
        } else {
            returningData.addValue("PersonKey", null);
        }

        // The flag is always written, as "true" or "false".
        returningData.addValue("Designated", Boolean.toString(isDesignated()));

        return returningData;
    }

    @Override
    public TransferObject returnInstanceFromData(Data d) {
        if (this.getClass().getName().equals(d.getDTOClassName())) {
            CVACustomerPersonKeysOnlyTO instance = new CVACustomerPersonKeysOnlyTO();

            try {
                if (d.getValue("PersonKey") != null) {
                    // A null value leaves personKey null, as returnAsData writes it for an unset
                    // key.
                    instance.setPersonKey(new Long(d.getValue("PersonKey")));
                }
            } catch (KeyNotFoundException kNFE) { }

            try {
                // new Boolean(String) gives true only for "true" in any letter case, so a null or
                // other value yields false; a missing key also leaves the flag false.
                instance.setDesignated(new Boolean(d.getValue("Designated")));
            } catch (KeyNotFoundException kNFE) { }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    public CVACustomerPersonKeysOnlyTO() {
        super();
    }

    public Long getPersonKey() {
        return personKey;
    }

    public void setPersonKey(Long personKey) {
        this.personKey = personKey;
    }

    public boolean isDesignated() {
        return designated;
    }

    public void setDesignated(boolean designated) {
        this.designated = designated;
    }
}
