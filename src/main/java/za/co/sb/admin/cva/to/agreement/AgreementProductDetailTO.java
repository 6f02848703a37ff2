/*
 * Describes one service attached to an agreement product: its attribute setting, its attribute
 * names and values as text, a nested ServiceAttributeListTO, the service entity key, and the
 * service's group, module and name. returnAsData writes the text fields and the key under fixed
 * names, with null entries for unset ones, and adds the attribute list as a child map only when it
 * is present. returnInstanceFromData builds a new object from such a map, rebuilding the child
 * from the class name stored within it. Of the scalar fields, only serviceEntityKey is not text,
 * so it goes through decimal text and is parsed back into a Long.
 */
package za.co.sb.admin.cva.to.agreement;

import za.co.sb.admin.to.bankingservice.ServiceAttributeListTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class AgreementProductDetailTO implements TransferObject {
        private String attributeSetting;
        private ServiceAttributeListTO serviceAttributeListTO;
        /**
         * Kept as plain strings alongside the structured list; the code here never derives one
         * from the other.
         */
        private String serviceAttributeNames;
        private String serviceAttributes;
        /**
         * Stored as decimal text, for example 7L as "7", and parsed back with new Long.
         */
        private Long serviceEntityKey;
        private String serviceGroupName;
        private String serviceModule;
        private String serviceName;
    
    public AgreementProductDetailTO(){
    }
    public Data returnAsData(){
        Data data = new DataImpl();
        // The class name recorded here lets returnInstanceFromData reject maps produced by any
        // other class.
        data.setDTOClassName(this.getClass().getName());
        if(getAttributeSetting()!=null){
            data.addValue("AttributeSetting", getAttributeSetting().toString());
        } else{
            data.addValue("AttributeSetting", null);
        }
        // An unset attribute list is left out entirely, so on reading the child lookup fails
        // quietly and the field remains null.
        if(getServiceAttributeListTO()!=null){
            try {
                data.addChild("ServiceAttributeListTO", TransferObjectUtil.returnAsData(getServiceAttributeListTO()));
            } catch (NullValueException ex) {
                 // A NullValueException while converting the list is printed and that child is
                 // skipped; the remaining fields are still written.
                 System.err.println(ex.getMessage());
        }
        }
        if(getServiceAttributeNames()!=null){
            data.addValue("ServiceAttributeNames", getServiceAttributeNames().toString());
        } else{
            data.addValue("ServiceAttributeNames", null);
        }
        if(getServiceAttributes()!=null){
            data.addValue("ServiceAttributes", getServiceAttributes().toString());
        } else{
            data.addValue("ServiceAttributes", null);
        }
        if(getServiceEntityKey()!=null){
            // toString on the Long yields plain decimal digits with a leading minus sign for
            // negatives, which new Long can parse back unchanged.
            data.addValue("ServiceEntityKey", getServiceEntityKey().toString());
        } else{
            data.addValue("ServiceEntityKey", null);
        }
        if(getServiceGroupName()!=null){
            data.addValue("ServiceGroupName", getServiceGroupName().toString());
        } else{
            data.addValue("ServiceGroupName", null);
        }
        if(getServiceModule()!=null){
            data.addValue("ServiceModule", getServiceModule().toString());
        } else{
            data.addValue("ServiceModule", null);
        }
        if(getServiceName()!=null){
            data.addValue("ServiceName", getServiceName().toString());
        } else{
            data.addValue("ServiceName", null);
        }
        return data;
    }
    public TransferObject returnInstanceFromData(Data data){
        if(this.getClass().getName().equals(data.getDTOClassName())){
            // The result is a new object; the receiver is used only for its class name.
            AgreementProductDetailTO instance = new AgreementProductDetailTO();
            try{
                if(data.getValue("AttributeSetting")!=null){
                    instance.setAttributeSetting(new String(data.getValue("AttributeSetting")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                // The child's class is found from the name stored in the child and loaded without
                // static initialisation; if the child is missing, KeyNotFoundException is
                // swallowed and the field stays null.
                Class serviceAttributeListTOClass = Class.forName(data.getChild("ServiceAttributeListTO").getDTOClassName(), false, AgreementProductDetailTO.class.getClassLoader());
                // Refusing classes that do not implement TransferObject keeps arbitrary classes
                // named in the data from being instantiated.
                if (!TransferObject.class.isAssignableFrom(serviceAttributeListTOClass)) {
                    throw new ClassNotFoundException("Not a transfer object class - " + serviceAttributeListTOClass.getName());
                }
                // Requires an accessible no-argument constructor; failures surface as
                // InstantiationException or IllegalAccessException and are rethrown below.
                TransferObject serviceAttributeListTOTO = (TransferObject)serviceAttributeListTOClass.newInstance();
                instance.setServiceAttributeListTO((ServiceAttributeListTO)TransferObjectUtil.returnInstanceFromData(serviceAttributeListTOTO, data.getChild("ServiceAttributeListTO")));
            }catch(ClassNotFoundException ex){
                 System.err.println(ex.getMessage());
                 // Reflection problems are printed and then rethrown unchecked, so one bad class
                 // name stops the whole rebuild.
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
                // A null value, which returnAsData writes for unset fields, is skipped; an absent
                // key is ignored through the empty KeyNotFoundException handler.
                if(data.getValue("ServiceAttributeNames")!=null){
                    instance.setServiceAttributeNames(new String(data.getValue("ServiceAttributeNames")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("ServiceAttributes")!=null){
                    instance.setServiceAttributes(new String(data.getValue("ServiceAttributes")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("ServiceEntityKey")!=null){
                    // new Long throws NumberFormatException for text that is not a decimal long,
                    // and that exception is not caught here.
                    instance.setServiceEntityKey(new Long(data.getValue("ServiceEntityKey")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("ServiceGroupName")!=null){
                    instance.setServiceGroupName(new String(data.getValue("ServiceGroupName")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("ServiceModule")!=null){
                    instance.setServiceModule(new String(data.getValue("ServiceModule")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("ServiceName")!=null){
                    instance.setServiceName(new String(data.getValue("ServiceName")));
                }
            } catch (KeyNotFoundException ex) { }

            return instance;
        }else{
            // Maps carrying another class name are rejected before any field is read.
            throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
        }
    }
    /**
     * Plain accessors: setters store the given reference directly and getters return it, with no
     * copying or checks.
     */
    public String getAttributeSetting(){
        return attributeSetting;
    }
    public ServiceAttributeListTO getServiceAttributeListTO(){
        return serviceAttributeListTO;
    }
    public String getServiceAttributeNames(){
        return serviceAttributeNames;
    }
    public String getServiceAttributes(){
        return serviceAttributes;
    }
    public Long getServiceEntityKey(){
        return serviceEntityKey;
    }
    public String getServiceGroupName(){
        return serviceGroupName;
    }
    public String getServiceModule(){
        return serviceModule;
    }
    public String getServiceName(){
        return serviceName;
    }
    public void setAttributeSetting(String attributeSetting){
        this.attributeSetting = attributeSetting;
    }
    public void setServiceAttributeListTO(ServiceAttributeListTO serviceAttributeListTO){
        this.serviceAttributeListTO = serviceAttributeListTO;
    }
    public void setServiceAttributeNames(String serviceAttributeNames){
        this.serviceAttributeNames = serviceAttributeNames;
    }
    public void setServiceAttributes(String serviceAttributes){
        this.serviceAttributes = serviceAttributes;
    }
    public void setServiceEntityKey(Long serviceEntityKey){
        this.serviceEntityKey = serviceEntityKey;
    }
    public void setServiceGroupName(String serviceGroupName){
        this.serviceGroupName = serviceGroupName;
    }
    public void setServiceModule(String serviceModule){
        this.serviceModule = serviceModule;
    }
    public void setServiceName(String serviceName){
        this.serviceName = serviceName;
    }

}
