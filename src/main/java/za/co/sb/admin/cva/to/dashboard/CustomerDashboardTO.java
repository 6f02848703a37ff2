/*
 * Holds a set of customer dashboard values and converts them to and from the generic Data
 * key/value form. returnAsData writes every field as text under a fixed key and tags the result
 * with this class's name. returnInstanceFromData checks that tag, then reads the same keys back
 * into a new instance and leaves the receiver untouched. A field only survives the round trip if
 * its key string is spelled the same in both methods. The remaining methods are plain accessors
 * with no validation.
 */
package za.co.sb.admin.cva.to.dashboard;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Both conversion methods list the same keys, so a new field needs an entry in each of them as
 * well as an accessor pair.
 */
public class CustomerDashboardTO implements TransferObject {

    private Long daysToChangePassword;
    private Long firstEndorsementDate;
    private Boolean isTokenRquired;
    private Long lastEndorsementDate;
    private String numberOfCustomerEndorsements;
    private Long NumOfDaysLeftToTokenEffectiveDate;
    private Long previousLoginTime;
    /**
     * This is a primitive, so it defaults to false and returnAsData always writes it, never as
     * null.
     */
    private boolean requiresEndorsement;
    private String tokenStatus;
    /**
     * Like requiresEndorsement, this is a primitive: it defaults to 0 and is always written as
     * decimal text.
     */
    private int messageAlertCount;
    private String numberOfCustomerAuthorisations;
    private String numberOfCustomerAudits;

