package za.co.sb.admin.cva.to.endorsements;

import za.co.sb.admin.cva.to.auditlog.AuditDetailsListTO;
import za.co.sb.admin.cva.to.auditlog.AuditDetailsTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * This class is the implementation of a transfer object to contain basic
 * information to transfer Endorsement data.
 */
public class EndorsementTO
    implements TransferObject {

    /**
     * The datetime that the event was generated.
     */
    private Long dateTime;

    /**
     * The persistance id of the Audit Event Entity
     */
    private Long endorsementKey;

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
     * The role of the Endorsing user.
     */
    private String role;

    /**
     * The person dOpid of the Endorsing user.
     */
    private String userName;

    /**
     * flag to indicate if this endorsement can be declined by the logon user
     */
    private boolean canBeDeclined;

    /**
     * flag to indicate if this endorsement can be endorsed by the logon user
     */
    private boolean canBeEndorsed;

    /**
     * Reason why the endorsement cannot be endorsed by the logon user
     */
    private String reasonForNoEndorse;

    /**
     * flag to indicate if logon user is initiator of this endorsement
     */
    private boolean initiator;

    /**
     * The collection of endorsement details.
     */
    private AuditDetailsListTO endorsementDetails;

    /**
     * The simple type name of the entity.
     */
    private String simpleEntityType;

    /**
     * The key of the original entity associated with the event.
     */
    private Long targetEntityKey;

    /**
     * Contruct an endorsement
     */
    public EndorsementTO() {
        endorsementDetails = null;
        // The reason starts as an empty string, not null, so returnAsData writes "" unless a
        // caller sets null. Both flags start false, so endorsing and declining are refused until
        // set.
        reasonForNoEndorse = "";
        canBeEndorsed = false;
        canBeDeclined = false;
    }

    /**
     * This method adds a detail to the internal collection of details
     *
     * @param detail - details to add
     */
    public void addEndorsementDetail(final AuditDetailsTO detail) {
        // The list is created on first use, so details stay null until a detail is added or a list
        // is set. Until then returnAsData writes no EndorsementDetails child at all.
        if (this.endorsementDetails == null) {
            // Create the internal list
            this.endorsementDetails = new AuditDetailsListTO();
        }
        this.endorsementDetails.addAuditDetails(detail);
    }

    /**
     * Get the endorsement details
     *
     * @return the endorsement details
     */
    public AuditDetailsListTO getEndorsementDetails() {
        return endorsementDetails;
    }

    /**
     * Set the endorsement details
     *
     * @param details - the endorsement details
     */
    public void setEndorsementDetails(final AuditDetailsListTO details) {
        // This replaces any list built by addEndorsementDetail. Passing null clears it, and the
        // next add starts a new list.
        endorsementDetails = details;
    }
    /**
     * The default getter that returns the Data object.
     *
     * @return Data - The Data object.
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());

        if (this.getDateTime() != null) {
            data.addValue("DateTime", this.getDateTime().toString());
        } else {
            data.addValue("DateTime", null);
        }

        if (this.getEndorsementKey() != null) {
            data.addValue("EndorsementKey", this.getEndorsementKey().toString());
        } else {
            data.addValue("EndorsementKey", null);
        }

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

        if (this.getReasonForNoEndorse() != null) {
            data.addValue("ReasonForNoEndorse", this.getReasonForNoEndorse().toString());
        } else {
            data.addValue("ReasonForNoEndorse", null);
        }

        // The three flags are primitives and are always written as "true" or "false", never null.
        data.addValue("CanBeEndorsed", Boolean.toString(this.getCanBeEndorsed()));

        data.addValue("CanBeDeclined", Boolean.toString(this.getCanBeDeclined()));

        data.addValue("Initiator", Boolean.toString(this.isInitiator()));

        // Details go into a nested child Data, not a flat value. With no list, no child key is
        // written, and the reader then leaves the details null.
        if (this.getEndorsementDetails() != null) {
            try {
                data.addChild("EndorsementDetails", TransferObjectUtil.returnAsData(this.getEndorsementDetails()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }

        if (this.getSimpleEntityType() != null) {
            data.addValue("SimpleEntityType", this.getSimpleEntityType().toString());
        } else {
            data.addValue("SimpleEntityType", null);
        }

        if (this.getTargetEntityKey() != null) {
            data.addValue("TargetEntityKey", this.getTargetEntityKey().toString());
        } else {
            data.addValue("TargetEntityKey", null);
        }

                return data;
    }

    /**
     * Returns a new instance of EndorsementTO from the specified Data object.
     *
     * @param data - The Data object containing the values.
     * @return TransferObject - The populated object.
     */
    public TransferObject returnInstanceFromData(Data data) {
        // This instance is used only for the class name check, and a new object is returned. A
        // mismatched name throws a RuntimeException.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            EndorsementTO newValue = new EndorsementTO();

            try {
                // *** DateTime ***
                if (data.getValue("DateTime") != null) {
                    // The value is stored as decimal text, so a DateTime of 1500 is written as
                    // "1500" and read back as 1500. Non-numeric text throws NumberFormatException,
                    // which is not caught here.
                    newValue.setDateTime(new Long(data.getValue("DateTime")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            try {
                // *** EndorsementKey ***
                if (data.getValue("EndorsementKey") != null) {
                    newValue.setEndorsementKey(new Long(data.getValue("EndorsementKey")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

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
                // *** ReasonForNoEndorse ***
                if (data.getValue("ReasonForNoEndorse") != null) {
                    // A stored null is skipped, so the new instance keeps its empty-string
                    // default. A reason set to null therefore comes back as "" after a round trip.
                    newValue.setReasonForNoEndorse(new String(data.getValue("ReasonForNoEndorse")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut at its default.
            }

            // Boolean(String) gives true only for "true" in any letter case. A null or other text
            // reads as false.
            try {
                // *** CanBeEndorsed ***
                newValue.setCanBeEndorsed(new Boolean(data.getValue("CanBeEndorsed")).booleanValue());
            } catch (KeyNotFoundException e) {
                // The flag hasn't been set, so we leave it as false.
            }

            try {
                // *** CanBeDeclined ***
                newValue.setCanBeDeclined(new Boolean(data.getValue("CanBeDeclined")).booleanValue());
            } catch (KeyNotFoundException e) {
                // The flag hasn't been set, so we leave it as false.
            }

            try {
                // *** Initiator ***
                newValue.setInitiator(new Boolean(data.getValue("Initiator")).booleanValue());
            } catch (KeyNotFoundException e) {
                // The flag hasn't been set, so we leave it as false.
            }

            // A missing EndorsementDetails child raises KeyNotFoundException, which is ignored, so
            // the details stay null.
            try {
                // The class name recorded on the child decides what is created. That class must be
                // loadable and have a public no-argument constructor, and its result must be an
                // AuditDetailsListTO or the cast throws ClassCastException.
                Class detailsTypeClass = Class.forName(data.getChild("EndorsementDetails").getDTOClassName(), false, EndorsementTO.class.getClassLoader());
                if (!TransferObject.class.isAssignableFrom(detailsTypeClass)) {
                    throw new ClassNotFoundException("Not a transfer object class - " + detailsTypeClass.getName());
                }
                TransferObject detailsInstance = (TransferObject)detailsTypeClass.newInstance();
                newValue.setEndorsementDetails((AuditDetailsListTO)TransferObjectUtil.returnInstanceFromData(detailsInstance, data.getChild("EndorsementDetails")));
            } catch (ClassNotFoundException ex) {
                // Reflection failures are printed and rethrown as RuntimeException, so a bad class
                // name fails the whole conversion instead of only dropping the details.
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException ex) {
            }

            try {
                // *** SimpleEntityType ***
                if (data.getValue("SimpleEntityType") != null) {
                    newValue.setSimpleEntityType(new String(data.getValue("SimpleEntityType")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

            try {
                // *** TargetEntityKey ***
                if (data.getValue("TargetEntityKey") != null) {
                    newValue.setTargetEntityKey(new Long(data.getValue("TargetEntityKey")));
                }
            } catch (KeyNotFoundException e) {
                // The value hasn't been set, so we leave the attribut as null.
            }

                        // Keys that are absent or hold null keep the constructor defaults: null
                        // for most fields, "" for the reason and false for the flags.
                        return newValue;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * @return Returns the dateTime.
     */
    public Long getDateTime() {
        return dateTime;
    }
    /**
     * @param dateTime The dateTime to set.
     */
    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }
    /**
     * @return Returns the endorsementKey.
     */
    public Long getEndorsementKey() {
        return endorsementKey;
    }
    /**
     * @param endorsementKey The endorsementKey to set.
     */
    public void setEndorsementKey(Long endorsementKey) {
        this.endorsementKey = endorsementKey;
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
     * @return Returns the can be declined flag.
     */
    public boolean getCanBeDeclined() {
        return this.canBeDeclined;
    }
    /**
     * @param canBeDeclined The can be declined flag.
     */
    public void setCanBeDeclined(boolean canBeDeclined) {
        this.canBeDeclined = canBeDeclined;
    }
    /**
     * @return Returns the can be endorsed flag.
     */
    public boolean getCanBeEndorsed() {
        return this.canBeEndorsed;
    }
    /**
     * @param canBeEndorsed The can be endorsed flag.
     */
    public void setCanBeEndorsed(boolean canBeEndorsed) {
        this.canBeEndorsed = canBeEndorsed;
    }

    /**
     * @return the reason for not being able to endorse
     */
    public String getReasonForNoEndorse() {
        return this.reasonForNoEndorse;
    }
    /**
     * @param reason
     */
    public void setReasonForNoEndorse(String reason) {
        this.reasonForNoEndorse = reason;
    }

    /**
     * Return the initiator flag
     * @return <code>true</code> if user is intiator else <code>false</code>
     */
    public boolean isInitiator() {
        return initiator;
    }

    /**
     * Set the initiator flag
     *
     * @param initiator
     */
    public void setInitiator(boolean initiator) {
        this.initiator = initiator;
    }

    /**
     * @return the simpleEntityType
     */
    public String getSimpleEntityType() {
        return simpleEntityType;
    }

    /**
     * @param simpleEntityType the simpleEntityType to set
     */
    public void setSimpleEntityType(String simpleEntityType) {
        this.simpleEntityType = simpleEntityType;
    }

    /**
     * @return the targetEntityKey
     */
    public Long getTargetEntityKey() {
        return targetEntityKey;
    }

    /**
     * @param targetEntityKey the targetEntityKey to set
     */
    public void setTargetEntityKey(Long targetEntityKey) {
        this.targetEntityKey = targetEntityKey;
    }
}
