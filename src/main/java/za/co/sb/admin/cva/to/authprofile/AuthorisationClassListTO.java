/*
 * Carries a page of authorisation class transfer objects plus paging details, and converts them to
 * and from the generic Data form. returnAsData stores each list element as a child keyed
 * "AuthClassList.<index>" and the paging numbers as string values. returnInstanceFromData loads
 * each child's named class, fills an instance from the child, and rebuilds the list in index
 * order. getList/setList and getAuthClassList/setAuthClassList all read and replace the same
 * single field.
 */
package za.co.sb.admin.cva.to.authprofile;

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

/**
 * List transfer object holding authorisation classes.
 */

public class AuthorisationClassListTO extends ListTransferObject 
{  
    /**
     * A null list writes no children. Elements are cast to TransferObject, so an element of
     * another type throws ClassCastException.
     */
    public Data returnAsData() 
    {
        Data genericDataObject = new DataImpl();
        genericDataObject.setDTOClassName(this.getClass().getName());
        
        if (getAuthClassList() != null) {
			for (int index0 = 0; index0 < getAuthClassList().size(); index0++) {
				try {
					genericDataObject.addChild("AuthClassList." + index0,
							TransferObjectUtil
									.returnAsData((TransferObject) getAuthClassList()
											.get(index0)));

				} catch (NullValueException ex1) {
					// An element that raises NullValueException is left out. Its index is then
					// missing from the keys, and the reader closes the gap.
					System.err.println(ex1.getMessage());
				}
			}
		}
        
        genericDataObject.addValue("LastPage",Boolean.toString(getLastPage()));
		genericDataObject.addValue("PageCount",Integer.toString(getPageCount()));
		// The key "Postition" is spelled the same way in the reader, so a change to it must be
		// made in both methods.
		genericDataObject.addValue("Postition",Integer.toString(getPostition()));
		genericDataObject.addValue("PageSize",Integer.toString(getPageSize()));
		genericDataObject.addValue("RowCount",Integer.toString(getRowCount()));
        
        return genericDataObject;
    }
    
    public TransferObject returnInstanceFromData(Data genericDataObject)
    {
        
        // Data tagged with any other class name is rejected at the else branch below.
        if (this.getClass().getName().equals(genericDataObject.getDTOClassName()))
        {
        	
 			AuthorisationClassListTO authorisationClassListObj = new AuthorisationClassListTO();
			
			try 

			{					
                // Every child key is scanned, and only those that begin with "AuthClassList" are
                // treated as list elements.
                List AuthClassListKeys = genericDataObject.getChildrenKeyList();

				ArrayList AuthClassListList = new ArrayList();
				TreeMap AuthClassListByIndex = new TreeMap();
				
				Class tempAuthClassListClass = null;

				TransferObject authClassListObj = null;

				// children are keyed "AuthClassList.<index>"
				for (int index0 = 0; index0 < AuthClassListKeys.size(); index0++) {
					// Together the two indexOf tests require the key to start with
					// "AuthClassList": "AuthClassList.2" passes, while "OldAuthClassList.2" gives
					// 3 and is skipped.
					if (((String) AuthClassListKeys.get(index0))
							.indexOf("AuthClassList") > -1) {
						if (((String) AuthClassListKeys.get(index0))
								.indexOf("AuthClassList") < 1) {
							try {

								// The element's class comes from the child's own class name,
								// loaded without initialisation. A name that is not a
								// TransferObject is turned into a ClassNotFoundException and
								// rethrown unchecked.
								tempAuthClassListClass = Class.forName(genericDataObject.getChild((String)AuthClassListKeys.get(index0)).getDTOClassName(), false, AuthorisationClassListTO.class.getClassLoader());
								if (!TransferObject.class.isAssignableFrom(tempAuthClassListClass)) {
									throw new ClassNotFoundException("Not a transfer object class - " + tempAuthClassListClass.getName());
								}

								// This needs an accessible no-argument constructor on the element
								// class; otherwise the failure is rethrown as a RuntimeException.
								authClassListObj = (TransferObject) tempAuthClassListClass
										.newInstance();

								// The text after the first dot gives the position, e.g.
								// "AuthClassList.3" goes to index 3. Children are put in index order,
								// so they may be listed in any order, and a gap closes up.
								AuthClassListByIndex.put(Integer.parseInt((((String) AuthClassListKeys
										.get(index0)).split("\\.")[1])),
												TransferObjectUtil
												.returnInstanceFromData(authClassListObj, genericDataObject.getChild((String)AuthClassListKeys
															.get(index0))));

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
				}

				// TreeMap values come out in ascending index order. Two keys that parse to the
				// same number, such as "AuthClassList.1" and "AuthClassList.01", keep only the one
				// put last.
				AuthClassListList.addAll(AuthClassListByIndex.values());
				authorisationClassListObj.setAuthClassList(AuthClassListList);
			} catch (KeyNotFoundException ex31) {
				;
			}
	    	try 
	    	{	    		
	    		// new Boolean gives true only for "true" in any case, so a null value reads as
	    		// false.
	    		authorisationClassListObj.setLastPage(new Boolean(genericDataObject.getValue("LastPage")).booleanValue()) ;
	    	} 
	    	catch (KeyNotFoundException ex32)
	    	{
				;
			}
	    	try 
	    	{	    		
	    		// Integer.parseInt throws NumberFormatException for null or non-numeric text; only
	    		// a missing key is ignored.
	    		authorisationClassListObj.setPageCount(Integer.parseInt(genericDataObject.getValue("PageCount")));
	    	} 
	    	catch (KeyNotFoundException ex33)
	    	{
				;
			}
	    	try 
	    	{
	    		authorisationClassListObj.setPostition(Integer.parseInt(genericDataObject.getValue("Postition")));
	    	} 
	    	catch (KeyNotFoundException ex34)
	    	{
				;
			}
	    	try 
	    	{
	    		authorisationClassListObj.setPageSize(Integer.parseInt(genericDataObject.getValue("PageSize")));
			} 
	    	catch (KeyNotFoundException ex35)
	    	{
				;
			}
	    	try 
	    	{
	    		authorisationClassListObj.setRowCount(Integer.parseInt(genericDataObject.getValue("RowCount")));
	    	} 
	    	catch (KeyNotFoundException ex36)
	    	{
				;
			}
        
            return authorisationClassListObj;
                    
        }
        else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        } 
    }
	
	/**
	 * Starts as an empty ArrayList, so a default-constructed object can be appended to at once.
	 */
	private List authClassList = new ArrayList();
  
    public AuthorisationClassListTO() {}

    public AuthorisationClassListTO(List list) {
        // The given list is stored as is, so later changes through either reference affect the
        // same list.
        authClassList = list;
    }

    public List getList() 
    {
        return authClassList;
    }

    public void setList(List list) 
    {
        authClassList = list;
    }
    
    /**
     * Appends to whatever list is held now. If that list came from a caller, the caller's list
     * grows too, and a null list throws NullPointerException.
     */
    public void incrementList(List l)
    {
    	authClassList.addAll(l);
    }
  
	/**
	 * Returns the same field as getList, so either accessor pair can be used interchangeably.
	 */
	public List getAuthClassList()
	{
		return authClassList;
	}

	public void setAuthClassList(List authClassList)
	{
		this.authClassList = authClassList;
	}    
}