    @Override
    public Data returnAsData() {
        Data data = new DataImpl();
        // returnInstanceFromData compares this class-name tag before reading anything, so Data
        // built here can only be read back by this class.
        data.setDTOClassName(this.getClass().getName());

        // A null field is still written, as a null value under its key, so the key exists; the
        // reader skips null values, and the field stays null on the rebuilt instance.
        if (getDaysToChangePassword() != null) {
            // Long.toString gives plain decimal text, so 30 becomes "30", which the matching parse
            // in returnInstanceFromData turns back into 30.
            data.addValue("DaysToChangePassword", getDaysToChangePassword().toString());
        } else {
            data.addValue("DaysToChangePassword", null);
        }

        if (getFirstEndorsementDate() != null) {
            data.addValue("FirstEndorsementDate", getFirstEndorsementDate().toString());
        } else {
            data.addValue("FirstEndorsementDate", null);
        }

        if (getIsTokenRquired() != null) {
            // The value is written as "true" or "false", so new Boolean in the reader restores the
            // same value.
            data.addValue("IsTokenRquired", getIsTokenRquired().toString());
        } else {
            data.addValue("IsTokenRquired", null);
        }

        if (getLastEndorsementDate() != null) {
            data.addValue("LastEndorsementDate", getLastEndorsementDate().toString());
        } else {
            data.addValue("LastEndorsementDate", null);
        }

        // The endorsement, authorisation and audit counts are held as String, so they pass through
        // as text with no number parsing in either direction.
        if (getNumberOfCustomerEndorsements() != null) {
            data.addValue("NumberOfCustomerEndorsements", getNumberOfCustomerEndorsements().toString());
        } else {
            data.addValue("NumberOfCustomerEndorsements", null);
        }

        if (getNumOfDaysLeftToTokenEffectiveDate() != null) {
            data.addValue("NumOfDaysLeftToTokenEffectiveDate", getNumOfDaysLeftToTokenEffectiveDate().toString());
        } else {
            data.addValue("NumOfDaysLeftToTokenEffectiveDate", null);
        }

        if (getPreviousLoginTime() != null) {
            data.addValue("PreviousLoginTime", getPreviousLoginTime().toString());
        } else {
            data.addValue("PreviousLoginTime", null);
        }

        // No null branch is needed because the field is a primitive; the text is always "true" or
        // "false".
        data.addValue("RequiresEndorsement", Boolean.toString(getRequiresEndorsement()));

        if (getTokenStatus() != null) {
            data.addValue("TokenStatus", getTokenStatus().toString());
        } else {
            data.addValue("TokenStatus", null);
        }

        // A count of 5, for example, is written as "5".
        data.addValue("MessageAlertCount", Integer.toString(getMessageAlertCount()));

        if (getNumberOfCustomerAuthorisations() != null) {
            data.addValue("NumberOfCustomerAuthorisations", getNumberOfCustomerAuthorisations().toString());
        } else {
            data.addValue("NumberOfCustomerAuthorisations", null);
        }

        if (getNumberOfCustomerAudits() != null) {
            data.addValue("NumberOfCustomerAudits", getNumberOfCustomerAudits().toString());
        } else {
            data.addValue("NumberOfCustomerAudits", null);
        }

        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // The stored tag must equal this class's fully qualified name exactly; any other tag goes
        // straight to the exception below without reading any value.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            // The result is a new object, and the receiver is only used for its class name, so any
            // instance can serve as the factory.
            CustomerDashboardTO instance = new CustomerDashboardTO();

            // Each key has its own try block, so a missing key leaves only that field at its
            // default and the remaining keys are still read.
            try {
                if (data.getValue("DaysToChangePassword") != null) {
                    // new Long parses decimal text; text that is not a valid long throws
                    // NumberFormatException, which is not caught here and ends the whole call.
                    instance.setDaysToChangePassword(new Long(data.getValue("DaysToChangePassword")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("FirstEndorsementDate") != null) {
                    instance.setFirstEndorsementDate(new Long(data.getValue("FirstEndorsementDate")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("IsTokenRquired") != null) {
                    // new Boolean gives true only for "true" in any letter case; any other
                    // non-null text gives false.
                    instance.setIsTokenRquired(new Boolean(data.getValue("IsTokenRquired")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("LastEndorsementDate") != null) {
                    instance.setLastEndorsementDate(new Long(data.getValue("LastEndorsementDate")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("NumberOfCustomerEndorsements") != null) {
                    // new String makes a separate String with the same characters as the stored
                    // value.
                    instance.setNumberOfCustomerEndorsements(new String(data.getValue("NumberOfCustomerEndorsements")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("NumOfDaysLeftToTokenEffectiveDate") != null) {
                    instance.setNumOfDaysLeftToTokenEffectiveDate(new Long(data.getValue("NumOfDaysLeftToTokenEffectiveDate")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("PreviousLoginTime") != null) {
                    instance.setPreviousLoginTime(new Long(data.getValue("PreviousLoginTime")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                // Unlike the wrapped fields, this key has no null check: a null stored value gives
                // false through new Boolean, the same as the field's default.
                instance.setRequiresEndorsement(new Boolean(data.getValue("RequiresEndorsement")));
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("TokenStatus") != null) {
                    instance.setTokenStatus(new String(data.getValue("TokenStatus")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                // Integer.parseInt expects the decimal text that returnAsData always writes for
                // this key.
                instance.setMessageAlertCount(Integer.parseInt(data.getValue("MessageAlertCount")));
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("NumberOfCustomerAuthorisations") != null) {
                    instance.setNumberOfCustomerAuthorisations(new String(data.getValue("NumberOfCustomerAuthorisations")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("NumberOfCustomerAudits") != null) {
                    instance.setNumberOfCustomerAudits(new String(data.getValue("NumberOfCustomerAudits")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            return instance;
        } else {
            // This is reached when the tag names another class, for example Data produced by
            // EndorsementCRUDTO.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    public Long getDaysToChangePassword() {
        return daysToChangePassword;
    }

    public Long getFirstEndorsementDate() {
        return firstEndorsementDate;
    }

    public Boolean getIsTokenRquired() {
        return isTokenRquired;
    }

    public Long getLastEndorsementDate() {
        return lastEndorsementDate;
    }

    public String getNumberOfCustomerEndorsements() {
        return numberOfCustomerEndorsements;
    }

    public Long getNumOfDaysLeftToTokenEffectiveDate() {
        return NumOfDaysLeftToTokenEffectiveDate;
    }

    public Long getPreviousLoginTime() {
        return previousLoginTime;
    }

    /**
     * The return type is primitive, so callers never get null here, unlike the wrapped getters.
     */
    public boolean getRequiresEndorsement() {
        return requiresEndorsement;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public void setDaysToChangePassword(Long daysToChangePassword) {
        this.daysToChangePassword = daysToChangePassword;
    }

    public void setFirstEndorsementDate(Long endorsementDate) {
        this.firstEndorsementDate = endorsementDate;
    }

    public void setIsTokenRquired(Boolean isTokenRquired) {
        this.isTokenRquired = isTokenRquired;
    }

    public void setLastEndorsementDate(Long endorsementDate) {
        this.lastEndorsementDate = endorsementDate;
    }

    public void setNumberOfCustomerEndorsements(String numberOfCustomerEndorsements) {
        this.numberOfCustomerEndorsements = numberOfCustomerEndorsements;
    }

    public void setNumOfDaysLeftToTokenEffectiveDate(Long numOfDaysLeftToTokenEffectiveDate) {
        this.NumOfDaysLeftToTokenEffectiveDate = numOfDaysLeftToTokenEffectiveDate;
    }

    public void setPreviousLoginTime(Long previousLoginTime) {
        this.previousLoginTime = previousLoginTime;
    }

    public void setRequiresEndorsement(boolean requiresEndorsement) {
        this.requiresEndorsement = requiresEndorsement;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public int getMessageAlertCount() {
        return messageAlertCount;
    }

    public void setMessageAlertCount(int messageAlertCount) {
        this.messageAlertCount = messageAlertCount;
    }

    public String getNumberOfCustomerAuthorisations() {
        return numberOfCustomerAuthorisations;
    }

    public void setNumberOfCustomerAuthorisations(String numberOfCustomerAuthorisations) {
        this.numberOfCustomerAuthorisations = numberOfCustomerAuthorisations;
    }

    public String getNumberOfCustomerAudits() {
        return numberOfCustomerAudits;
    }

    public void setNumberOfCustomerAudits(String numberOfCustomerAudits) {
        this.numberOfCustomerAudits = numberOfCustomerAudits;
    }
}
