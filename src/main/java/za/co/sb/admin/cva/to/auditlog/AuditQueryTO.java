/*
 * Carries the filters for an audit log search, along with paging and sort settings, and converts
 * them to and from the generic Data key/value form. returnAsData writes every field as a string
 * under a fixed key and adds the sort settings as a child named "Sortable". returnInstanceFromData
 * checks that the Data names this class, then reads the same keys back into a new instance. The
 * key strings in the two methods must match; a key renamed in only one of them is silently dropped
 * on a round trip.
 */
package za.co.sb.admin.cva.to.auditlog;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * This object is used to query the audit log.
 * The following fields are supported:
 * <ul>
 * <li>UserName</li>
 * <li>CustomerName</li>
 * <li>EntityType</li>
 * <li>EntityName</li>
 * <li>Function</li>
 * <li>AuditFromDateAndTime</li>
 * <li>AuditToDateAndTime</li>
 * </ul>
 */

public class AuditQueryTO extends ListQueryTransferObject {

	/**
	 * Each text and time filter may be null. returnAsData then stores the key with a null value,
	 * and returnInstanceFromData leaves the field null when reading it back.
	 */
	private String userName; 

	private String customerName;

	private String entityType;

	private String entityName;

	private String function;

	/**
	 * The time bounds travel as decimal text, so 1234L is written as "1234" and parsed back with
	 * the Long constructor.
	 */
	private Long auditFromDateAndTime;

	private Long auditToDateAndTime;
	
	/**
	 * This is a primitive, so unlike the other filters it is always written, as "true" or "false",
	 * and defaults to false.
	 */
	private boolean filterViewAndSearchRecords;	

	/**
	 * Builds a fresh Data tagged with this class name, so that returnInstanceFromData on an
	 * AuditQueryTO will accept it. Every supported key is added whether set or not, so the result
	 * always has the same value keys.
	 */
	public Data returnAsData() 
	{
		Data genericDataObject = new DataImpl();
		String currentKey = "";
		genericDataObject.setDTOClassName(getClass().getName());

		// The null branch still adds the key, with a null value, which the reader skips through
		// its != null check.
		if (getUserName() != null) {
			currentKey = "UserName";
			genericDataObject.addValue(currentKey, getUserName().toString());
		} else {
			currentKey = "UserName";
			genericDataObject.addValue(currentKey, null);
		}

		if (getCustomerName() != null) {
			currentKey = "CustomerName";
			genericDataObject.addValue(currentKey, getCustomerName().toString());
		} else {
			currentKey = "CustomerName";
			genericDataObject.addValue(currentKey, null);
		}

		if (getEntityType() != null) {
			currentKey = "EntityType";
			genericDataObject.addValue(currentKey, getEntityType().toString());
		} else {
			currentKey = "EntityType";
			genericDataObject.addValue(currentKey, null);
		}

		if (getEntityName() != null) {
			currentKey = "EntityName";
			genericDataObject.addValue(currentKey, getEntityName().toString());
		} else {
			currentKey = "EntityName";
			genericDataObject.addValue(currentKey, null);
		}

		if (getFunction() != null) {
			currentKey = "Function";
			genericDataObject.addValue(currentKey, getFunction().toString());
		} else {
			currentKey = "Function";
			genericDataObject.addValue(currentKey, null);
		}

		if (getAuditFromDateAndTime() != null) {
			currentKey = "AuditFromDateAndTime";
			genericDataObject.addValue(currentKey, getAuditFromDateAndTime()
					.toString());
		} else {
			currentKey = "AuditFromDateAndTime";
			genericDataObject.addValue(currentKey, null);
		}

		if (getAuditToDateAndTime() != null) {
			currentKey = "AuditToDateAndTime";
			genericDataObject.addValue(currentKey, getAuditToDateAndTime()
					.toString());
		} else {
			currentKey = "AuditToDateAndTime";
			genericDataObject.addValue(currentKey, null);
		}
		
		
		currentKey = "FilterViewAndSearchRecords";
		genericDataObject.addValue(currentKey, Boolean.toString(getFilterViewAndSearchRecords()));
		
		//Set list scrolling parameters
		genericDataObject.addValue("PageSize", Integer.toString(getPageSize()));
		// Paging values are ints, so they are always present as text, for example a page size of
		// 20 becomes "20".
		genericDataObject.addValue("Position", Integer.toString(getPosition()));
		genericDataObject.addValue("RowCount", Integer.toString(getRowCount()));
		genericDataObject.addValue("DisplayPageSize", Integer.toString(getDisplayPageSize()));
		
		//Set the sortable TO
		if (getSortable()!=null)
		{
			// If converting the sort settings throws NullValueException, the message goes to
			// standard error and the Data is returned with no "Sortable" child.
			try
			{
				genericDataObject.addChild("Sortable", TransferObjectUtil.returnAsData(getSortable()));
			}
			catch (NullValueException ex1)
			{
				System.err.println(ex1.getMessage());
			}
		}

		return genericDataObject;

	}

