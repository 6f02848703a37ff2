/*
 * Carries one customer user account's fields and converts them to and from the core Data
 * structure. returnAsData writes every field as a named string, or null when it is unset, and
 * stores the locale as "language_country". returnInstanceFromData first checks the stored class
 * name, then parses each value back into a new instance and treats any missing key as an unset
 * field. CustomerUserAccountListTO appends objects of this class in addCustomerUserAccount. All
 * other members are plain getters and setters for the fields.
 */
package za.co.sb.admin.cva.to.customeruseraccount;

import java.util.Locale;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.to.TransferObject;

public class CustomerUserAccountTO implements TransferObject{

	private static final long serialVersionUID = -9163403427030273496L;
	
	
	/**
	 * Every call adds all thirteen keys, each as text or as null. Long fields are written as
	 * decimal text, and the locale is reduced to its language and country.
	 */
	public Data returnAsData(){
		Data data = new DataImpl();
		// The class name is stored so that the reading side can reject Data written by another
		// class.
		data.setDTOClassName(this.getClass().getName());
		if (getAuthorisationClass()!=null) {
			data.addValue("AuthorisationClass", getAuthorisationClass().toString());
		}else{
		   data.addValue("AuthorisationClass",null);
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
		if (getEntityKey()!=null) {
			data.addValue("EntityKey", getEntityKey().toString());
		}else{
		   data.addValue("EntityKey",null);
		 }
		if (getLastLoginDate()!=null) {
			data.addValue("LastLoginDate", getLastLoginDate().toString());
		}else{
		   data.addValue("LastLoginDate",null);
		 }
		if (getPersonId()!=null) {
			data.addValue("PersonId", getPersonId().toString());
		}else{
		   data.addValue("PersonId",null);
		 }
		if (getPersonName()!=null) {
			data.addValue("PersonName", getPersonName().toString());
		}else{
		   data.addValue("PersonName",null);
		 }
		if (getStartDate()!=null) {
			data.addValue("StartDate", getStartDate().toString());
		}else{
		   data.addValue("StartDate",null);
		 }
		if (getUserAccountName()!=null) {
			data.addValue("UserAccountName", getUserAccountName().toString());
		}else{
		   data.addValue("UserAccountName",null);
		 }
		if (getUserRoleName()!=null) {
			data.addValue("UserRoleName", getUserRoleName().toString());
		}else{
		   data.addValue("UserRoleName",null);
		 }
		if (getEmailAddress()!=null) {
			data.addValue("EmailAddress", getEmailAddress().toString());
		}else{
		   data.addValue("EmailAddress",null);
		 }
		if (getLocale()!=null) {
			// For a locale of language "en" and country "GB", this writes "en_GB". A locale with
			// no country writes "en_", and any variant is dropped.
			data.addValue("Locale", getLocale().getLanguage()+"_"+getLocale().getCountry());
		}else{
		   data.addValue("Locale",null);
		 }
		if (getAuthoriseStatus()!=null) {
			data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
		}else{
		   data.addValue("AuthoriseStatus",null);
		}
		return data;
	}

	/**
	 * Builds and returns a new instance and does not change this object. Each key is read in its
	 * own try block, so the order of reads does not matter and an absent key affects only its own
	 * field. A mismatched class name throws RuntimeException.
	 */
	public TransferObject returnInstanceFromData(Data data){
		if (this.getClass().getName().equals(data.getDTOClassName())){
			CustomerUserAccountTO instance = new CustomerUserAccountTO();
			try{ 
				// A null value leaves the field null, which is how returnAsData marks an unset
				// field.
				if (data.getValue("AuthorisationClass")!=null){
					instance.setAuthorisationClass( new String(data.getValue("AuthorisationClass")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("EndDate")!=null){
					// Parsed with new Long, and only KeyNotFoundException is caught, so
					// non-numeric text throws NumberFormatException out of the method; the same
					// holds for the other Long fields.
					instance.setEndDate( new Long(data.getValue("EndDate")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("Action")!=null){
					instance.setAction( new String(data.getValue("Action")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("EntityKey")!=null){
					instance.setEntityKey( new Long(data.getValue("EntityKey")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("LastLoginDate")!=null){
					// Read as decimal text, in the same form that returnAsData writes with
					// Long.toString.
					instance.setLastLoginDate( new Long(data.getValue("LastLoginDate")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("PersonId")!=null){
					instance.setPersonId( new String(data.getValue("PersonId")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("PersonName")!=null){
					instance.setPersonName( new String(data.getValue("PersonName")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("StartDate")!=null){
					instance.setStartDate( new Long(data.getValue("StartDate")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("UserAccountName")!=null){
					instance.setUserAccountName( new String(data.getValue("UserAccountName")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("UserRoleName")!=null){
					instance.setUserRoleName( new String(data.getValue("UserRoleName")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			try{ 
				if (data.getValue("EmailAddress")!=null){
					instance.setEmailAddress( new String(data.getValue("EmailAddress")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
		 try {
			if (data.getValue("Locale")!=null){
		  		// The language is the text before the first underscore and the country the text
		  		// after it, as in "en_GB", or "en_" for a locale without a country. A value
		  		// without an underscore throws IndexOutOfBoundsException, which is ignored and
		  		// leaves the locale null.
		  		instance.setLocale( new Locale(data.getValue("Locale").substring(0,data.getValue("Locale").indexOf('_')),data.getValue("Locale").substring(data.getValue("Locale").indexOf('_')+1)));
			}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
		 catch( IndexOutOfBoundsException e){}
			try{ 
				if (data.getValue("AuthoriseStatus")!=null){
					instance.setAuthoriseStatus( new String(data.getValue("AuthoriseStatus")));
				}
		 }catch(za.co.sb.core.datamodel.KeyNotFoundException e){}
			
		// Fields whose keys were absent or null keep their defaults in the returned instance.
		return instance;
		}
		else
			{ throw new RuntimeException("DTO Name does not match the current class - " +this.getClass().getName()); 
			}
	}
	
	

	private String authorisationClass;
	
	private Long endDate;
	
	private String action;
	
	private Long entityKey;
	
	/**
	 * A Long, so it crosses the Data boundary as decimal text, like startDate and endDate.
	 */
	private Long lastLoginDate;
	
	private String personId;
	
	private String personName;
	
	private Long startDate;
	
	private String userAccountName;
	
	private String userRoleName;
	
	private String emailAddress;
	
	/**
	 * Only language and country survive a round trip through Data, so a variant or script set here
	 * is lost.
	 */
	private Locale locale; 

	private String  authoriseStatus;
	
	/**
	 * @return the authoriseStatus
	 */
	public String getAuthoriseStatus() {
		return authoriseStatus;
	}

	/**
	 * @param authoriseStatus the authoriseStatus to set
	 */
	public void setAuthoriseStatus(String authoriseStatus) {
		this.authoriseStatus = authoriseStatus;
	}
	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress the emailAddress to set
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	
	
	/**
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @param locale the locale to set
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * @return the authorisationClass
	 */
	public String getAuthorisationClass() {
		return authorisationClass;
	}


	


	/**
	 * @return the endDate
	 */
	public Long getEndDate() {
		return endDate;
	}


	


	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}



	/**
	 * @return the entityKey
	 */
	public Long getEntityKey() {
		return entityKey;
	}


	


	/**
	 * @return the lastLoginDate
	 */
	public Long getLastLoginDate() {
		return lastLoginDate;
	}


	


	/**
	 * @return the personId
	 */
	public String getPersonId() {
		return personId;
	}


	


	/**
	 * @return the personName
	 */
	public String getPersonName() {
		return personName;
	}


	



	/**
	 * @return the startDate
	 */
	public Long getStartDate() {
		return startDate;
	}


	



	/**
	 * @return the userAccountName
	 */
	public String getUserAccountName() {
		return userAccountName;
	}


	




	/**
	 * @return the userRoleName
	 */
	public String getUserRoleName() {
		return userRoleName;
	}


	/**
	 * @param authorisationClass the authorisationClass to set
	 */
	public void setAuthorisationClass(String authorisationClass) {
		this.authorisationClass = authorisationClass;
	}


	


	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}


	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}


	/**
	 * @param entityKey the entityKey to set
	 */
	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}


	/**
	 * @param lastLoginDate the lastLoginDate to set
	 */
	public void setLastLoginDate(Long lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}


	/**
	 * @param personId the personId to set
	 */
	public void setPersonId(String personId) {
		this.personId = personId;
	}


	/**
	 * @param personName the personName to set
	 */
	public void setPersonName(String personName) {
		this.personName = personName;
	}


	


	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}


	/**
	 * @param userAccountName the userAccountName to set
	 */
	public void setUserAccountName(String userAccountName) {
		this.userAccountName = userAccountName;
	}


	/**
	 * @param userRoleName the userRoleName to set
	 */
	public void setUserRoleName(String userRoleName) {
		this.userRoleName = userRoleName;
	}

	
	
	
	
}
