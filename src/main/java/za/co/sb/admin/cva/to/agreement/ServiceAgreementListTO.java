/*
 * Wraps a list of service agreement transfer objects so that the whole list can travel as one Data
 * tree. returnAsData writes each element as a child keyed by its position. returnInstanceFromData
 * picks out those children, rebuilds each one from the class name stored in it, and puts them back
 * in index order on a new instance. addServiceAgreement, the getter and the setter all work on one
 * shared list reference.
 */
package za.co.sb.admin.cva.to.agreement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.admin.to.agreement.ServiceAgreementTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class ServiceAgreementListTO implements TransferObject {
    
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        // A null list writes no children at all. Element i goes under ServiceAgreementList.i, and
        // each element must be a TransferObject or the cast fails.
        if (getServiceAgreementList() != null) {
            for (int i = 0; i < getServiceAgreementList().size(); i++) {
                try {
                    data.addChild("ServiceAgreementList."+i,TransferObjectUtil.returnAsData(((TransferObject)getServiceAgreementList().get(i))));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        return data;
    }
    
    public TransferObject returnInstanceFromData(Data data) {
        // Only Data tagged with exactly this class's name is accepted. Any other name throws a
        // RuntimeException.
        if(this.getClass().getName().equals(data.getDTOClassName())){
            TransferObject instance = new ServiceAgreementListTO();
            try {
                List ServiceAgreementListKeys = data.getChildrenKeyList();
                List ServiceAgreementListList = new ArrayList();
                TreeMap ServiceAgreementListByIndex = new TreeMap();
                Class serviceAgreementListClass = null;
                TransferObject serviceAgreementListTO = null;
                
                for(int i=0;i<ServiceAgreementListKeys.size();i++){
                    // Together, the two tests require the key to begin with ServiceAgreementList.
                    // The text after the first dot must parse as an int, or NumberFormatException
                    // escapes.
                    if(((String)ServiceAgreementListKeys.get(i)).indexOf("ServiceAgreementList")>-1 && ((String)ServiceAgreementListKeys.get(i)).indexOf("ServiceAgreementList")<1){         
                        try {
                            String serviceAgreementListClassName = data.getChild(((String)ServiceAgreementListKeys.get(i))).getDTOClassName();
                            // The class is loaded uninitialised through this class's loader and
                            // must implement TransferObject. Any reflective failure is printed and
                            // rethrown unchecked, which aborts the decode.
                            serviceAgreementListClass = Class.forName(serviceAgreementListClassName, false, ServiceAgreementListTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(serviceAgreementListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + serviceAgreementListClassName);
                            }
                            serviceAgreementListTO = (TransferObject) serviceAgreementListClass.newInstance();
                            // "ServiceAgreementList.1" gives index 1. Children are put in index order,
                            // so keys may come in any order, and a gap closes up.
                            ServiceAgreementListByIndex.put(Integer.parseInt(((String)ServiceAgreementListKeys.get(i)).split("\\.")[1]),TransferObjectUtil.returnInstanceFromData(serviceAgreementListTO,data.getChild(((String)ServiceAgreementListKeys.get(i)))));
                        } catch (java.lang.ClassNotFoundException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // Children come out in ascending index, and a repeated index keeps only the last
                // child read for it. An empty list is set when nothing matched, so a null list
                // round-trips as empty unless getChildrenKeyList throws KeyNotFoundException.
                ServiceAgreementListList.addAll(ServiceAgreementListByIndex.values());
                ((ServiceAgreementListTO)instance).setServiceAgreementList(ServiceAgreementListList);
            } catch (KeyNotFoundException ex) {}
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
    
    
    
    
    private List serviceAgreementList = null;

    
    /**
     * Creates the list lazily, so adding to a fresh object works without calling the setter first.
     */
    public void addServiceAgreement(ServiceAgreementTO serviceAgreementTO) {
        if (serviceAgreementList == null) {
            serviceAgreementList = new ArrayList();
        }
        serviceAgreementList.add(serviceAgreementTO);
    }

    /**
     * Hands back the live list, or null before any add or set, so edits by callers reach this
     * object.
     */
    public List getServiceAgreementList() {
        return serviceAgreementList;
    }

    public void setServiceAgreementList(List serviceAgreementList) {
        this.serviceAgreementList = serviceAgreementList;
    }
}
