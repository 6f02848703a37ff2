package za.co.sb.admin.cva.to.custdetails;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Carries the company fields as flat string values in a Data map. Each key written by returnAsData
 * must match the key read back by returnInstanceFromData, or that field comes back at its default.
 */
public class CompanyInformationTO implements TransferObject {

	private String companyName;
	private String externalId;
	private String systemId;
	private String bankRelationshipManager;
	private String registrationNumber;
	private String status;
	private String authoriseStatus;
	private boolean suspended;
	private int pwdChangeFrequency;


	/**
	 * method overrides the default returnAsData() to represent the TransferObject as an instance of Data.
	 * 
	 * @return Data - Representation of the Transfer Object.
	 */
	public Data returnAsData () {

		Data data = new DataImpl ();
		// The class name is stored so returnInstanceFromData can reject foreign Data, and so a
		// parent object can create this class by reflection from its child Data.
		data.setDTOClassName(this.getClass().getName());        
		
		// A null string is still written, as an explicit null entry, so the key exists. On
		// reading, a null value is skipped and the field stays null.
		if(getCompanyName() != null) {
			data.addValue("CompanyName", getCompanyName().toString());
		} else {
			data.addValue("CompanyName", null);
		}
		
		if(getExternalId() != null) {
			data.addValue("ExternalId", getExternalId().toString());
		} else {
			data.addValue("ExternalId", null);
		}
		
		if(getSystemId() != null) {
			data.addValue("SystemId", getSystemId().toString());
		} else {
			data.addValue("SystemId", null);
		}
		
		if(getBankRelationshipManager() != null) {
			data.addValue("BankRelationshipManager", getBankRelationshipManager().toString());
		} else {
			data.addValue("BankRelationshipManager", null);
		}
		
		if(getRegistrationNumber() != null) {
			data.addValue("RegistrationNumber", getRegistrationNumber().toString());
		} else {
			data.addValue("RegistrationNumber", null);
		}
		
		if(getStatus() != null) {
			data.addValue("Status", getStatus().toString());
		} else {
			data.addValue("Status", null);
		}
		
		if(getAuthoriseStatus() != null) {
			data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
		} else {
			data.addValue("AuthoriseStatus", null);
		}
		
		// Primitive fields are always written as text and never as null.
		data.addValue("Suspended", Boolean.toString(isSuspended()));
		
		data.addValue("PwdChangeFrequency", Integer .toString(getPwdChangeFrequency()));
		
		return data;
	}

    /**
     * method overrides the default returnInstanceFromData(Data data) to instantiate 
     * the TransferObject from an instance of Data.
     * 
     * @param data - Representation of a Company Information Transfer Object.
     * @return Transfer Object.
     */
	public TransferObject returnInstanceFromData (Data data) {

		
		// Data stored under any other class name is refused with a RuntimeException rather than
		// read partly.
		if (this.getClass().getName().equals(data.getDTOClassName())) {

        	// A fresh object is filled and returned, and this object's own fields are left
        	// unchanged.
        	CompanyInformationTO instance = new CompanyInformationTO ( ); 
        	
			// A missing key throws KeyNotFoundException, which is ignored here. The field keeps
			// its default, null for strings.
			try {
				if(data.getValue("CompanyName") != null) {
					instance.setCompanyName(new String(data.getValue("CompanyName")));
				}
			} catch (KeyNotFoundException e) {
			}
			
			try {
				if(data.getValue("ExternalId") != null) {
					instance.setExternalId(new String(data.getValue("ExternalId")));
				}
			} catch (KeyNotFoundException e) {
			} 
			
			try {
				if(data.getValue("SystemId") != null) {
					instance.setSystemId(new String(data.getValue("SystemId")));
				}
			} catch (KeyNotFoundException e) {
			} 
			
			try {
				if(data.getValue("BankRelationshipManager") != null) {
					instance.setBankRelationshipManager(new String(data.getValue("BankRelationshipManager")));
				}
			} catch (KeyNotFoundException e) {
			}
			
			try {
				if(data.getValue("RegistrationNumber") != null) {
					instance.setRegistrationNumber(new String(data.getValue("RegistrationNumber")));
				}
			} catch (KeyNotFoundException e) {
			}
			
			try {
				if(data.getValue("Status") != null) {
					instance.setStatus(new String(data.getValue("Status")));
				}
			} catch (KeyNotFoundException e) {
			}
			
			try {
				if(data.getValue("AuthoriseStatus") != null) {
					instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
				}
			} catch (KeyNotFoundException e) {
			}
			
			try {
				// new Boolean(String) gives true only for "true" in any letter case. A null value
				// or any other text gives false.
				instance.setSuspended(new Boolean(data.getValue("Suspended")));
			} catch (KeyNotFoundException e) {
			} 
			
			try {
				// Integer.parseInt throws NumberFormatException on a null or non-numeric value,
				// and that exception is not caught here. A missing key leaves the field at 0.
				instance.setPwdChangeFrequency(Integer.parseInt(data.getValue("PwdChangeFrequency"))); 
			} catch (KeyNotFoundException e) {
			} 
        	
			return instance;
        } else {        
        	throw new RuntimeException("DTO Name does not match the current class - " + this.getClass ().getName ()) ;
        }
	}

