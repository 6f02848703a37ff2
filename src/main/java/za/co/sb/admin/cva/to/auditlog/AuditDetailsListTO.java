/*
 * Groups audit detail transfer objects into one list that converts to and from the Data tree. On
 * the way out, each element becomes a child Data named after its position. On the way back,
 * children whose keys begin with AuditDetailsList are rebuilt by reflection from their stored
 * class names and placed in a new instance in index order. The list starts null and is shared by
 * reference through addAuditDetails, the getter and the setter.
 */
package za.co.sb.admin.cva.to.auditlog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class AuditDetailsListTO implements TransferObject {
    
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        // With three elements the children are AuditDetailsList.0, .1 and .2. A non-TransferObject
        // element fails the cast.
        if (getAuditDetailsList() != null) {
            for (int i = 0; i < getAuditDetailsList().size(); i++) {
                try {
                    data.addChild("AuditDetailsList."+i,TransferObjectUtil.returnAsData(((TransferObject)getAuditDetailsList().get(i))));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        return data;
    }
    
    public TransferObject returnInstanceFromData(Data data) {
        // Exact class-name match is required, so this decoder rejects Data from any other class,
        // subclasses included.
        if(this.getClass().getName().equals(data.getDTOClassName())){
            TransferObject instance = new AuditDetailsListTO();
            try {
                List AuditDetailsListKeys = data.getChildrenKeyList();
                List AuditDetailsListList = new ArrayList();
                TreeMap AuditDetailsListByIndex = new TreeMap();
                Class auditDetailsListClass = null;
                TransferObject auditDetailsListTO = null;
                
                for(int i=0;i<AuditDetailsListKeys.size();i++){
                    // Both indexOf tests hold only when the key starts with AuditDetailsList. A
                    // non-numeric index after the dot throws NumberFormatException out of the
                    // method.
                    if(((String)AuditDetailsListKeys.get(i)).indexOf("AuditDetailsList")>-1 && ((String)AuditDetailsListKeys.get(i)).indexOf("AuditDetailsList")<1){         
                        try {
                            String auditDetailsListClassName = data.getChild(((String)AuditDetailsListKeys.get(i))).getDTOClassName();
                            // Loading skips static initialisation and uses this class's loader. A
                            // class that is not a TransferObject, cannot be created, or cannot be
                            // reached turns into a RuntimeException after printing.
                            auditDetailsListClass = Class.forName(auditDetailsListClassName, false, AuditDetailsListTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(auditDetailsListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + auditDetailsListClassName);
                            }
                            auditDetailsListTO = (TransferObject) auditDetailsListClass.newInstance();
                            // "AuditDetailsList.0" gives index 0. Children are put in index order, so
                            // keys may arrive in any order, and a gap closes up.
                            AuditDetailsListByIndex.put(Integer.parseInt(((String)AuditDetailsListKeys.get(i)).split("\\.")[1]),TransferObjectUtil.returnInstanceFromData(auditDetailsListTO,data.getChild(((String)AuditDetailsListKeys.get(i)))));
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
                // Ascending index order is kept, and a duplicate index is won by the last key
                // read. With no matching keys the instance still gets an empty list rather than
                // null.
                AuditDetailsListList.addAll(AuditDetailsListByIndex.values());
                ((AuditDetailsListTO)instance).setAuditDetailsList(AuditDetailsListList);
            } catch (KeyNotFoundException ex) {}
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
    
    
    
    private List auditDetailsList = null;

    /**
     * Builds the list on the first call, then appends in call order.
     */
    public void addAuditDetails(AuditDetailsTO auditDetails) {
        if (auditDetailsList == null) {
            auditDetailsList = new ArrayList();
        }
        auditDetailsList.add(auditDetails);
    }

    /**
     * Returns the same list object that this instance holds, possibly null.
     */
    public List getAuditDetailsList() {
        return auditDetailsList;
    }

    public void setAuditDetailsList(List auditDetailsList) {
        this.auditDetailsList = auditDetailsList;
    }
}
