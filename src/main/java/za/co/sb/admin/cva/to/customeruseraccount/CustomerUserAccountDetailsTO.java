/*
 * Converts one customer user account's details, including a list of role objects, to and from the
 * generic Data structure of the core data model. returnAsData writes each scalar field as a named
 * string value, or null when unset, and writes each role as a child Data keyed
 * "CustomerUserRoles." plus its list index. returnInstanceFromData reverses this into a new
 * instance, but only when the Data carries this class's name. When a key is missing, the matching
 * field keeps its default. The getters and setters below are the only access these two methods use
 * to read and write the fields.
 */
package za.co.sb.admin.cva.to.customeruseraccount;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.admin.to.customeruseraccount.CustomerUserAccountRoleTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class CustomerUserAccountDetailsTO implements TransferObject{

	private Long customerKey;
	
	/**
	 * Roles are not written as a value: each becomes its own child Data, and reading rebuilds each
	 * one by reflection from the class name stored in that child.
	 */
	private List<CustomerUserAccountRoleTO> customerUserRoles;

	
	/**
	 * Written with Long.toString, so it crosses the Data boundary as decimal text, and it is read
	 * back with new Long; the same holds for startDate, customerKey and entityKey.
	 */
	private Long endDate;

	
	private String action;

	
	private String displayStartDate;

	
	private String displayEndDate;

	
	private Long entityKey;

	
	private Long startDate;

	
	private char status;

	
	private String timeZone;

	
	private String userAccountName;

	
	private String userId;
	
	
	private String personName;
	
	private String  authoriseStatus;
	
	private String endorsementRequire;

	/**
	 * Every call adds all fourteen value keys, each as text or as null, so the written Data has
	 * the same value keys whether or not the fields are set. Role children are added only when the
	 * role list is non-null.
	 */
	public Data returnAsData(){
		Data data = new DataImpl();
		// The stored class name is what returnInstanceFromData compares against before it reads
		// anything.
		data.setDTOClassName(this.getClass().getName());
		if (getCustomerKey()!=null) {
			data.addValue("CustomerKey", getCustomerKey().toString());
		}else{
		   data.addValue("CustomerKey",null);
		 }
		if (getCustomerUserRoles()!=null ){
				 // Role i is stored under "CustomerUserRoles.i", so the third role becomes
				 // "CustomerUserRoles.2". A role whose conversion throws NullValueException is
				 // reported on standard error and skipped, and the roles after it keep their own
				 // index numbers.
				 for(int i = 0; i < getCustomerUserRoles().size(); i++){
				    try {
				     data.addChild("CustomerUserRoles." +i, TransferObjectUtil.returnAsData((TransferObject)getCustomerUserRoles().get(i)));
				    }catch(NullValueException ex) { System.err.println(ex.getMessage()); }
				 }
		}
		if (getEndDate()!=null) {
			data.addValue("EndDate", getEndDate().toString());
		}else{
		   data.addValue("EndDate",null);
		 }
		if (getAction()!=null) {
			data.addValue("Action", getAction().toString());
		}else{
		   data.addValue("Action",null);
		 }
		if (getDisplayStartDate()!=null) {
			data.addValue("DisplayStartDate", getDisplayStartDate().toString());
		}else{
		   data.addValue("DisplayStartDate",null);
		 }
		if (getDisplayEndDate()!=null) {
			data.addValue("DisplayEndDate", getDisplayEndDate().toString());
		}else{
		   data.addValue("DisplayEndDate",null);
		 }
		if (getEntityKey()!=null) {
			data.addValue("EntityKey", getEntityKey().toString());
		}else{
		   data.addValue("EntityKey",null);
		 }
		if (getStartDate()!=null) {
			data.addValue("StartDate", getStartDate().toString());
		}else{
		   data.addValue("StartDate",null);
		 }
		// There is no null branch here because a char cannot be null.
		data.addValue("Status", Character.toString(getStatus()));
		if (getTimeZone()!=null) {
			data.addValue("TimeZone", getTimeZone().toString());
		}else{
		   data.addValue("TimeZone",null);
		 }
		if (getUserAccountName()!=null) {
			data.addValue("UserAccountName", getUserAccountName().toString());
		}else{
		   data.addValue("UserAccountName",null);
		 }
		if (getUserId()!=null) {
			data.addValue("UserId", getUserId().toString());
		}else{
		   data.addValue("UserId",null);
		 }
		if (getPersonName()!=null) {
			data.addValue("PersonName", getPersonName().toString());
		}else{
		   data.addValue("PersonName",null);
		 }
		if (getAuthoriseStatus()!=null) {
			data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
		}else{
		   data.addValue("AuthoriseStatus",null);
		}
		if (getEndorsementRequire()!=null) {
			data.addValue("EndorsementRequire", getEndorsementRequire().toString());
		}else{
		   data.addValue("EndorsementRequire",null);
		}
		return data;
	}

	/**
	 * Fills and returns a fresh instance and leaves this object's fields unchanged. Each field
	 * read has its own try block, so one missing key does not stop the other fields from loading.
	 * A class name that differs from this class makes the method throw RuntimeException instead.
	 */
	public TransferObject returnInstanceFromData(Data data){
		if (this.getClass().getName().equals(data.getDTOClassName())){
			CustomerUserAccountDetailsTO instance = new CustomerUserAccountDetailsTO();
			try{ 
				// A null value, which returnAsData writes for an unset field, leaves the field
				// null here as well.
				if (data.getValue("CustomerKey")!=null){
					instance.setCustomerKey( new Long(data.getValue("CustomerKey")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			//** Complex Object/DTO
			try{ 
				 
						List CustomerUserRolesKeys = data.getChildrenKeyList();
						ArrayList CustomerUserRolesList = new ArrayList();
						TreeMap CustomerUserRolesByIndex = new TreeMap();
						Class customerUserRolesClass = null;
						TransferObject customerUserRolesTO = null;
						for(int i = 0; i < CustomerUserRolesKeys.size(); i++){
						   // The name must be found and its position must be below 1, so it must
						   // sit at position 0: only keys that begin with "CustomerUserRoles" are
						   // treated as roles.
						   if (((String)CustomerUserRolesKeys.get(i)).indexOf("CustomerUserRoles")>-1 && ((String)CustomerUserRolesKeys.get(i)).indexOf("CustomerUserRoles")<1){
						        try {
						        	// The class is loaded by name through this class's loader
						        	// without being initialised, and it must implement
						        	// TransferObject before newInstance runs, which needs an
						        	// accessible no-argument constructor. Any reflection failure
						        	// is reported and rethrown as RuntimeException, which stops
						        	// the whole read.
						        	customerUserRolesClass = Class.forName(data.getChild((String)CustomerUserRolesKeys.get(i)).getDTOClassName(), false, CustomerUserAccountDetailsTO.class.getClassLoader());
						        	if (!TransferObject.class.isAssignableFrom(customerUserRolesClass)) {
						        		throw new ClassNotFoundException("Not a transfer object class - " + customerUserRolesClass.getName());
						        	}
						        	customerUserRolesTO = (TransferObject)customerUserRolesClass.newInstance();
						        	// The position is the number after the first dot, e.g.
						        	// "CustomerUserRoles.2" goes to index 2. Children are put in index
						        	// order, so child keys may arrive in any order, and a gap closes up.
						        	CustomerUserRolesByIndex.put(Integer.parseInt(((String)CustomerUserRolesKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(customerUserRolesTO,data.getChild((String)CustomerUserRolesKeys.get(i))));
						        }catch(ClassNotFoundException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); 
          }catch(InstantiationException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); }
          catch(IllegalAccessException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); }
						   }
						}
						// The TreeMap gives its values in ascending index order; if two keys carry
						// the same number, the later one replaces the earlier.
						CustomerUserRolesList.addAll(CustomerUserRolesByIndex.values());
						// The list is set even when no key matches, so a details object written
						// with null roles can come back with an empty list rather than null.
						instance.setCustomerUserRoles( CustomerUserRolesList);
		   }catch(za.co.sb.core.datamodel.KeyNotFoundException e){} 
							
			try{ 
				if (data.getValue("EndDate")!=null){
					// Only KeyNotFoundException is caught around this parse, so a non-numeric
					// value throws NumberFormatException out of the method.
					instance.setEndDate( new Long(data.getValue("EndDate")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("Action")!=null){
					instance.setAction( new String(data.getValue("Action")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("DisplayStartDate")!=null){
					instance.setDisplayStartDate( new String(data.getValue("DisplayStartDate")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("DisplayEndDate")!=null){
					instance.setDisplayEndDate( new String(data.getValue("DisplayEndDate")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("EntityKey")!=null){
					instance.setEntityKey( new Long(data.getValue("EntityKey")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("StartDate")!=null){
					instance.setStartDate( new Long(data.getValue("StartDate")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
		 try {
		  	// Only the first character of the stored text is kept. An empty string raises
		  	// IndexOutOfBoundsException, which is caught and leaves status at its default.
		  	instance.setStatus( data.getValue("Status").charAt(0));
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
		 catch( IndexOutOfBoundsException e){}
			try{ 
				if (data.getValue("TimeZone")!=null){
					instance.setTimeZone( new String(data.getValue("TimeZone")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("UserAccountName")!=null){
					instance.setUserAccountName( new String(data.getValue("UserAccountName")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("UserId")!=null){
					instance.setUserId( new String(data.getValue("UserId")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("PersonName")!=null){
					instance.setPersonName( new String(data.getValue("PersonName")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("AuthoriseStatus")!=null){
					instance.setAuthoriseStatus( new String(data.getValue("AuthoriseStatus")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("EndorsementRequire")!=null){
					instance.setEndorsementRequire( new String(data.getValue("EndorsementRequire")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
		// Fields whose keys were absent or null stay at their Java defaults in the returned
		// instance.
		return instance;
		}
		else
			{ throw new RuntimeException("DTO Name does not match the current class - " +this.getClass().getName()); 
			}
	}
	/**
	 * @return the customerKey
	 */
	public Long getCustomerKey() {
		return customerKey;
	}

	/**
	 * @param customerKey the customerKey to set
	 */
	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}

	/**
	 * @return the customerUserRoles
	 */
	public List<CustomerUserAccountRoleTO> getCustomerUserRoles() {
		return customerUserRoles;
	}

	/**
	 * @param customerUserRoles the customerUserRoles to set
	 */
	public void setCustomerUserRoles(List<CustomerUserAccountRoleTO> customerUserRoles) {
		this.customerUserRoles = customerUserRoles;
	}

	/**
	 * @return the endDate
	 */
	public Long getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the endorsementRequire
	 */
	public String getEndorsementRequire() {
		return endorsementRequire;
	}

	/**
	 * @param endorsementRequire the endorsementRequire to set
	 */
	public void setEndorsementRequire(String endorsementRequire) {
		this.endorsementRequire = endorsementRequire;
	}

	/**
	 * @return the entityKey
	 */
	public Long getEntityKey() {
		return entityKey;
	}

	/**
	 * @param entityKey the entityKey to set
	 */
	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	/**
	 * @return the startDate
	 */
	public Long getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the status
	 */
	public char getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(char status) {
		this.status = status;
	}

	/**
	 * @return the timeZone
	 */
	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * @param timeZone the timeZone to set
	 */
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	/**
	 * @return the userAccountName
	 */
	public String getUserAccountName() {
		return userAccountName;
	}

	/**
	 * @param userAccountName the userAccountName to set
	 */
	public void setUserAccountName(String userAccountName) {
		this.userAccountName = userAccountName;
	}

	
	
	/**
	 * @return the personName
	 */
	public String getPersonName() {
		return personName;
	}

	/**
	 * @param personName the personName to set
	 */
	public void setPersonName(String personName) {
		this.personName = personName;
	}	
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the displayEndDate
	 */
	public String getDisplayEndDate() {
		return displayEndDate;
	}

	/**
	 * @param displayEndDate the displayEndDate to set
	 */
	public void setDisplayEndDate(String displayEndDate) {
		this.displayEndDate = displayEndDate;
	}

	/**
	 * @return the displayStartDate
	 */
	public String getDisplayStartDate() {
		return displayStartDate;
	}

	/**
	 * @param displayStartDate the displayStartDate to set
	 */
	public void setDisplayStartDate(String displayStartDate) {
		this.displayStartDate = displayStartDate;
	}

	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @param endorseStatus the action to set
	 */
	public void setAction(String endorseStatus) {
		this.action = endorseStatus;
	}

	public String getAuthoriseStatus() {
		return authoriseStatus;
	}

	public void setAuthoriseStatus(String authoriseStatus) {
		this.authoriseStatus = authoriseStatus;
	}

}
