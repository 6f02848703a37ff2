/*
 * Holds a list of customer user account objects together with the LastPage, PageCount, Postition,
 * PageSize and RowCount values inherited from ListTransferObject, and converts all of them to and
 * from the core Data structure. Each account is written as a child keyed
 * "CustomerUserAccountsList." plus its index. On reading, accounts are rebuilt by reflection from
 * each child's stored class name, in index order. The inherited values are written as text and
 * parsed back. addCustomerUserAccount and incrementList both append to the list and create it
 * first when it is null.
 */
package za.co.sb.admin.cva.to.customeruseraccount;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class CustomerUserAccountListTO extends ListTransferObject{
	
	private final static long serialVersionUID = 2278130747200392865L;
	
	/**
	 * The inherited values come from primitive getters, so they are always written. Account
	 * children are added only when the list is non-null, and a child that throws
	 * NullValueException is reported and left out.
	 */
	public Data returnAsData(){
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		if (this.getCustomerUserAccountsList()!=null ){
				 for(int i = 0; i < this.getCustomerUserAccountsList().size(); i++){
				    try {
				     data.addChild("CustomerUserAccountsList." +i, TransferObjectUtil.returnAsData((TransferObject)this.getCustomerUserAccountsList().get(i)));
				    }catch(NullValueException ex) { System.err.println(ex.getMessage()); }
				 }
		}
		// Boolean.toString writes "true" or "false", which new Boolean reads back when loading.
		data.addValue("LastPage", Boolean.toString(this.getLastPage()));
	    data.addValue("PageCount", Integer.toString(this.getPageCount()));
	    // The key text here must match the one read in returnInstanceFromData, so change both
	    // together.
	    data.addValue("Postition", Integer.toString(this.getPostition()));
	    data.addValue("PageSize", Integer.toString(this.getPageSize()));
	    data.addValue("RowCount", Integer.toString(this.getRowCount()));
		return data;
	}

	public TransferObject returnInstanceFromData(Data data){
		if (this.getClass().getName().equals(data.getDTOClassName())){
			CustomerUserAccountListTO instance = new CustomerUserAccountListTO();
			//** Complex Object/DTO
			try{ 
				 
						List CustomerUserAccountsListKeys = data.getChildrenKeyList();
						ArrayList CustomerUserAccountsListList = new ArrayList();
						TreeMap CustomerUserAccountsListByIndex = new TreeMap();
						Class customerUserAccountsListClass = null;
						TransferObject customerUserAccountsListTO = null;
						for(int i = 0; i < CustomerUserAccountsListKeys.size(); i++){
						   // Matches only keys that begin with "CustomerUserAccountsList", because
						   // the name must appear at position 0.
						   if (((String)CustomerUserAccountsListKeys.get(i)).indexOf("CustomerUserAccountsList")>-1 && ((String)CustomerUserAccountsListKeys.get(i)).indexOf("CustomerUserAccountsList")<1){
						        try {
						        	// The class is loaded without initialising it, must implement
						        	// TransferObject, and is created through its no-argument
						        	// constructor. Any failure here is reported and rethrown as
						        	// RuntimeException.
						        	customerUserAccountsListClass = Class.forName(data.getChild((String)CustomerUserAccountsListKeys.get(i)).getDTOClassName(), false, CustomerUserAccountListTO.class.getClassLoader());
						        	if (!TransferObject.class.isAssignableFrom(customerUserAccountsListClass)) {
						        		throw new ClassNotFoundException("Not a transfer object class - " + customerUserAccountsListClass.getName());
						        	}
						        	customerUserAccountsListTO = (TransferObject)customerUserAccountsListClass.newInstance();
						        	// The number after the first dot sets the position, and children
						        	// are put in index order, so child keys may arrive in any order.
						        	CustomerUserAccountsListByIndex.put(Integer.parseInt(((String)CustomerUserAccountsListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(customerUserAccountsListTO,data.getChild((String)CustomerUserAccountsListKeys.get(i))));
						        }catch(ClassNotFoundException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); 
                         }catch(InstantiationException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); }
                         catch(IllegalAccessException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); }
						   }
						}
						CustomerUserAccountsListList.addAll(CustomerUserAccountsListByIndex.values());
						// The list is set even when no child key matches, so it comes back empty
						// rather than null.
						instance.setCustomerUserAccountsList( CustomerUserAccountsListList);
		   }catch(za.co.sb.core.datamodel.KeyNotFoundException e){} 
         try{
        	 // new Boolean yields true only for "true" in any letter case; any other text, null
        	 // included, yields false.
        	 instance.setLastPage(new Boolean(data.getValue("LastPage")));
         }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
         try{
        	 // Only KeyNotFoundException is caught, so a null or non-numeric value makes
        	 // Integer.parseInt throw NumberFormatException out of this method; the same holds for
        	 // the three values below.
        	 instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
         }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}  
    	 try{
    		 instance.setPostition(Integer.parseInt(data.getValue("Postition")));
         }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
    	 try{
    		 instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
    	 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
    	 try{
    		 instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
    	 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
		return instance;
		}
		else
			{ throw new RuntimeException("DTO Name does not match the current class - " +this.getClass().getName()); 
			}
	}
	
	
	/**
	 * A raw List that stays null until it is set or first appended to. returnAsData casts each
	 * element to TransferObject, so every element must implement it.
	 */
	private List customerUserAccountsList = null;

	
	
	public void addCustomerUserAccount(CustomerUserAccountTO customerUserAccountTO){
		if(customerUserAccountsList == null){
			customerUserAccountsList = new ArrayList();
		} 
		customerUserAccountsList.add(customerUserAccountTO);
	}
	
	
	public List getCustomerUserAccountsList(){
		return customerUserAccountsList;
	}

	/**
	 * Returns the same list object that getCustomerUserAccountsList returns, and no copy is made.
	 */
	public List getList(){
		return getCustomerUserAccountsList();
	}
	
	public void setCustomerUserAccountsList(List customerUserAccountsList){
		this.customerUserAccountsList = customerUserAccountsList;
	}
	
	/**
	 * Like addCustomerUserAccount, this creates the list when none exists yet.
	 */
	public void incrementList(List sublist){
		if(customerUserAccountsList == null)
			customerUserAccountsList = new ArrayList();
		// The sublist's elements are appended after any existing ones, in the sublist's own order.
		customerUserAccountsList.addAll(sublist);
	}
	

}
