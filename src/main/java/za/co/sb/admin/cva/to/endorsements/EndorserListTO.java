/*
 * Holds a paged list of endorser transfer objects and converts it to and from a Data tree.
 * returnAsData writes each element as a child node keyed EndorserList.<index> and adds the paging
 * values as strings. returnInstanceFromData reverses this: it rebuilds each child through the
 * class named in its node, orders the children by index, and restores the paging values. The list
 * field starts null. The first addBankUser or incrementList call creates it, and setEndorserList
 * replaces it outright, which is how the rebuilt instance receives its list.
 */
package za.co.sb.admin.cva.to.endorsements;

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

public class EndorserListTO extends ListTransferObject {

    /**
     * The number in each child key is the element's position in the list. A skipped element leaves
     * a gap in the numbering, which the reader handles because it orders children by index instead
     * of counting them.
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (getEndorserList()!= null){
            for(int i=0; i<getEndorserList().size(); i++) {
                try {
                    data.addChild("EndorserList."+i,TransferObjectUtil.returnAsData((TransferObject) getEndorserList().get(i)));
                } catch (NullValueException ex ) {
                    // A NullValueException only prints its message, so that element is left out
                    // and the loop goes on with the next index.
                    System.err.println(ex.getMessage());
                }
            }
        }
        // The paging getters come from ListTransferObject; these key names, including Postition,
        // must match the ones read back in returnInstanceFromData.
        data.addValue("LastPage",Boolean.toString(getLastPage()));
        data.addValue("PageCount",Integer.toString(getPageCount()));
        data.addValue("Postition",Integer.toString(getPostition()));
        data.addValue("PageSize",Integer.toString(getPageSize()));
        data.addValue("RowCount",Integer.toString(getRowCount()));
        
        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        // Only a node tagged with this exact class name is accepted; any other throws the
        // RuntimeException at the end.
        if(this.getClass().getName().equals(data.getDTOClassName())) {
            EndorserListTO instance = new EndorserListTO();
            try {
                List EndorserListKeys = data.getChildrenKeyList();
                ArrayList EndorserListList = new ArrayList();
                TreeMap EndorserListByIndex = new TreeMap();
                Class endorserListClass = null;
                TransferObject endorserListTO = null;
                for(int i=0; i< EndorserListKeys.size(); i++) {
                    // only child keys starting with "EndorserList", of the form EndorserList.<index>
                    if(((String) EndorserListKeys.get(i)).indexOf("EndorserList") > -1 && ((String) EndorserListKeys.get(i)).indexOf("EndorserList")<1) {
                        try {
                            // The class is loaded with this class's loader and without running its
                            // static initialisers. It must be a TransferObject before newInstance
                            // builds the empty object that is passed, with the child node, to
                            // TransferObjectUtil.
                            endorserListClass = Class.forName(data.getChild((String) EndorserListKeys.get(i)).getDTOClassName(), false, EndorserListTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(endorserListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + endorserListClass.getName());
                            }
                            endorserListTO = (TransferObject) endorserListClass.newInstance();
                            // The element is placed by the index taken from its key, in index order: keys 0,1,2
                            // and 2,0,1 give the same list, and 0,2 gives two elements.
                            EndorserListByIndex.put(Integer.parseInt(((String) EndorserListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(endorserListTO,data.getChild((String) EndorserListKeys.get(i))));
                        } catch (ClassNotFoundException ex ) {
                            // Loading and instantiation failures are printed and rethrown
                            // unchecked, aborting the whole rebuild; a key suffix that is not a
                            // number throws NumberFormatException out of the method in the same
                            // way.
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (InstantiationException ex ) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex ) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // values() comes out in ascending key order, so the list is sorted by the numbers
                // in the child keys.
                EndorserListList.addAll(EndorserListByIndex.values());
                instance.setEndorserList(EndorserListList);
            } catch (KeyNotFoundException e) {
            }
            // A KeyNotFoundException from the child lookups skips setEndorserList and leaves the
            // list null. Each paging value below is read on its own, so a missing key leaves only
            // that field at its default.
            try {
                // new Boolean gives true only for "true" in any letter case; any other text gives
                // false.
                instance.setLastPage(new Boolean(data.getValue("LastPage")));
            } catch (KeyNotFoundException e) {
            }
            try {
                instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
            } catch (KeyNotFoundException e) {
            }
            try {
                instance.setPostition(Integer.parseInt(data.getValue("Postition")));
            } catch (KeyNotFoundException e) {
            }
            try {
                instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException e) {
            }
            try {
                instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            } catch (KeyNotFoundException e) {
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
        }
    }
    private List endorserList = null;
    /**
     * Creates the list on first use, then appends the endorser at the end.
     */
    public void addBankUser(EndorserTO endorserTO) {
        if (endorserList == null) {
            endorserList = new ArrayList();
        }
        endorserList.add(endorserTO);
    }
    public List getEndorserList() {
        return endorserList;
    }
    /**
     * Stores the given list itself, so later changes made through the caller's reference show up
     * here and in getList.
     */
    public void setEndorserList(List endorserList) {
        this.endorserList = endorserList;
    }

    @Override
    public List getList() {
        // Exposes the endorser list as the list this ListTransferObject reports.
        return getEndorserList();
    }

    /**
     * Appends in place, creating the list first when none is set yet.
     */
    @Override
    public void incrementList(List sublist) {
        // A null sublist makes addAll throw NullPointerException.
        if (endorserList == null)
            endorserList = new ArrayList();
        endorserList.addAll(sublist);
    }
}