	/**
	 * Builds and returns a new AuditQueryTO; this instance is not changed. Each key is read in its
	 * own try block, so a KeyNotFoundException skips only that field and the rest are still
	 * filled.
	 */
	public TransferObject returnInstanceFromData(Data genericDataObject) {

		// A Data written by any other class is rejected with a RuntimeException rather than read
		// field by field.
		if (getClass().getName().equals(genericDataObject.getDTOClassName())) {

			AuditQueryTO auditQueryObj = new AuditQueryTO();

			try {

				if (genericDataObject.getValue("UserName") != null) {

					auditQueryObj.setUserName(new String(genericDataObject
							.getValue("UserName")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("CustomerName") != null) {

					auditQueryObj.setCustomerName(new String(genericDataObject
							.getValue("CustomerName")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("EntityType") != null) {

					auditQueryObj.setEntityType(new String(genericDataObject
							.getValue("EntityType")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("EntityName") != null) {

					auditQueryObj.setEntityName(new String(genericDataObject
							.getValue("EntityName")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("Function") != null) {

					auditQueryObj.setFunction(new String(genericDataObject
							.getValue("Function")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("AuditFromDateAndTime") != null) {

					// The Long constructor throws NumberFormatException on non-numeric text. It is
					// not caught here, so it ends the whole read.
					auditQueryObj.setAuditFromDateAndTime(new Long(
							genericDataObject.getValue("AuditFromDateAndTime")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("AuditToDateAndTime") != null) {

					auditQueryObj.setAuditToDateAndTime(new Long(
							genericDataObject.getValue("AuditToDateAndTime")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}
			
			try {				
				// new Boolean(text) is true only for "true" in any letter case. A null value or
				// any other text gives false.
				auditQueryObj.setFilterViewAndSearchRecords(new Boolean (genericDataObject.getValue("FilterViewAndSearchRecords")).booleanValue());
			} catch (KeyNotFoundException ex31) {
				;
			}
			
			// get the objects list scrolling parameters
			try {
				// Integer.parseInt throws NumberFormatException for null or non-numeric text. Only
				// a missing key is tolerated; a present key with a bad value ends the read.
				auditQueryObj.setPageSize(Integer.parseInt(genericDataObject.getValue("PageSize")));
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {
				auditQueryObj.setPosition(Integer.parseInt(genericDataObject.getValue("Position")));
			} catch (KeyNotFoundException ex31) {
				;
			}
			try {
				auditQueryObj.setRowCount(Integer.parseInt(genericDataObject.getValue("RowCount")));
			} catch (KeyNotFoundException ex31){;}
			
			try {
				auditQueryObj.setDisplayPageSize(Integer.parseInt(genericDataObject.getValue("DisplayPageSize")));
			} catch (KeyNotFoundException ex31){;}
			
			//Set the Sortable				
			try
			{	
				// Loads the class named inside the "Sortable" child without running its static
				// initialisers, and refuses any class that is not a TransferObject.
				Class tempSortableClass = Class.forName(genericDataObject.getChild("Sortable").getDTOClassName(), false, AuditQueryTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(tempSortableClass)) {
					throw new ClassNotFoundException("Not a transfer object class - " + tempSortableClass.getName());
				}

				// newInstance needs an accessible no-argument constructor. The empty object is
				// then filled from the child and cast to Sortable, which throws ClassCastException
				// if the named class is not Sortable.
				TransferObject dto = (TransferObject)tempSortableClass.newInstance();
				
				auditQueryObj.setSortable((Sortable)TransferObjectUtil.returnInstanceFromData(dto,genericDataObject.getChild("Sortable")));
			} catch (ClassNotFoundException ex)
			{
				// Class-loading and instantiation failures are fatal and rethrown unchecked,
				// unlike missing keys.
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (InstantiationException ex) 
			{
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (IllegalAccessException ex) 
			{
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			}catch(KeyNotFoundException ex41)
			{
				// A KeyNotFoundException raised in this block leaves the sort setting null on the
				// returned object.
				;	
			}	

			return auditQueryObj;

		} else {
			throw new RuntimeException(
					"DTO Name does not match the current class - "
							+ this.getClass().getName());
		}

	}

	public Long getAuditFromDateAndTime() {
		return auditFromDateAndTime;
	}

	public void setAuditFromDateAndTime(Long auditFromDateAndTime) {
		this.auditFromDateAndTime = auditFromDateAndTime;
	}

	public Long getAuditToDateAndTime() {
		return auditToDateAndTime;
	}

	public void setAuditToDateAndTime(Long auditToDateAndTime) {
		this.auditToDateAndTime = auditToDateAndTime;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public boolean getFilterViewAndSearchRecords() {
		return filterViewAndSearchRecords;
	}

	public void setFilterViewAndSearchRecords(boolean filterViewAndSearchRecords) {
		this.filterViewAndSearchRecords = filterViewAndSearchRecords;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
