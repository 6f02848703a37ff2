/*
 * Carries three lists of transfer objects and converts them to and from the Data form as indexed
 * child entries. returnAsData turns each element into its own child Data under a key such as
 * "EndorsementList.2". returnInstanceFromData scans the children once per list and keeps the keys
 * that start with that list's name. For each one it loads the class named in the child, rebuilds
 * the element through TransferObjectUtil and orders the results by the index in the key. The add
 * methods create a list on first use, and the setters store the caller's list itself.
 */
package za.co.sb.admin.cva.to.endorsements;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.core.common.to.ValueDisplayTextTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class EndorsementListTO implements TransferObject {

    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());

        if (getEventEntityTypeList() != null) {
            // A null list writes no children at all, so the reader cannot tell it apart from an
            // empty list.
            for (int i = 0; i < getEventEntityTypeList().size(); i++) {
                try {
                    // Each element is cast to TransferObject, so every element must implement it;
                    // the key is the list name, a dot and the element's position, so the third
                    // element is "EventEntityTypeList.2".
                    data.addChild("EventEntityTypeList." + i, TransferObjectUtil.returnAsData((TransferObject) getEventEntityTypeList().get(i)));
                } catch (NullValueException ex) {
                    // An element that raises NullValueException is reported on standard error and
                    // left out, the loop goes on, and the written indices then have a gap.
                    System.err.println(ex.getMessage());
                }
            }
        }

        if (getEventFunctionList() != null) {
            for (int i = 0; i < getEventFunctionList().size(); i++) {
                try {
                    data.addChild("EventFunctionList." + i, TransferObjectUtil.returnAsData((TransferObject) getEventFunctionList().get(i)));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }


        if (getEndorsementList() != null) {
            for (int i = 0; i < getEndorsementList().size(); i++) {
                try {
                    data.addChild("EndorsementList." + i, TransferObjectUtil.returnAsData((TransferObject) getEndorsementList().get(i)));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        // The tag must match this class's name exactly; otherwise no child is read and the
        // exception at the end is thrown.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            EndorsementListTO instance = new EndorsementListTO();

            try {
                // Every child key is returned for each list, so each of the three passes scans all
                // children and filters them by prefix.
                List EventEntityTypeListKeys = data.getChildrenKeyList();
                ArrayList EventEntityTypeListList = new ArrayList();
                // The map is keyed by the parsed integer index so its values come out in ascending
                // index order; a repeated index keeps only the later child.
                TreeMap EventEntityTypeListByIndex = new TreeMap();
                Class eventEntityTypeListClass = null;
                TransferObject eventEntityTypeListTO = null;

                for (int i = 0; i < EventEntityTypeListKeys.size(); i++) {

                    // The two indexOf tests together mean the key begins with the list name at
                    // position 0; a key that contains the name further along is skipped.
                    if (((String) EventEntityTypeListKeys.get(i)).indexOf("EventEntityTypeList") > -1 && ((String) EventEntityTypeListKeys.get(i)).indexOf("EventEntityTypeList") < 1) {
                        try {
                            // The child's tag names the element class, which is loaded through
                            // this class's loader without running its static initialisation.
                            eventEntityTypeListClass = Class.forName(data.getChild((String) EventEntityTypeListKeys.get(i)).getDTOClassName(), false, EndorsementListTO.class.getClassLoader());
                            // A class that does not implement TransferObject is rejected before
                            // any instance is made, through the same failure path as a missing
                            // class.
                            if (!TransferObject.class.isAssignableFrom(eventEntityTypeListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + eventEntityTypeListClass.getName());
                            }
                            // The class needs an accessible no-argument constructor; otherwise
                            // InstantiationException or IllegalAccessException is raised.
                            eventEntityTypeListTO = (TransferObject) eventEntityTypeListClass.newInstance();
                            // The text after the dot is the position, e.g. "EventEntityTypeList.2"
                            // gives 2. Children are put in index order, so ".1" arriving before ".0"
                            // still builds the list in order, and a gap closes up.
                            EventEntityTypeListByIndex.put(Integer.parseInt(((String) EventEntityTypeListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(eventEntityTypeListTO, data.getChild((String) EventEntityTypeListKeys.get(i))));
                        } catch (ClassNotFoundException ex) {
                            // Each reflection failure is printed and rethrown wrapped in a
                            // RuntimeException, so one bad child aborts the whole rebuild.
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
                EventEntityTypeListList.addAll(EventEntityTypeListByIndex.values());
                // When the scan finds no matching key, the list is still set, to an empty list
                // rather than null.
                instance.setEventEntityTypeList(EventEntityTypeListList);

            } catch (KeyNotFoundException e) {
                // It is ok if key is not found
            }

            try {
                // This pass follows the same procedure as the first one, filtering on the
                // EventFunctionList prefix.
                List EventFunctionListKeys = data.getChildrenKeyList();
                ArrayList EventFunctionListList = new ArrayList();
                TreeMap EventFunctionListByIndex = new TreeMap();
                Class eventFunctionListClass = null;
                TransferObject eventFunctionListTO = null;

                for (int i = 0; i < EventFunctionListKeys.size(); i++) {

                    if (((String) EventFunctionListKeys.get(i)).indexOf("EventFunctionList") > -1 && ((String) EventFunctionListKeys.get(i)).indexOf("EventFunctionList") < 1) {
                        try {
                            eventFunctionListClass = Class.forName(data.getChild((String) EventFunctionListKeys.get(i)).getDTOClassName(), false, EndorsementListTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(eventFunctionListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + eventFunctionListClass.getName());
                            }
                            eventFunctionListTO = (TransferObject) eventFunctionListClass.newInstance();
                            // Same positional rule: children are put in index order, whatever order
                            // they arrive in.
                            EventFunctionListByIndex.put(Integer.parseInt(((String) EventFunctionListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(eventFunctionListTO, data.getChild((String) EventFunctionListKeys.get(i))));
                        } catch (ClassNotFoundException ex) {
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
                EventFunctionListList.addAll(EventFunctionListByIndex.values());
                // As with the first list, an empty list is set when no child matches.
                instance.setEventFunctionList(EventFunctionListList);
            } catch (KeyNotFoundException e) {
                // It is ok if key is not found
            }

            

            try {
                // This third pass handles the EndorsementList prefix; no other list name begins
                // with this one, so the prefix test keeps the three lists apart.
                List EndorsementListKeys = data.getChildrenKeyList();
                ArrayList EndorsementListList = new ArrayList();
                TreeMap EndorsementListByIndex = new TreeMap();
                Class endorsementListClass = null;
                TransferObject endorsementListTO = null;

                for (int i = 0; i < EndorsementListKeys.size(); i++) {

                    if (((String) EndorsementListKeys.get(i)).indexOf("EndorsementList") > -1 && ((String) EndorsementListKeys.get(i)).indexOf("EndorsementList") < 1) {
                        try {
                            endorsementListClass = Class.forName(data.getChild((String) EndorsementListKeys.get(i)).getDTOClassName(), false, EndorsementListTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(endorsementListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + endorsementListClass.getName());
                            }
                            endorsementListTO = (TransferObject) endorsementListClass.newInstance();
                            // The index is the text after the first dot, so "EndorsementList.4"
                            // gives 4; a non-numeric index throws NumberFormatException, which is
                            // not caught.
                            EndorsementListByIndex.put(Integer.parseInt(((String) EndorsementListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(endorsementListTO, data.getChild((String) EndorsementListKeys.get(i))));
                        } catch (ClassNotFoundException ex) {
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
                EndorsementListList.addAll(EndorsementListByIndex.values());
                instance.setEndorsementList(EndorsementListList);
            } catch (KeyNotFoundException e) {
                // It is ok if key is not found
            }



            return instance;
        } else {
            // This is thrown without reading any child when the tag names another class.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * These are raw, untyped Lists; returnAsData casts each element to TransferObject when
     * writing.
     */
    private java.util.List eventEntityTypeList = null;
    private java.util.List eventFunctionList = null;
    private java.util.List endorsementList = null;

    /**
     * The list is created on first use, so a new object's getters return null until something is
     * added or set.
     */
    public void addEndorsement(EndorsementTO endorsementTO) {
        if (endorsementList == null) {
            endorsementList = new ArrayList();
        }

        endorsementList.add(endorsementTO);
    }

    public void addEventEntityType(ValueDisplayTextTO valueDisplayTextTO) {
        if (eventEntityTypeList == null) {
            eventEntityTypeList = new ArrayList();
        }

        eventEntityTypeList.add(valueDisplayTextTO);
    }

    public void addEventFunction(ValueDisplayTextTO valueDisplayTextTO) {
        if (eventFunctionList == null) {
            eventFunctionList = new ArrayList();
        }

        eventFunctionList.add(valueDisplayTextTO);
    }

    public java.util.List getEndorsementList() {
        return endorsementList;
    }

    /**
     * The setter stores the caller's list itself, so later changes to that list show through this
     * object.
     */
    public void setEndorsementList(java.util.List endorsementList) {
        this.endorsementList = endorsementList;
    }

    public java.util.List getEventEntityTypeList() {
        return eventEntityTypeList;
    }

    public void setEventEntityTypeList(java.util.List eventEntityTypeList) {
        this.eventEntityTypeList = eventEntityTypeList;
    }

    public java.util.List getEventFunctionList() {
        return eventFunctionList;
    }

    public void setEventFunctionList(java.util.List eventFunctionList) {
        this.eventFunctionList = eventFunctionList;
    }
}
