/*
 * Holds one audit message entry, made up of a sequence number, a message key and domain, and an
 * array of string parameters, and turns it into the Data tree and back. returnAsData writes each
 * field as a string value, spreading the array over a length key and one key per element.
 * returnInstanceFromData parses those values back into a new instance, and each field has its own
 * try so that a missing key leaves only that field unset.
 */
package za.co.sb.admin.cva.to.auditlog;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class AuditDetailsTO implements TransferObject {
    
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        // The int is always written as decimal text, so 0 goes out even if the number was never
        // set.
        data.addValue("SequenceNumber", Integer.toString(getSequenceNumber()));
        if (getMessageKey() != null) {
            data.addValue("MessageKey", getMessageKey().toString());
        } else {
            data.addValue("MessageKey", null);
        }
        if (getMessageDomain() != null) {
            data.addValue("MessageDomain", getMessageDomain().toString());
        } else {
            data.addValue("MessageDomain", null);
        }
        // A null array writes nothing. The array {a, b} writes Parameters._ARRAY_LENGTH as 2, then
        // Parameters.0 as a and Parameters.1 as b.
        if (getParameters() != null) {
            data.addValue("Parameters._ARRAY_LENGTH", Integer.toString(getParameters().length));
            for (int i = 0; i < getParameters().length; i++) {
                data.addValue("Parameters."+i,getParameters()[i]);
            }
        }
        return data;
    }
    
    public TransferObject returnInstanceFromData(Data data) {
        // The Data must carry exactly this class's name, or a RuntimeException is thrown.
        if(this.getClass().getName().equals(data.getDTOClassName())){
            TransferObject instance = new AuditDetailsTO();
            // Only KeyNotFoundException is caught, so a SequenceNumber value that is not a decimal
            // int throws NumberFormatException out of this method.
            try {
                ((AuditDetailsTO) instance).setSequenceNumber(Integer.parseInt(data.getValue("SequenceNumber")));
            } catch (KeyNotFoundException ex) {}
            try {
                // A null value skips the setter and leaves the field null. The same holds for
                // MessageDomain below.
                if (data.getValue("MessageKey") != null) {
                    ((AuditDetailsTO) instance).setMessageKey(new String(data.getValue("MessageKey")));
                }
            } catch (KeyNotFoundException ex) {}
            try {
                if (data.getValue("MessageDomain") != null) {
                    ((AuditDetailsTO) instance).setMessageDomain(new String(data.getValue("MessageDomain")));
                }
            } catch (KeyNotFoundException ex) {}
            try {
                int ParametersLength = Integer.parseInt(data.getValue("Parameters._ARRAY_LENGTH"));
                // A length of -1 leaves the array null and 0 gives an empty array. A length n
                // reads Parameters.0 through Parameters.n-1 in order, so a stored 2 rebuilds {a,
                // b}.
                if (ParametersLength != -1) {
                    List ParametersList = new ArrayList();
                    for (int i = 0; i < ParametersLength; i++) {
                        ParametersList.add(data.getValue("Parameters."+i));
                    }
                    ((AuditDetailsTO) instance).setParameters(((String[]) ParametersList.toArray(new String[0])));
                }
            } catch (KeyNotFoundException ex) {}
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
    
    
    
    
    /**
     * Starts null, and returnAsData treats null as no array at all rather than an empty one.
     */
    private String[] parameters = null;
    private String messageDomain;
    private String messageKey;
    private int sequenceNumber;

    public String[] getParameters() {
        return parameters;
    }

    public void setParameters(String[] parameters) {
        this.parameters = parameters;
    }

    public String getMessageDomain() {
        return messageDomain;
    }

    public void setMessageDomain(String messageDomain) {
        this.messageDomain = messageDomain;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
