/*
 * Carries the details of one account tied to an agreement: two Long keys and twelve strings.
 * returnAsData writes every field as a string value under a fixed key, and returnInstanceFromData
 * reads the same keys back into a new instance. Each key name must therefore match in both
 * methods, or that field is lost in the round trip. A null field is written with a null value, and
 * on read the null check skips its setter, so the field stays null.
 */
package za.co.sb.admin.cva.to.agreement;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class AgreementAccountDetailTO
    implements za.co.sb.core.to.TransferObject {
    public Data returnAsData() {
        Data data = new DataImpl();

        // The class name is stored so that returnInstanceFromData can refuse Data built for
        // another type.
        data.setDTOClassName(this.getClass().getName());

        if (getAgreementAccountKey() != null) {
            // toString on a String gives the same text, and on a Long it gives decimal digits, so
            // key 42 is written as "42".
            data.addValue("AgreementAccountKey", getAgreementAccountKey().toString());
        }
        else {
            data.addValue("AgreementAccountKey", null);
        }

        if (getAccountName() != null) {
            data.addValue("AccountName", getAccountName().toString());
        }
        else {
            data.addValue("AccountName", null);
        }

        // The text fields from here on are written as they stand, with no trimming or format
        // check.
        if (getAccountNumber() != null) {
            data.addValue("AccountNumber", getAccountNumber().toString());
        }
        else {
            data.addValue("AccountNumber", null);
        }

        if (getIBAN() != null) {
            data.addValue("IBAN", getIBAN().toString());
        }
        else {
            data.addValue("IBAN", null);
        }

        if (getAccountOwner() != null) {
            data.addValue("AccountOwner", getAccountOwner().toString());
        }
        else {
            data.addValue("AccountOwner", null);
        }

        if (getSwiftBIC() != null) {
            data.addValue("SwiftBIC", getSwiftBIC().toString());
        }
        else {
            data.addValue("SwiftBIC", null);
        }

        if (getBankName() != null) {
            data.addValue("BankName", getBankName().toString());
        }
        else {
            data.addValue("BankName", null);
        }

        if (getSortCode() != null) {
            data.addValue("SortCode", getSortCode().toString());
        }
        else {
            data.addValue("SortCode", null);
        }

        if (getCountry() != null) {
            data.addValue("Country", getCountry().toString());
        }
        else {
            data.addValue("Country", null);
        }

        if (getCurrency() != null) {
            data.addValue("Currency", getCurrency().toString());
        }
        else {
            data.addValue("Currency", null);
        }

        // AccountKey is the second Long field and is written in the same decimal form as
        // AgreementAccountKey.
        if (getAccountKey() != null) {
            data.addValue("AccountKey", getAccountKey().toString());
        }
        else {
            data.addValue("AccountKey", null);
        }

        if (getAgreementDescription() != null) {
            data.addValue("AgreementDescription", getAgreementDescription().toString());
        }
        else {
            data.addValue("AgreementDescription", null);
        }

        if (getStatus() != null) {
            data.addValue("Status", getStatus().toString());
        }
        else {
            data.addValue("Status", null);
        }

        // Action is the last key written. A field added to the class needs a block here and a
        // matching block in returnInstanceFromData.
        if (getAction() != null) {
            data.addValue("Action", getAction().toString());
        }
        else {
            data.addValue("Action", null);
        }

        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        // Only Data whose recorded class name equals this class's name is read; anything else
        // throws a RuntimeException naming this class.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            // Values are set on a new object, so the instance this method is called on is left
            // unchanged.
            AgreementAccountDetailTO instance = new AgreementAccountDetailTO();

            try {
                // Each field has its own try block, so a missing key, signalled by
                // KeyNotFoundException, skips only that field and the remaining fields are still
                // read.
                if (data.getValue("AgreementAccountKey") != null) {
                    // new Long parses the decimal text, so "42" becomes 42. Text that is not a
                    // whole number within long range throws NumberFormatException, which is not
                    // caught here and ends the whole read.
                    instance.setAgreementAccountKey(new Long(data.getValue("AgreementAccountKey")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("AccountName") != null) {
                    instance.setAccountName(new String(data.getValue("AccountName")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("AccountNumber") != null) {
                    instance.setAccountNumber(new String(data.getValue("AccountNumber")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                // The IBAN key feeds setIBAN, whose field is named iBAN; only the key text has to
                // match returnAsData.
                if (data.getValue("IBAN") != null) {
                    instance.setIBAN(new String(data.getValue("IBAN")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("AccountOwner") != null) {
                    instance.setAccountOwner(new String(data.getValue("AccountOwner")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("SwiftBIC") != null) {
                    instance.setSwiftBIC(new String(data.getValue("SwiftBIC")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("BankName") != null) {
                    instance.setBankName(new String(data.getValue("BankName")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("SortCode") != null) {
                    instance.setSortCode(new String(data.getValue("SortCode")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("Country") != null) {
                    instance.setCountry(new String(data.getValue("Country")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("Currency") != null) {
                    instance.setCurrency(new String(data.getValue("Currency")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("AccountKey") != null) {
                    // Same parse as AgreementAccountKey, with the same uncaught
                    // NumberFormatException on text that is not a whole number.
                    instance.setAccountKey(new Long(data.getValue("AccountKey")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("AgreementDescription") != null) {
                    instance.setAgreementDescription(new String(data.getValue("AgreementDescription")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("Status") != null) {
                    // Status and Action are taken as plain text; no allowed set of values is
                    // checked here.
                    instance.setStatus(new String(data.getValue("Status")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            try {
                if (data.getValue("Action") != null) {
                    instance.setAction(new String(data.getValue("Action")));
                }
            }
            catch (KeyNotFoundException knfe) {}

            // Fields whose keys were absent, or whose values were null, keep their default of
            // null.
            return instance;
        }
        else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * The fields have no initialiser, so a new instance starts with every field null.
     */
    private Long agreementAccountKey;
    private String accountName;
    private String accountNumber;
    private String iBAN;
    private String accountOwner;
    private String swiftBIC;
    private String bankName;
    private String sortCode;
    private String country;
    private String currency;
    private Long accountKey;
    private String agreementDescription;
    private String status;
    private String action;


    public Long getAgreementAccountKey() {
        return agreementAccountKey;
    }

    /**
     * The setters store the given value without checks, so any string, number or null is accepted.
     */
    public void setAgreementAccountKey(Long agreementAccountKey) {
        this.agreementAccountKey = agreementAccountKey;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountOwner() {
        return accountOwner;
    }

    public void setAccountOwner(String accountOwner) {
        this.accountOwner = accountOwner;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSwiftBIC() {
        return swiftBIC;
    }

    public void setSwiftBIC(String swiftBIC) {
        this.swiftBIC = swiftBIC;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getIBAN() {
        return iBAN;
    }

    /**
     * Stores into the field iBAN; the parameter name differs from it only in case.
     */
    public void setIBAN(String iban) {
        iBAN = iban;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public Long getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(Long accountKey) {
        this.accountKey = accountKey;
    }

    public String getAgreementDescription() {
        return agreementDescription;
    }

    public void setAgreementDescription(String agreementDescription) {
        this.agreementDescription = agreementDescription;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
