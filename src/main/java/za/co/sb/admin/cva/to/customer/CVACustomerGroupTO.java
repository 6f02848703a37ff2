/*
 * Carries one customer group's name, description, customer count, status, status description,
 * entity key, version and authorisation status, and converts it to and from a Data map of string
 * values. returnAsData writes every field under a fixed key, and returnInstanceFromData reads the
 * same keys back into a new instance, so the two key lists must stay in step. The Data's DTO class
 * name ties a map to this class and is checked before any value is read.
 */
package za.co.sb.admin.cva.to.customer;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class CVACustomerGroupTO implements TransferObject {

    private String customerGroupName;
    private String customerGroupDescription;
    /**
     * Primitive, so it is never null and is always written, defaulting to 0 when never set.
     */
    private long noOfCustomers;
    private String status;
    private String statusDescription;
    /**
     * Boxed so an unset key can be null; it is written and read back as null rather than as zero.
     */
    private Long entityKey;
    private long version;
    private String authoriseStatus;


    /**
     * Builds the map with this class's name as the DTO class name, then one entry per field; null
     * object fields are stored as null values rather than left out, so every key is always present
     * in the result.
     */
    public Data returnAsData() {
        Data returningData = new DataImpl();
        returningData.setDTOClassName(this.getClass().getName());

        if (getCustomerGroupName() != null) {
            returningData.addValue("CustomerGroupName", getCustomerGroupName().toString());
        } else {
            returningData.addValue("CustomerGroupName", null);
        }

        if (getCustomerGroupDescription() != null) {
            returningData.addValue("CustomerGroupDescription", getCustomerGroupDescription().toString());
        } else {
            returningData.addValue("CustomerGroupDescription", null);
        }

        // Primitive counts are always written as decimal text, for example 42 becomes "42" and
        // parses back to 42.
        returningData.addValue("NoOfCustomers", Long.toString(getNoOfCustomers()));

        if (getStatus() != null) {
            returningData.addValue("Status", getStatus().toString());
        } else {
            returningData.addValue("Status", null);
        }

        if (getStatusDescription() != null) {
            returningData.addValue("StatusDescription", getStatusDescription().toString());
        } else {
            returningData.addValue("StatusDescription", null);
        }

        if (getEntityKey() != null) {
            returningData.addValue("EntityKey", getEntityKey().toString());
        } else {
            returningData.addValue("EntityKey", null);
        }

        returningData.addValue("Version", Long.toString(getVersion()));

        if (getAuthoriseStatus() != null) {
            returningData.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
        } else {
            returningData.addValue("AuthoriseStatus", null);
        }

        return returningData;
    };


    /**
     * Uses this instance only for its class name; the result is a new object filled from d, and a
     * map tagged with any other class name is rejected with a RuntimeException.
     */
    public TransferObject returnInstanceFromData(Data d) {
        if (this.getClass().getName().equals(d.getDTOClassName())) {
             CVACustomerGroupTO instance = new CVACustomerGroupTO();

            // Each field sits in its own try, so a missing key leaves just that field at its
            // default (null or 0) while the rest still load.
            try {
                if (d.getValue("CustomerGroupName") != null) {
                    instance.setCustomerGroupName(new String(d.getValue("CustomerGroupName")));
                }
            } catch (KeyNotFoundException kNFE) { }

            try {
                if (d.getValue("CustomerGroupDescription") != null) {
                    instance.setCustomerGroupDescription(new String(d.getValue("CustomerGroupDescription")));
                }
            } catch (KeyNotFoundException kNFE) { }

            try {
                // Unlike the object fields there is no null check here; the value must parse as a
                // long, and a NumberFormatException from parseLong is not caught by the
                // KeyNotFoundException handler.
                instance.setNoOfCustomers(Long.parseLong(d.getValue("NoOfCustomers")));
            } catch (KeyNotFoundException kNFE) { }

            try {
                if (d.getValue("Status") != null) {
                    instance.setStatus(new String(d.getValue("Status")));
                }
            } catch (KeyNotFoundException kNFE) { }

            try {
                if (d.getValue("StatusDescription") != null) {
                    instance.setStatusDescription(new String(d.getValue("StatusDescription")));
                }
            } catch (KeyNotFoundException kNFE) { }

            try {
                if (d.getValue("EntityKey") != null) {
                    // Text such as "1001" becomes Long 1001; a null value skips the setter so
                    // entityKey stays null, matching what returnAsData wrote for an unset key.
                    instance.setEntityKey(new Long(d.getValue("EntityKey")));
                }
            } catch (KeyNotFoundException kNFE) { }

            try {
                instance.setVersion(Long.parseLong(d.getValue("Version")));
            } catch (KeyNotFoundException kNFE) { }

            try {
                if (d.getValue("AuthoriseStatus") != null) {
                    instance.setAuthoriseStatus(new String(d.getValue("AuthoriseStatus")));
                }
            } catch (KeyNotFoundException kNFE) { }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    };


    public String getCustomerGroupName() {
        return customerGroupName;
    }

    public void setCustomerGroupName(String customerGroupName) {
        this.customerGroupName = customerGroupName;
    }

    public String getCustomerGroupDescription() {
        return customerGroupDescription;
    }

    public void setCustomerGroupDescription(String customerGroupDescription) {
        this.customerGroupDescription = customerGroupDescription;
    }

    public long getNoOfCustomers() {
        return noOfCustomers;
    }

    public void setNoOfCustomers(long noOfCustomers) {
        this.noOfCustomers = noOfCustomers;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(Long entityKey) {
        this.entityKey = entityKey;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getAuthoriseStatus() {
        return authoriseStatus;
    }

    public void setAuthoriseStatus(String authoriseStatus) {
        this.authoriseStatus = authoriseStatus;
    }
}
