package za.co.sb.admin.cva.to.endorsements;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Transfer object holding endorsement search criteria. It converts to and from a flat Data map
 * whose keys are the property names with an upper-case first letter. returnAsData and
 * returnInstanceFromData must use the same keys, or a value does not survive a round trip.
 */
public class EndorsementQueryTO
    implements TransferObject {

    /**
     * The type of entity that has generated an audit event.
     */
    private String eventEntityType;

    /**
     * The main functional area for which an endorsement is required.
     */
    private String eventFunction;

    /**
     * The type of category group isActive etc...
     */
    private String entityName;

    /**
     * The eventEntityKey that the event is generated upon.
     */
    private Long entityKey;

    /**
     * The role of the Endorsing user.
     */
    private String role;

    /**
     * The person dOpid of the Endorsing user.
     */
    private String userName;

    /**
     * From Date
     */
    private Long fromDate;


    /**
     * To Date
     */
    private Long toDate;

    /**
     * Flag to indicate advanced search or not
     */
    private boolean advancedSearch;

    /**
     * Initiator User
     */
    private String initiatorUser;

    /**
     * Awaiting endorsements
     */
    private boolean awaitingEndorsement;

    /**
     * The default getter that returns the Data object.
     * @return Data - The Data object.
     */
    public Data returnAsData() {
        // Every property is written, even when unset. Object fields get a null value and the two
        // flags are always "true" or "false", so a reader finds every key present.
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());

        if (this.getEventEntityType() != null) {
            data.addValue("EventEntityType", this.getEventEntityType().toString());
        } else {
            data.addValue("EventEntityType", null);
        }

        if (this.getEventFunction() != null) {
            data.addValue("EventFunction", this.getEventFunction().toString());
        } else {
            data.addValue("EventFunction", null);
        }

        if (this.getEntityName() != null) {
            data.addValue("EntityName", this.getEntityName().toString());
        } else {
            data.addValue("EntityName", null);
        }

        if (this.getEntityKey() != null) {
            data.addValue("EntityKey", this.getEntityKey().toString());
        } else {
            data.addValue("EntityKey", null);
        }

        if (this.getRole() != null) {
            data.addValue("Role", this.getRole().toString());
        } else {
            data.addValue("Role", null);
        }
        if (this.getUserName() != null) {
            data.addValue("UserName", this.getUserName().toString());
        } else {
            data.addValue("UserName", null);
        }

        if (this.getFromDate() != null) {
            data.addValue("FromDate", this.getFromDate().toString());
        } else {
            data.addValue("FromDate", null);
        }

        if (this.getToDate() != null) {
            data.addValue("ToDate", this.getToDate().toString());
        } else {
            data.addValue("ToDate", null);
        }

        // The flag is a primitive and cannot be null, so it has no null branch.
        data.addValue("AdvancedSearch", Boolean.toString(this.isAdvancedSearch()));

        if (this.getInitiatorUser() != null) {
            data.addValue("InitiatorUser", this.getInitiatorUser().toString());
        } else {
            data.addValue("InitiatorUser", null);
        }

        data.addValue("AwaitingEndorsement", Boolean.toString(this.getAwaitingEndorsement()));

        return data;
    }

    /**
     * Returns a new instance of EndorsementQueryTO from the specified Data object.
     * @param data - The Data object containing the values.
     * @return TransferObject - The populated object.
     */
    public TransferObject returnInstanceFromData(Data data) {
        // This instance is used only for the class name check. A fresh object is built and
        // returned, so the receiver is never changed. Data tagged with another class name is
        // rejected with a RuntimeException instead of being partly read.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            EndorsementQueryTO newValue = new EndorsementQueryTO();

            // Each field has its own try block, so a missing key skips only that field and the
            // rest are still read.
            try {
                // *** EventEntityType ***
                if (data.getValue("EventEntityType") != null) {
                    newValue.setEventEntityType(new String(data.getValue("EventEntityType")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            try {
                // *** EventFunction ***
                if (data.getValue("EventFunction") != null) {
                    newValue.setEventFunction(new String(data.getValue("EventFunction")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            try {
                // *** EntityName ***
                if (data.getValue("EntityName") != null) {
                    newValue.setEntityName(new String(data.getValue("EntityName")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            try {
                // *** EntityKey ***
                if (data.getValue("EntityKey") != null) {
                    // The stored text must be a decimal long, such as "42" for an entity key of
                    // 42. Other text throws NumberFormatException, which is not caught here and
                    // ends the whole conversion.
                    newValue.setEntityKey(new Long(data.getValue("EntityKey")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            try {
                // *** Role ***
                if (data.getValue("Role") != null) {
                    newValue.setRole(new String(data.getValue("Role")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            try {
                // *** UserName ***
                if (data.getValue("UserName") != null) {
                    newValue.setUserName(new String(data.getValue("UserName")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            try {
                // *** FromDate ***
                if (data.getValue("FromDate") != null) {
                    // Dates travel as the decimal text of the Long, so a fromDate of 1500 is
                    // written as "1500" and read back as 1500.
                    newValue.setFromDate(new Long(data.getValue("FromDate")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }
            try {
                // *** ToDate ***
                if (data.getValue("ToDate") != null) {
                    newValue.setToDate(new Long(data.getValue("ToDate")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            // Boolean(String) gives true only for "true" in any letter case. A null or any other
            // text reads as false, so an unreadable flag turns into false instead of failing.
            try {
                // *** AdvancedSearch ***
                newValue.setAdvancedSearch(new Boolean(data.getValue("AdvancedSearch")).booleanValue());
            } catch (KeyNotFoundException e) {
                // The flag hasn't been set, so we leave it as false.
            }


            try {
                // *** InitiatorUser ***
                if (data.getValue("InitiatorUser") != null) {
                    newValue.setInitiatorUser(new String(data.getValue("InitiatorUser")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            try {
                // *** AwaitingEndorsement ***
                newValue.setAwaitingEndorsement(new Boolean(data.getValue("AwaitingEndorsement")).booleanValue());
            } catch (KeyNotFoundException e) {
                // The flag hasn't been set, so we leave it as false.
            }

            // Fields whose key is absent, or whose value comes back null, keep the defaults of a
            // new instance: null for objects and false for the flags.
            return newValue;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * Return the Awaiting endorsement flag
     * @return the awaiting endorsement flag
     */
    public boolean getAwaitingEndorsement() {
        return awaitingEndorsement;
    }

    /**
     * Set Awaiting endorsement flag
     * @param awaitingEndorsement
     */
    public void setAwaitingEndorsement(final boolean awaitingEndorsement) {
        this.awaitingEndorsement = awaitingEndorsement;
    }

    /**
     * @return Returns the entityName.
     */
    public String getEntityName() {
        return entityName;
    }
    /**
     * @param entityName The entityName to set.
     */
    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
    /**
     * @return Returns the eventType.
     */
    public String getEventEntityType() {
        return eventEntityType;
    }
    /**
     * @param eventType The eventType to set.
     */
    public void setEventEntityType(String eventType) {
        this.eventEntityType = eventType;
    }
    /**
     * @return Returns the eventFunction.
     */
    public String getEventFunction() {
        return eventFunction;
    }
    /**
     * @param eventFunction The eventFunction to set.
     */
    public void setEventFunction(String eventFunction) {
        this.eventFunction = eventFunction;
    }
    /**
     * @return Returns the fromDate.
     */
    public Long getFromDate() {
        return fromDate;
    }
    /**
     * @param fromDate The fromDate to set.
     */
    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }
    /**
     * @return Returns the role.
     */
    public String getRole() {
        return role;
    }
    /**
     * @param role The role to set.
     */
    public void setRole(String role) {
        this.role = role;
    }
    /**
     * @return Returns the toDate.
     */
    public Long getToDate() {
        return toDate;
    }
    /**
     * @param toDate The toDate to set.
     */
    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }
    /**
     * @return user name
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return the entity key
     */
    public Long getEntityKey() {
        return entityKey;
    }
    /**
     * @param key
     */
    public void setEntityKey(Long key) {
        this.entityKey = key;
    }

    /**
     * Return the advanced flag
     * @return the advanced search flag
     */
    public boolean isAdvancedSearch() {
        return advancedSearch;
    }

    /**
     * Set the advanced flag
     * @param advancedSearch
     */
    public void setAdvancedSearch(boolean advancedSearch) {
        this.advancedSearch = advancedSearch;
    }

    /**
     * @return the initiatorUser
     */
    public String getInitiatorUser() {
        return initiatorUser;
    }

    /**
     * @param initiatorUser the initiatorUser to set
     */
    public void setInitiatorUser(String initiatorUser) {
        this.initiatorUser = initiatorUser;
    }

}
