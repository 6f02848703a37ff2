/*
 * Converts an agreement's account list, product list and numeric key to and from the generic Data
 * map used for transport. returnAsData writes the two lists as named child maps, only when they
 * are set, and always writes the key entry, with null when it is unset. returnInstanceFromData
 * reads the same names back into a new object, rebuilding each child from the class name stored
 * inside that child. Both methods must use the same key strings, or the round trip loses fields.
 */
package za.co.sb.admin.cva.to.agreement;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class AgreementDetailListTO implements TransferObject {
        private AgreementAccountListTO agreementAccountListTO;
        private AgreementProductListTO agreementProductListTO;
        /**
         * Carried as decimal text under AgreementKey; for example 42L is written as "42" and
         * parsed back to 42L.
         */
        private Long agreementKey;
    
    public AgreementDetailListTO(){
    }
    public Data returnAsData(){
        Data data = new DataImpl();
        // The runtime class name is recorded so that returnInstanceFromData can refuse a map
        // written by a different class.
        data.setDTOClassName(this.getClass().getName());
        // A null list is left out entirely rather than written as a null entry, so on reading the
        // child lookup fails and the field stays null.
        if(getAgreementAccountListTO()!=null){
            try {
                data.addChild("AgreementAccountListTO", TransferObjectUtil.returnAsData(getAgreementAccountListTO()));
            } catch (NullValueException ex) {
                 // If the child conversion throws NullValueException, the message goes to standard
                 // error and addChild is never reached, so the child is dropped and serialization
                 // carries on.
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
        if(getAgreementKey()!=null){
            data.addValue("AgreementKey", getAgreementKey().toString());
        } else{
            // The key entry exists even when unset, holding null, which the reader checks for and
            // skips.
            data.addValue("AgreementKey", null);
        }
        return data;
    }
    /**
     * Uses the receiver only for its class name and builds a separate instance; the receiver's own
     * fields are not read or changed.
     */
    public TransferObject returnInstanceFromData(Data data){
        if(this.getClass().getName().equals(data.getDTOClassName())){
            AgreementDetailListTO instance = new AgreementDetailListTO();
            try{
                // Loads the child's class by the name stored in the child, without running its
                // static initialisers, and requires it to implement TransferObject before creating
                // it through its no-argument constructor.
                Class agreementAccountListTOClass = Class.forName(data.getChild("AgreementAccountListTO").getDTOClassName(), false, AgreementDetailListTO.class.getClassLoader());
                if (!TransferObject.class.isAssignableFrom(agreementAccountListTOClass)) {
                    throw new ClassNotFoundException("Not a transfer object class - " + agreementAccountListTOClass.getName());
                }
                TransferObject agreementAccountListTOTO = (TransferObject)agreementAccountListTOClass.newInstance();
                instance.setAgreementAccountListTO((AgreementAccountListTO)TransferObjectUtil.returnInstanceFromData(agreementAccountListTOTO, data.getChild("AgreementAccountListTO")));
            }catch(ClassNotFoundException ex){
                 System.err.println(ex.getMessage());
                 // Loading or instantiation failures are printed and rethrown unchecked, so a bad
                 // class name aborts the whole rebuild instead of leaving one list empty.
                 throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                 System.err.println(ex.getMessage());
                 throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                 System.err.println(ex.getMessage());
                 throw new RuntimeException(ex);
            } catch (KeyNotFoundException ex) {
            }
            // Handled the same way as the account list: a KeyNotFoundException from a missing
            // product child is swallowed and the field stays null.
            try{
                Class agreementProductListTOClass = Class.forName(data.getChild("AgreementProductListTO").getDTOClassName(), false, AgreementDetailListTO.class.getClassLoader());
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
                if(data.getValue("AgreementKey")!=null){
                    // new Long throws NumberFormatException for text that is not a decimal long,
                    // and this block does not catch it.
                    instance.setAgreementKey(new Long(data.getValue("AgreementKey")));
                }
            } catch (KeyNotFoundException ex) { }

            return instance;
        }else{
            // Data written by any other class is rejected here, before any field is read.
            throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
        }
    }
    public AgreementAccountListTO getAgreementAccountListTO(){
        return agreementAccountListTO;
    }
    public void setAgreementAccountListTO(AgreementAccountListTO agreementAccountListTO){
        this.agreementAccountListTO = agreementAccountListTO;
    }
    public Long getAgreementKey(){
        return agreementKey;
    }
    public void setAgreementKey(Long agreementKey){
        this.agreementKey = agreementKey;
    }
    public AgreementProductListTO getAgreementProductListTO(){
        return agreementProductListTO;
    }
    public void setAgreementProductListTO(AgreementProductListTO agreementProductListTO){
        this.agreementProductListTO = agreementProductListTO;
    }

}
