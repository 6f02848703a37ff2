/*
 * Carries what is needed to print an agreement: the account and product lists, plus the BIC code,
 * customer name, agreement name, description and status as text. returnAsData flattens these into
 * a Data map, nesting the two lists as child maps and writing every text field under its own key,
 * with null for unset values. returnInstanceFromData reverses this into a new object, rebuilding
 * each list from the class name recorded inside its child and copying the text fields as they are.
 * The key names in the two methods must match exactly, including the lowercase "f" in
 * BicCodeforPrint.
 */
package za.co.sb.admin.cva.to.agreement;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class AgreementDetailsPrintListTO implements TransferObject {
        private AgreementAccountListTO agreementAccountListTO;
        private AgreementProductListTO agreementProductListTO;
        private String bicCodeforPrint;
        private String customerName;
        private String agreementName;
        private String agreementDescription;
        private String agreementStatus;
    
    public AgreementDetailsPrintListTO(){
    }
    public Data returnAsData(){
        Data data = new DataImpl();
        // The class name stored here is what returnInstanceFromData compares against before it
        // accepts the map.
        data.setDTOClassName(this.getClass().getName());
        // Unset lists are omitted rather than written as null entries, unlike the text fields
        // further down.
        if(getAgreementAccountListTO()!=null){
            try {
                data.addChild("AgreementAccountListTO", TransferObjectUtil.returnAsData(getAgreementAccountListTO()));
            } catch (NullValueException ex) {
                 // On NullValueException the message is printed and the child is left out, so a
                 // later read treats the list as absent and leaves it null.
                 System.err.println(ex.getMessage());
        }
        }
        if(getAgreementProductListTO()!=null){
            try {
                data.addChild("AgreementProductListTO", TransferObjectUtil.returnAsData(getAgreementProductListTO()));
            } catch (NullValueException ex) {
                 System.err.println(ex.getMessage());
        }
        }
        if(getBicCodeforPrint()!=null){
            // Calling toString on a String gives back the same text; each of the five text fields
            // follows this value-or-null pattern.
            data.addValue("BicCodeforPrint", getBicCodeforPrint().toString());
        } else{
            data.addValue("BicCodeforPrint", null);
        }
        if(getCustomerName()!=null){
            data.addValue("CustomerName", getCustomerName().toString());
        } else{
            data.addValue("CustomerName", null);
        }
        if(getAgreementName()!=null){
            data.addValue("AgreementName", getAgreementName().toString());
        } else{
            data.addValue("AgreementName", null);
        }
        if(getAgreementDescription()!=null){
            data.addValue("AgreementDescription", getAgreementDescription().toString());
        } else{
            data.addValue("AgreementDescription", null);
        }
        if(getAgreementStatus()!=null){
            data.addValue("AgreementStatus", getAgreementStatus().toString());
        } else{
            data.addValue("AgreementStatus", null);
        }
        return data;
    }
    public TransferObject returnInstanceFromData(Data data){
        if(this.getClass().getName().equals(data.getDTOClassName())){
            // A fresh object is filled and returned; the receiver is used only for its class name.
            AgreementDetailsPrintListTO instance = new AgreementDetailsPrintListTO();
            try{
                // Loads the class named inside the stored child without initialising it, so
                // nothing in that class runs until it has passed the TransferObject check below.
                Class agreementAccountListTOClass = Class.forName(data.getChild("AgreementAccountListTO").getDTOClassName(), false, AgreementDetailsPrintListTO.class.getClassLoader());
                // This check means only classes implementing TransferObject are ever instantiated
                // from a name carried in the data.
                if (!TransferObject.class.isAssignableFrom(agreementAccountListTOClass)) {
                    throw new ClassNotFoundException("Not a transfer object class - " + agreementAccountListTOClass.getName());
                }
                // newInstance needs an accessible no-argument constructor; without one,
                // InstantiationException or IllegalAccessException ends up rethrown below.
                TransferObject agreementAccountListTOTO = (TransferObject)agreementAccountListTOClass.newInstance();
                instance.setAgreementAccountListTO((AgreementAccountListTO)TransferObjectUtil.returnInstanceFromData(agreementAccountListTOTO, data.getChild("AgreementAccountListTO")));
            }catch(ClassNotFoundException ex){
                 System.err.println(ex.getMessage());
                 // Reflection failures are printed and rethrown unchecked, which stops the whole
                 // rebuild.
                 throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                 System.err.println(ex.getMessage());
                 throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                 System.err.println(ex.getMessage());
                 throw new RuntimeException(ex);
            } catch (KeyNotFoundException ex) {
            }
            // A missing product child raises KeyNotFoundException, which is swallowed, leaving the
            // list null just as for the accounts.
            try{
                Class agreementProductListTOClass = Class.forName(data.getChild("AgreementProductListTO").getDTOClassName(), false, AgreementDetailsPrintListTO.class.getClassLoader());
                if (!TransferObject.class.isAssignableFrom(agreementProductListTOClass)) {
                    throw new ClassNotFoundException("Not a transfer object class - " + agreementProductListTOClass.getName());
                }
                TransferObject agreementProductListTOTO = (TransferObject)agreementProductListTOClass.newInstance();
                instance.setAgreementProductListTO((AgreementProductListTO)TransferObjectUtil.returnInstanceFromData(agreementProductListTOTO, data.getChild("AgreementProductListTO")));
            }catch(ClassNotFoundException ex){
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
            try{
                // A stored null, written for an unset field, is skipped so the field keeps null;
                // an absent key raises KeyNotFoundException and is ignored in the same way.
                if(data.getValue("BicCodeforPrint")!=null){
                    // new String makes a distinct copy of the stored text; the other four text
                    // fields are restored the same way.
                    instance.setBicCodeforPrint(new String(data.getValue("BicCodeforPrint")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("CustomerName")!=null){
                    instance.setCustomerName(new String(data.getValue("CustomerName")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("AgreementName")!=null){
                    instance.setAgreementName(new String(data.getValue("AgreementName")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("AgreementDescription")!=null){
                    instance.setAgreementDescription(new String(data.getValue("AgreementDescription")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("AgreementStatus")!=null){
                    instance.setAgreementStatus(new String(data.getValue("AgreementStatus")));
                }
            } catch (KeyNotFoundException ex) { }

            return instance;
        }else{
            // A map written by another class is refused outright rather than partly read.
            throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
        }
    }
    public String getAgreementDescription(){
        return agreementDescription;
    }
    public void setAgreementDescription(String agreementDescription){
        this.agreementDescription = agreementDescription;
    }
    public String getAgreementStatus(){
        return agreementStatus;
    }
    public void setAgreementStatus(String agreementStatus){
        this.agreementStatus = agreementStatus;
    }
    /**
     * These accessors store and return references directly, with no copying or validation.
     */
    public AgreementAccountListTO getAgreementAccountListTO(){
        return agreementAccountListTO;
    }
    public void setAgreementAccountListTO(AgreementAccountListTO agreementAccountListTO){
        this.agreementAccountListTO = agreementAccountListTO;
    }
    public String getAgreementName(){
        return agreementName;
    }
    public void setAgreementName(String agreementName){
        this.agreementName = agreementName;
    }
    public AgreementProductListTO getAgreementProductListTO(){
        return agreementProductListTO;
    }
    public void setAgreementProductListTO(AgreementProductListTO agreementProductListTO){
        this.agreementProductListTO = agreementProductListTO;
    }
    public String getBicCodeforPrint(){
        return bicCodeforPrint;
    }
    public void setBicCodeforPrint(String bicCodeforPrint){
        this.bicCodeforPrint = bicCodeforPrint;
    }
    public String getCustomerName(){
        return customerName;
    }
    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }

}