	/**
	 * Getter method for the bankRelationshipManager field.
	 * 
	 * @return the bankRelationshipManager
	 */
	public String getBankRelationshipManager() {
		return bankRelationshipManager;
	}

	/**
	 * Setter method for the bankRelationshipManager field.
	 * 
	 * @param bankRelationshipManager the bankRelationshipManager to set
	 */
	public void setBankRelationshipManager(String bankRelationshipManager) {
		this.bankRelationshipManager = bankRelationshipManager;
	}

	/**
	 * Getter method for the companyName field.
	 * 
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * Setter method for the companyName field.
	 * 
	 * @param companyName the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Getter method for the externalId field.
	 * 
	 * @return the externalId
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * Setter method for the externalId field.
	 * 
	 * @param externalId the externalId to set
	 */
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	/**
	 * Getter method for the registrationNumber field.
	 * 
	 * @return the registrationNumber
	 */
	public String getRegistrationNumber() {
		return registrationNumber;
	}

	/**
	 * Setter method for the registrationNumber field.
	 * 
	 * @param registrationNumber the registrationNumber to set
	 */
	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	/**
	 * Getter method for the status field.
	 * 
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Setter method for the status field.
	 * 
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Getter method for the systemId field.
	 * 
	 * @return the systemId
	 */
	public String getSystemId() {
		return systemId;
	}

	/**
	 * Setter method for the systemId field.
	 * 
	 * @param systemId the systemId to set
	 */
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	/**
	 * Getter method for the authoriseStatus field.
	 * 
	 * @return the authoriseStatus
	 */
	public String getAuthoriseStatus() {
		return authoriseStatus;
	}

	/**
	 * Setter method for the authoriseStatus field.
	 * 
	 * @param authoriseStatus the authoriseStatus to set
	 */
	public void setAuthoriseStatus(String authoriseStatus) {
		this.authoriseStatus = authoriseStatus;
	}

	/**
	 * Getter method for the suspended field.
	 * 
	 * @return the suspended
	 */
	public boolean isSuspended() {
		return suspended;
	}

	/**
	 * Setter method for the suspended field.
	 * 
	 * @param suspended the suspended to set
	 */
	public void setSuspended(boolean suspended) {
		this.suspended = suspended;
	}

	/**
	 * Getter method for the pwdChangeFrequency field.
	 * 
	 * @return the pwdChangeFrequency
	 */
	public int getPwdChangeFrequency() {
		return pwdChangeFrequency;
	}

	/**
	 * Setter method for the pwdChangeFrequency field.
	 * 
	 * @param pwdChangeFrequency the pwdChangeFrequency to set
	 */
	public void setPwdChangeFrequency(int pwdChangeFrequency) {
		this.pwdChangeFrequency = pwdChangeFrequency;
	}

}
