/*
 * Carries one endorser's identity, contact and account details and converts them to and from a
 * flat Data node keyed by field name. returnAsData writes every field, with a null value for unset
 * ones. returnInstanceFromData reads them back into a fresh instance and leaves a field null when
 * its value is null or its key is absent. EndorserListTO collects these objects through
 * addBankUser and writes each one as a child node of its own Data tree.
 */
package za.co.sb.admin.cva.to.endorsements;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class EndorserTO implements TransferObject {

    /**
     * Every field except entityKey is a String. All of them start null and stay null until a
     * setter or returnInstanceFromData assigns them.
     */
    private String userId;
    private String personName;
    private String phoneNumber;
    private String mobileNumber;
    private String emailAddress;
    /**
     * The only numeric field: it travels as its decimal string and is parsed back with new Long.
     */
    private Long entityKey;
    private String customerName;
    private String userAccountName;
    
    /**
     * All eight keys are written even when a field is null, so a reader finds every key and a null
     * value marks an unset field.
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        // toString on a String returns the same text, so these branches store the field value
        // unchanged.
        if (getUserId() != null) {
            data.addValue("UserId", getUserId().toString());
        } else {
            data.addValue("UserId", null);
        }
        if (getPersonName() != null) {
            data.addValue("PersonName", getPersonName().toString());
        } else {
            data.addValue("PersonName", null);
        }
        if (getPhoneNumber() != null) {
            data.addValue("PhoneNumber", getPhoneNumber().toString());
        } else {
            data.addValue("PhoneNumber", null);
        }
        if (getMobileNumber() != null) {
            data.addValue("MobileNumber", getMobileNumber().toString());
        } else {
            data.addValue("MobileNumber", null);
        }
        if (getEmailAddress() != null) {
            data.addValue("EmailAddress", getEmailAddress().toString());
        } else {
            data.addValue("EmailAddress", null);
        }
        if (getEntityKey() != null) {
            // A key of 1234 is written as "1234", which the reader turns back into the same Long.
            data.addValue("EntityKey", getEntityKey().toString());
        } else {
            data.addValue("EntityKey", null);
        }
        if (getCustomerName() != null) {
            data.addValue("CustomerName", getCustomerName().toString());
        } else {
            data.addValue("CustomerName", null);
        }
        if (getUserAccountName() != null) {
            data.addValue("UserAccountName", getUserAccountName().toString());
        } else {
            data.addValue("UserAccountName", null);
        }
        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        // The node must carry this exact class name, the one returnAsData sets; any other name
        // throws a RuntimeException.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            EndorserTO instance = new EndorserTO();
            // Each value is fetched twice, once for the null test and once for the copy. A missing
            // key throws KeyNotFoundException, which is caught, so that field stays null while the
            // others still load.
            try {
                if (data.getValue("UserId") != null) {
                    instance.setUserId(new String(data.getValue("UserId")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                if (data.getValue("PersonName") != null) {
                    instance.setPersonName(new String(data.getValue("PersonName")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                if (data.getValue("PhoneNumber") != null) {
                    instance.setPhoneNumber(new String(data.getValue("PhoneNumber")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                if (data.getValue("MobileNumber") != null) {
                    instance.setMobileNumber(new String(data.getValue("MobileNumber")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                if (data.getValue("EmailAddress") != null) {
                    instance.setEmailAddress(new String(data.getValue("EmailAddress")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                // A value that is not a decimal long, such as "12a", throws NumberFormatException,
                // which is not caught here and leaves the method.
                if (data.getValue("EntityKey") != null) {
                    instance.setEntityKey(new Long(data.getValue("EntityKey")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                if (data.getValue("CustomerName") != null) {
                    instance.setCustomerName(new String(data.getValue("CustomerName")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                if (data.getValue("UserAccountName") != null) {
                    instance.setUserAccountName(new String(data.getValue("UserAccountName")));
                }
            } catch (KeyNotFoundException e) {
            }

            // The fields are independent, so a missing or null value affects only its own field.
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * Plain accessors; none of them copies or checks its value.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(Long entityKey) {
        this.entityKey = entityKey;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getUserAccountName() {
        return userAccountName;
    }

    public void setUserAccountName(String userAccountName) {
        this.userAccountName = userAccountName;
    }
}
