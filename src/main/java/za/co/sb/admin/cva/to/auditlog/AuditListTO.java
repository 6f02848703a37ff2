/*
 * Holds one page of audit entries, two string arrays named entity types and functions, and paging
 * counters, and turns them into the Data tree and back. Entries go out as indexed child Data, the
 * arrays as a length key with one value per element, and the counters as text.
 * returnInstanceFromData reads each part into a new instance, each part in its own try, so a
 * missing key leaves just that part unset. As a ListTransferObject it exposes the entries through
 * getList, and incrementList appends more entries to the same list.
 */
package za.co.sb.admin.cva.to.auditlog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class AuditListTO extends ListTransferObject {
    
    /**
     * The class name is stored first so the decoder can check that it matches.
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (getAuditList() != null) {
            for (int i = 0; i < getAuditList().size(); i++) {
                try {
                    // Entry i becomes child AuditList.i. An entry that throws NullValueException
                    // is printed and dropped while the rest still go out.
                    data.addChild("AuditList."+i,TransferObjectUtil.returnAsData(((TransferObject)getAuditList().get(i))));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        // Each array uses the same layout, a length key followed by one value per index, and a
        // null array writes nothing.
        if (getEntityTypes() != null) {
            data.addValue("EntityTypes._ARRAY_LENGTH", Integer.toString(getEntityTypes().length));
            for (int i = 0; i < getEntityTypes().length; i++) {
                data.addValue("EntityTypes."+i,getEntityTypes()[i]);
            }
        }
        if (getFunctions() != null) {
            data.addValue("Functions._ARRAY_LENGTH", Integer.toString(getFunctions().length));
            for (int i = 0; i < getFunctions().length; i++) {
                data.addValue("Functions."+i,getFunctions()[i]);
            }
        }
        // The paging counters come from getters outside this class and are always written, as text
        // such as true or 25.
        data.addValue("LastPage", Boolean.toString(getLastPage()));
        data.addValue("PageCount", Integer.toString(getPageCount()));
        // Postition is the key as spelled both here and in returnInstanceFromData, so the two must
        // change together.
        data.addValue("Postition", Integer.toString(getPostition()));
        data.addValue("PageSize", Integer.toString(getPageSize()));
        data.addValue("RowCount", Integer.toString(getRowCount()));
        return data;
    }
    
    public TransferObject returnInstanceFromData(Data data) {
        // A class name that differs in any way from this class's name is refused with a
        // RuntimeException.
        if(this.getClass().getName().equals(data.getDTOClassName())){
            TransferObject instance = new AuditListTO();
            try {
                List AuditListKeys = data.getChildrenKeyList();
                List AuditListList = new ArrayList();
                TreeMap AuditListByIndex = new TreeMap();
                Class auditListClass = null;
                TransferObject auditListTO = null;
                
                for(int i=0;i<AuditListKeys.size();i++){
                    // The two tests require the key to begin with AuditList. The part after the
                    // first dot must be an int, or NumberFormatException escapes.
                    if(((String)AuditListKeys.get(i)).indexOf("AuditList")>-1 && ((String)AuditListKeys.get(i)).indexOf("AuditList")<1){         
                        try {
                            String auditListClassName = data.getChild(((String)AuditListKeys.get(i))).getDTOClassName();
                            // Loaded without initialisation through this class's loader. A class
                            // that is not a TransferObject, or that cannot be created, is printed
                            // and rethrown as a RuntimeException, stopping the decode.
                            auditListClass = Class.forName(auditListClassName, false, AuditListTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(auditListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + auditListClassName);
                            }
                            auditListTO = (TransferObject) auditListClass.newInstance();
                            // "AuditList.2" gives index 2. Children are put in index order, so keys
                            // may come in any order, and a gap closes up.
                            AuditListByIndex.put(Integer.parseInt(((String)AuditListKeys.get(i)).split("\\.")[1]),TransferObjectUtil.returnInstanceFromData(auditListTO,data.getChild(((String)AuditListKeys.get(i)))));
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
                // Entries come out in ascending index, and a repeated index keeps the last one
                // read. The list is set even with no matching keys, so a null list comes back
                // empty unless getChildrenKeyList throws KeyNotFoundException.
                AuditListList.addAll(AuditListByIndex.values());
                ((AuditListTO)instance).setAuditList(AuditListList);
            } catch (KeyNotFoundException ex) {}
            try {
                int EntityTypesLength = Integer.parseInt(data.getValue("EntityTypes._ARRAY_LENGTH"));
                // -1 leaves the array null and 0 gives an empty one. A length of 3 reads
                // EntityTypes.0 to EntityTypes.2.
                if (EntityTypesLength != -1) {
                    List EntityTypesList = new ArrayList();
                    for (int i = 0; i < EntityTypesLength; i++) {
                        EntityTypesList.add(data.getValue("EntityTypes."+i));
                    }
                    ((AuditListTO) instance).setEntityTypes(((String[]) EntityTypesList.toArray(new String[0])));
                }
            } catch (KeyNotFoundException ex) {}
            try {
                int FunctionsLength = Integer.parseInt(data.getValue("Functions._ARRAY_LENGTH"));
                // Same rule as for entity types: -1 leaves it null, and otherwise Functions.0 up
                // to length minus one are read in order.
                if (FunctionsLength != -1) {
                    List FunctionsList = new ArrayList();
                    for (int i = 0; i < FunctionsLength; i++) {
                        FunctionsList.add(data.getValue("Functions."+i));
                    }
                    ((AuditListTO) instance).setFunctions(((String[]) FunctionsList.toArray(new String[0])));
                }
            } catch (KeyNotFoundException ex) {}
            // Boolean(String) is true only for the text true in any letter case, so any other text
            // or a null value gives false.
            try {
                ((AuditListTO) instance).setLastPage(new Boolean(data.getValue("LastPage")));
            } catch (KeyNotFoundException ex) {}
            // These counters are parsed as ints. Text that does not parse throws
            // NumberFormatException, which the KeyNotFoundException catches do not stop.
            try {
                ((AuditListTO) instance).setPageCount(Integer.parseInt(data.getValue("PageCount")));
            } catch (KeyNotFoundException ex) {}
            try {
                ((AuditListTO) instance).setPostition(Integer.parseInt(data.getValue("Postition")));
            } catch (KeyNotFoundException ex) {}
            try {
                ((AuditListTO) instance).setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException ex) {}
            try {
                ((AuditListTO) instance).setRowCount(Integer.parseInt(data.getValue("RowCount")));
            } catch (KeyNotFoundException ex) {}
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
    
    
   
    private List auditList = null;
    private String[] entityTypes;
    private String[] functions;

    
    /**
     * Creates the list on the first call, so entries can be added to a fresh object.
     */
    public void addAudit(AuditTO audit) {
        if (auditList == null) {
            auditList = new ArrayList();
        }
        auditList.add(audit);
    }

    /**
     * Returns the live list, or null if nothing was ever added or set.
     */
    public List getAuditList() {
        return auditList;
    }

    public void setAuditList(List auditList) {
        this.auditList = auditList;
    }

    public String[] getEntityTypes() {
        return entityTypes;
    }

    public void setEntityTypes(String[] entityTypes) {
        this.entityTypes = entityTypes;
    }

    public String[] getFunctions() {
        return functions;
    }

    public void setFunctions(String[] functions) {
        this.functions = functions;
    }

    /**
     * Gives code written against ListTransferObject the same list object that getAuditList
     * returns, null included.
     */
    @Override
    public List getList() {
        return getAuditList();
        }

    /**
     * Because it adds to the live list, anyone already holding the list from getList or
     * getAuditList sees the new entries.
     */
    @Override
    public void incrementList(List sublist) {
        // Appends the sublist in order to the existing list, which is created first if null.
        if (auditList == null)
            auditList = new ArrayList();
        this.auditList.addAll(sublist);
        }
}
