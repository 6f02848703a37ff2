/*
 * Holds one audit log entry and converts it to and from the generic Data key/value form.
 * returnAsData writes all eight fields as strings under fixed keys, using a null value for unset
 * fields. returnInstanceFromData accepts only Data tagged with this class name and copies each key
 * back into a new instance, parsing the Long fields from decimal text.
 */
package za.co.sb.admin.cva.to.auditlog;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * This object holds a single audit log entry.
 * The following fields are supported:
 * <ul>
 * <li>DateAndTime</li>
 * <li>UserName</li>
 * <li>CustomerName</li>
 * <li>EntityKey</li>
 * <li>EntityType</li>
 * <li>EntityName</li>
 * <li>Function</li>
 * <li>EventId</li>
 * </ul>
 */

public class AuditTO implements TransferObject {

	private Long dateAndTime; // Long representation of the date and time

	private String userName; // Identifies the user that performed the action

	private String customerName; // Identifies the customer

	private Long entityKey; // Identifies the entity that this action applied to
	// i.e. a customer Id, group Id, role Id, etc.

	private String entityType; // User, group, etc.

	/**
	 * No comment in the source; this travels under the "EntityName" key like the other text
	 * fields.
	 */
	private String entityName;

	private String function; // Identifies the function being performed

	private Long eventId; // Identifies the event that was audited

	/**
	 * All eight keys are added on every call, so every Data this produces has the same key set.
	 * Only the values differ between null and text.
	 */
	public Data returnAsData() {

		Data genericDataObject = new DataImpl();
		String currentKey = "";
		genericDataObject.setDTOClassName(this.getClass().getName());

		// Long fields are written with toString, so an event id of 42 becomes "42". That is the
		// form the Long constructor parses on the way back.
		if (getDateAndTime() != null) {
			currentKey = "DateAndTime";
			genericDataObject.addValue(currentKey, getDateAndTime().toString());
		} else {
			currentKey = "DateAndTime";
			genericDataObject.addValue(currentKey, null);
		}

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

		if (getEntityKey() != null) {
			currentKey = "EntityKey";
			genericDataObject.addValue(currentKey, getEntityKey().toString());
		} else {
			currentKey = "EntityKey";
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

		if (getEventId() != null) {
			currentKey = "EventId";
			genericDataObject.addValue(currentKey, getEventId().toString());
		} else {
			currentKey = "EventId";
			genericDataObject.addValue(currentKey, null);
		}

		return genericDataObject;

	}

	/**
	 * Returns a new AuditTO and leaves this one unchanged. Each field has its own try block, so
	 * one missing key does not stop the others from being read.
	 */
	public TransferObject returnInstanceFromData(Data genericDataObject) {

		// The class name check makes this throw for Data written by any other transfer object,
		// even one with the same keys.
		if (this.getClass().getName().equals(genericDataObject.getDTOClassName())) {

			AuditTO auditObj = new AuditTO();

			try {

				// Both a missing key (KeyNotFoundException, ignored) and a null value (skipped by
				// the check) leave the field null on the new object.
				if (genericDataObject.getValue("DateAndTime") != null) {

					// Non-numeric text makes the Long constructor throw NumberFormatException.
					// Nothing here catches it, so it aborts the whole read.
					auditObj.setDateAndTime(new Long(genericDataObject
							.getValue("DateAndTime")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("UserName") != null) {

					// new String creates a String with the same characters as the stored value.
					auditObj.setUserName(new String(genericDataObject
							.getValue("UserName")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("CustomerName") != null) {

					auditObj.setCustomerName(new String(genericDataObject
							.getValue("CustomerName")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("EntityKey") != null) {

					auditObj.setEntityKey(new Long(genericDataObject
							.getValue("EntityKey")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("EntityType") != null) {

					auditObj.setEntityType(new String(genericDataObject
							.getValue("EntityType")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("EntityName") != null) {

					auditObj.setEntityName(new String(genericDataObject
							.getValue("EntityName")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("Function") != null) {

					auditObj.setFunction(new String(genericDataObject
							.getValue("Function")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			try {

				if (genericDataObject.getValue("EventId") != null) {

					auditObj.setEventId(new Long(genericDataObject
							.getValue("EventId")));
				}
			} catch (KeyNotFoundException ex31) {
				;
			}

			// Every field that could not be read keeps its default of null.
			return auditObj;

		} else {
			// Reached only when the Data's class name differs from this class.
			throw new RuntimeException(
					"DTO Name does not match the current class - "
							+ this.getClass().getName());
		}

	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public Long getDateAndTime() {
		return dateAndTime;
	}

	public void setDateAndTime(Long dateAndTime) {
		this.dateAndTime = dateAndTime;
	}

	public Long getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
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

	public Long getEventId() {
		return eventId;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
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
