/*
 * Converts a customer person record to and from the generic Data tree of the TransferObject
 * framework, so it can be passed between layers and rebuilt. returnAsData writes every scalar
 * field as a string under a fixed key, with dates as epoch milliseconds and the locale as
 * language_country. It writes nested transfer objects and list elements as child Data nodes.
 * returnInstanceFromData accepts only Data whose recorded class name equals this class. It reads
 * the same keys back into a new instance and rebuilds each child by loading the class that child
 * names. The two methods must keep their key names and encodings in step, and the remaining
 * members only get and set fields.
 */
package za.co.sb.admin.cva.to.customerperson;

import java.util.Date;
import java.util.TreeMap;

import za.co.sb.admin.to.credentials.PasswordCredentialsTO;
import za.co.sb.admin.to.credentials.TokenCredentialsTO;
import za.co.sb.admin.to.person.PersonAddressInfoTO;
import za.co.sb.admin.to.person.PersonContactDetailsTO;
import za.co.sb.admin.to.person.PersonPostalAddressTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Fields have no validation and setters accept any value, including null. Lists, dates and nested
 * objects are stored by reference, so later changes a caller makes to an object it passed in show
 * through this one.
 */
public class CustomerPersonTO implements TransferObject{
	private String personID;
	private String lastName;
	private String firstName;
	/**
	 * Held as a Date, so it goes to Data as epoch milliseconds and comes back through
	 * Long.parseLong. This differs from birthDate and strDateOfBirth, which are plain strings.
	 */
	private java.util.Date dateOfBirth;
	private String identificationNumber;
	private String country;
	private java.util.Locale language;
	private String gender;
	private String timeZone;
	private String phone;
	private String mobile;
	private String emailAddress;
	private String notification;
	private String address1;
	private String address2;
	private String city;
	private String postalCode;
	private String bankGroupId;
	private String state;
	private String action;
	private String statusDescription;
	/**
	 * A nullable Long that is written only when it is non-null. It is read back through new Long,
	 * which throws NumberFormatException on non-numeric text.
	 */
	private java.lang.Long personKey;
	private long version;
	private char status;
	private boolean designated;
	private boolean selfAdministrator;
	private boolean suspended;
	private boolean emailNotification;
	private int personIndex;
	private int bankPersonIndex;
	private String endorseFlag;
	/**
	 * A plain string passed through unchanged in both directions, with no date parsing, unlike
	 * dateOfBirth.
	 */
	private String dateAndTime;
	/**
	 * Builds a fresh DataImpl on every call and reads through the getters rather than the fields,
	 * so a subclass that overrides a getter changes what is written. Null reference fields are
	 * still written as an explicit null under their key, while null nested objects and lists add
	 * no child at all. Nothing in this object is modified.
	 */
	public Data returnAsData()
	{
		Data data = new DataImpl();

                // The class name is recorded first because returnInstanceFromData refuses any Data
                // whose class name differs from its own.
                data.setDTOClassName(this.getClass().getName());
		// Every string field follows this pattern: a non-null value goes in as its text, and null
		// goes in as an explicit null value rather than leaving the key out.
		if (this.getPersonID() != null){
			data.addValue("PersonID", this.getPersonID().toString());
		}else{
			data.addValue("PersonID", null);
		}

		if (this.getLastName() != null){
			data.addValue("LastName", this.getLastName().toString());
		}else{
			data.addValue("LastName", null);
		}

		if (this.getFirstName() != null){
			data.addValue("FirstName", this.getFirstName().toString());
		}else{
			data.addValue("FirstName", null);
		}

		// Stored as the decimal text of getTime(), so a Date at the epoch start is written as "0".
		// The time zone plays no part in the value.
		if (this.getDateOfBirth() != null){
			data.addValue("DateOfBirth", java.lang.Long.toString(this.getDateOfBirth().getTime()));
		}else{
			data.addValue("DateOfBirth", null);
		}

		if (this.getIdentificationNumber() != null){
			data.addValue("IdentificationNumber", this.getIdentificationNumber().toString());
		}else{
			data.addValue("IdentificationNumber", null);
		}

		if (this.getCountry() != null){
			data.addValue("Country", this.getCountry().toString());
		}else{
			data.addValue("Country", null);
		}

		// Written as language + "_" + country, so Locale("en","US") gives "en_US" and any variant
		// is dropped. A locale with no country gives "en_".
		if (this.getLanguage() != null){
			data.addValue("Language", this.getLanguage().getLanguage() + "_" + this.getLanguage().getCountry());
		}else{
			data.addValue("Language", null);
		}

		if (this.getGender() != null){
			data.addValue("Gender", this.getGender().toString());
		}else{
			data.addValue("Gender", null);
		}

		if (this.getTimeZone() != null){
			data.addValue("TimeZone", this.getTimeZone().toString());
		}else{
			data.addValue("TimeZone", null);
		}

		if (this.getPhone() != null){
			data.addValue("Phone", this.getPhone().toString());
		}else{
			data.addValue("Phone", null);
		}

		if (this.getMobile() != null){
			data.addValue("Mobile", this.getMobile().toString());
		}else{
			data.addValue("Mobile", null);
		}

		if (this.getEmailAddress() != null){
			data.addValue("EmailAddress", this.getEmailAddress().toString());
		}else{
			data.addValue("EmailAddress", null);
		}

		if (this.getNotification() != null){
			data.addValue("Notification", this.getNotification().toString());
		}else{
			data.addValue("Notification", null);
		}

		if (this.getAddress1() != null){
			data.addValue("Address1", this.getAddress1().toString());
		}else{
			data.addValue("Address1", null);
		}

		if (this.getAddress2() != null){
			data.addValue("Address2", this.getAddress2().toString());
		}else{
			data.addValue("Address2", null);
		}

		if (this.getCity() != null){
			data.addValue("City", this.getCity().toString());
		}else{
			data.addValue("City", null);
		}

		if (this.getPostalCode() != null){
			data.addValue("PostalCode", this.getPostalCode().toString());
		}else{
			data.addValue("PostalCode", null);
		}

		if (this.getBankGroupId() != null){
			data.addValue("BankGroupId", this.getBankGroupId().toString());
		}else{
			data.addValue("BankGroupId", null);
		}

		if (this.getState() != null){
			data.addValue("State", this.getState().toString());
		}else{
			data.addValue("State", null);
		}

		if (this.getAction() != null){
			data.addValue("Action", this.getAction().toString());
		}else{
			data.addValue("Action", null);
		}

		if (this.getStatusDescription() != null){
			data.addValue("StatusDescription", this.getStatusDescription().toString());
		}else{
			data.addValue("StatusDescription", null);
		}

		// The Long is written as decimal text, so a key of 42 becomes "42".
		if (this.getPersonKey() != null){
			data.addValue("PersonKey", this.getPersonKey().toString());
		}else{
			data.addValue("PersonKey", null);
		}

		// Primitives go through the wrapper toString methods: a version of 3 becomes "3", a status
		// of 'A' becomes "A", and booleans become "true" or "false".
		data.addValue("Version", java.lang.Long.toString(this.getVersion()));
		data.addValue("Status", java.lang.Character.toString(this.getStatus()));
		data.addValue("Designated", java.lang.Boolean.toString(this.isDesignated()));
		data.addValue("SelfAdministrator", java.lang.Boolean.toString(this.isSelfAdministrator()));
		data.addValue("Suspended", java.lang.Boolean.toString(this.isSuspended()));
		data.addValue("EmailNotification", java.lang.Boolean.toString(this.isEmailNotification()));
		data.addValue("PersonIndex", java.lang.Integer.toString(this.getPersonIndex()));
		data.addValue("BankPersonIndex", java.lang.Integer.toString(this.getBankPersonIndex()));
		if (this.getEndorseFlag() != null){
			data.addValue("EndorseFlag", this.getEndorseFlag().toString());
		}else{
			data.addValue("EndorseFlag", null);
		}

		if (this.getDateAndTime() != null){
			data.addValue("DateAndTime", this.getDateAndTime().toString());
		}else{
			data.addValue("DateAndTime", null);
		}

		// Each element goes under CustPersons.<i>, where i is its list position, so a
		// three-element list gives CustPersons.0, .1 and .2. Elements must be TransferObject
		// instances, or the cast throws ClassCastException. If converting one element throws
		// NullValueException, its message is printed and that index is simply absent, leaving a
		// gap that the reader closes up.
		if (this.getCustPersons() != null)
		{
			for(int i=0; i<this.getCustPersons().size(); i++){
				try{
					data.addChild("CustPersons." + i, TransferObjectUtil.returnAsData((TransferObject) this.getCustPersons().get(i)));
				}catch (NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		// Same scheme as CustPersons, with elements under BankPersons.<i>.
		if (this.getBankPersons() != null)
		{
			for(int i=0; i<this.getBankPersons().size(); i++){
				try{
					data.addChild("BankPersons." + i, TransferObjectUtil.returnAsData((TransferObject) this.getBankPersons().get(i)));
				}catch (NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		// A single nested object goes in as one child under a fixed key with no index. A null
		// reference writes nothing, and the reader then leaves the field null.
		if (this.getPersonAddressInfoTO() != null){
			try{
				data.addChild("PersonAddressInfoTO", TransferObjectUtil.returnAsData(this.getPersonAddressInfoTO()));
			}catch (NullValueException ex){
				System.err.println(ex.getMessage());
			}
		}
		if (this.getPersonContactDetailsTO() != null){
			try{
				data.addChild("PersonContactDetailsTO", TransferObjectUtil.returnAsData(this.getPersonContactDetailsTO()));
			}catch (NullValueException ex){
				System.err.println(ex.getMessage());
			}
		}
		// Credentials elements use Credentials.<i>. The reader matches these only when the key
		// starts with that name, which keeps them apart from the PasswordCredentialsTO and
		// TokenCredentialsTO children written further down.
		if (this.getCredentials() != null)
		{
			for(int i=0; i<this.getCredentials().size(); i++){
				try{
					data.addChild("Credentials." + i, TransferObjectUtil.returnAsData((TransferObject) this.getCredentials().get(i)));
				}catch (NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		// These six booleans are written unconditionally, like the primitives above.
		data.addValue("SmsNotification", java.lang.Boolean.toString(this.isSmsNotification()));
		data.addValue("TelephoneUseForCommunication", java.lang.Boolean.toString(this.isTelephoneUseForCommunication()));
		data.addValue("FaxUseForCommunication", java.lang.Boolean.toString(this.isFaxUseForCommunication()));
		data.addValue("EmailUseForCommunication", java.lang.Boolean.toString(this.isEmailUseForCommunication()));
		data.addValue("MobileUseForCommunication", java.lang.Boolean.toString(this.isMobileUseForCommunication()));
		data.addValue("KycFlag", java.lang.Boolean.toString(this.isKycFlag()));
		if (this.getKycDoneUserID() != null){
			data.addValue("KycDoneUserID", this.getKycDoneUserID().toString());
		}else{
			data.addValue("KycDoneUserID", null);
		}

		if (this.getKycDonePersonName() != null){
			data.addValue("KycDonePersonName", this.getKycDonePersonName().toString());
		}else{
			data.addValue("KycDonePersonName", null);
		}

		// Uses the same epoch-millisecond encoding as DateOfBirth.
		if (this.getKycDateAndTime() != null){
			data.addValue("KycDateAndTime", java.lang.Long.toString(this.getKycDateAndTime().getTime()));
		}else{
			data.addValue("KycDateAndTime", null);
		}

		// KycDoneByDate and BirthDate are strings and go out as they are, with no date conversion.
		if (this.getKycDoneByDate() != null){
			data.addValue("KycDoneByDate", this.getKycDoneByDate().toString());
		}else{
			data.addValue("KycDoneByDate", null);
		}

		if (this.getBirthDate() != null){
			data.addValue("BirthDate", this.getBirthDate().toString());
		}else{
			data.addValue("BirthDate", null);
		}

		if (this.getAlternatePhoneNumber() != null){
			data.addValue("AlternatePhoneNumber", this.getAlternatePhoneNumber().toString());
		}else{
			data.addValue("AlternatePhoneNumber", null);
		}

		if (this.getIdentificationType() != null){
			data.addValue("IdentificationType", this.getIdentificationType().toString());
		}else{
			data.addValue("IdentificationType", null);
		}

		// The Long key is written as decimal text, and the reader parses it back with new Long.
		if (this.getIdentificationTypeKey() != null){
			data.addValue("IdentificationTypeKey", this.getIdentificationTypeKey().toString());
		}else{
			data.addValue("IdentificationTypeKey", null);
		}

		if (this.getPersonPostalAddressTO() != null){
			try{
				data.addChild("PersonPostalAddressTO", TransferObjectUtil.returnAsData(this.getPersonPostalAddressTO()));
			}catch (NullValueException ex){
				System.err.println(ex.getMessage());
			}
		}
		if (this.getLanguageDisplay() != null){
			data.addValue("LanguageDisplay", this.getLanguageDisplay().toString());
		}else{
			data.addValue("LanguageDisplay", null);
		}

		if (this.getKycFlagDisplay() != null){
			data.addValue("KycFlagDisplay", this.getKycFlagDisplay().toString());
		}else{
			data.addValue("KycFlagDisplay", null);
		}

		if (this.getStrDateOfBirth() != null){
			data.addValue("StrDateOfBirth", this.getStrDateOfBirth().toString());
		}else{
			data.addValue("StrDateOfBirth", null);
		}

		if (this.getStrUserStatus() != null){
			data.addValue("StrUserStatus", this.getStrUserStatus().toString());
		}else{
			data.addValue("StrUserStatus", null);
		}

		if (this.getStrDesignatedPerson() != null){
			data.addValue("StrDesignatedPerson", this.getStrDesignatedPerson().toString());
		}else{
			data.addValue("StrDesignatedPerson", null);
		}

		if (this.getStrSelfAdministrator() != null){
			data.addValue("StrSelfAdministrator", this.getStrSelfAdministrator().toString());
		}else{
			data.addValue("StrSelfAdministrator", null);
		}

		if (this.getBic() != null){
			data.addValue("Bic", this.getBic().toString());
		}else{
			data.addValue("Bic", null);
		}

		if (this.getCustomerName() != null){
			data.addValue("CustomerName", this.getCustomerName().toString());
		}else{
			data.addValue("CustomerName", null);
		}

		if (this.getAuthoriseStatus() != null){
			data.addValue("AuthoriseStatus", this.getAuthoriseStatus().toString());
		}else{
			data.addValue("AuthoriseStatus", null);
		}

		// The password and token credential objects are separate named children, not entries in
		// the Credentials list.
		if (this.getPasswordCredentialsTO() != null){
			try{
				data.addChild("PasswordCredentialsTO", TransferObjectUtil.returnAsData(this.getPasswordCredentialsTO()));
			}catch (NullValueException ex){
				System.err.println(ex.getMessage());
			}
		}
		if (this.getTokenCredentialsTO() != null){
			try{
				data.addChild("TokenCredentialsTO", TransferObjectUtil.returnAsData(this.getTokenCredentialsTO()));
			}catch (NullValueException ex){
				System.err.println(ex.getMessage());
			}
		}
		// The caller owns the returned Data, and a new one is built on every call.
		return data;
	}
	/**
	 * Builds a new CustomerPersonTO from Data produced by returnAsData. Missing scalar keys are
	 * tolerated. Malformed numbers and unloadable child classes throw.
	 */
	public TransferObject returnInstanceFromData(Data data){
                // Stays null only if the class check fails, and the method throws in that case, so
                // a call that returns never returns null.
                TransferObject requiredObject = null;
	    	// Compares the exact class name recorded by returnAsData with this object's class, so
	    	// Data written by another transfer object type is refused. The receiver's own fields
	    	// are never read or changed, and the result is always a newly constructed
	    	// CustomerPersonTO.
	    	if ((this.getClass().getName().equals(data.getDTOClassName())))
		{
		      	requiredObject = (TransferObject)  new CustomerPersonTO();
	    		// Each string key follows one pattern: a null value leaves the field null, a
	    		// missing key's KeyNotFoundException is swallowed, and any other value sets a copy
	    		// of the text. A missing key therefore behaves like a null value.
	    		try{if (data.getValue("PersonID") != null) ((CustomerPersonTO)requiredObject).setPersonID(new String (data.getValue("PersonID")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("LastName") != null) ((CustomerPersonTO)requiredObject).setLastName(new String (data.getValue("LastName")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("FirstName") != null) ((CustomerPersonTO)requiredObject).setFirstName(new String (data.getValue("FirstName")));} catch (KeyNotFoundException kne){}
	    		try{
	    		// A null or blank value such as "  " sets the date to null. Any other text must
	    		// parse as a long, so "0" gives the epoch start, while text like "1990-01-01"
	    		// throws NumberFormatException out of the method because only KeyNotFoundException
	    		// is caught.
	    		java.lang.String DateOfBirthTm = data.getValue("DateOfBirth");
	    		if ((DateOfBirthTm != null) && (!DateOfBirthTm.trim().equals("")))
	    		{
      				Date DateOfBirthTime = new Date (java.lang.Long.parseLong(DateOfBirthTm));
    				((CustomerPersonTO)requiredObject).setDateOfBirth(DateOfBirthTime);
    			}else{
	    			((CustomerPersonTO)requiredObject).setDateOfBirth(null);
	    		}
	    		} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("IdentificationNumber") != null) ((CustomerPersonTO)requiredObject).setIdentificationNumber(new String (data.getValue("IdentificationNumber")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("Country") != null) ((CustomerPersonTO)requiredObject).setCountry(new String (data.getValue("Country")));} catch (KeyNotFoundException kne){}
	    		// Splits at the first underscore, so "en_US" gives Locale("en","US") and "en_"
	    		// gives Locale("en",""). A value without an underscore throws
	    		// IndexOutOfBoundsException and leaves language null.
	    		try{if (data.getValue("Language") != null) ((CustomerPersonTO)requiredObject).setLanguage(new java.util.Locale (data.getValue("Language").substring(0,data.getValue("Language").indexOf('_')),data.getValue("Language").substring(data.getValue("Language").indexOf('_')+1)));} catch (KeyNotFoundException kne){} catch (IndexOutOfBoundsException iobe){}
	    		try{if (data.getValue("Gender") != null) ((CustomerPersonTO)requiredObject).setGender(new String (data.getValue("Gender")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("TimeZone") != null) ((CustomerPersonTO)requiredObject).setTimeZone(new String (data.getValue("TimeZone")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("Phone") != null) ((CustomerPersonTO)requiredObject).setPhone(new String (data.getValue("Phone")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("Mobile") != null) ((CustomerPersonTO)requiredObject).setMobile(new String (data.getValue("Mobile")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("EmailAddress") != null) ((CustomerPersonTO)requiredObject).setEmailAddress(new String (data.getValue("EmailAddress")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("Notification") != null) ((CustomerPersonTO)requiredObject).setNotification(new String (data.getValue("Notification")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("Address1") != null) ((CustomerPersonTO)requiredObject).setAddress1(new String (data.getValue("Address1")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("Address2") != null) ((CustomerPersonTO)requiredObject).setAddress2(new String (data.getValue("Address2")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("City") != null) ((CustomerPersonTO)requiredObject).setCity(new String (data.getValue("City")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("PostalCode") != null) ((CustomerPersonTO)requiredObject).setPostalCode(new String (data.getValue("PostalCode")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("BankGroupId") != null) ((CustomerPersonTO)requiredObject).setBankGroupId(new String (data.getValue("BankGroupId")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("State") != null) ((CustomerPersonTO)requiredObject).setState(new String (data.getValue("State")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("Action") != null) ((CustomerPersonTO)requiredObject).setAction(new String (data.getValue("Action")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("StatusDescription") != null) ((CustomerPersonTO)requiredObject).setStatusDescription(new String (data.getValue("StatusDescription")));} catch (KeyNotFoundException kne){}
	    		// new Long turns "42" into 42. Non-numeric text throws NumberFormatException,
	    		// which is not caught here.
	    		try{if (data.getValue("PersonKey") != null) ((CustomerPersonTO)requiredObject).setPersonKey(new java.lang.Long (data.getValue("PersonKey")));} catch (KeyNotFoundException kne){}
	    		// Version has no null guard, so a null or non-numeric value makes Long.parseLong
	    		// throw NumberFormatException out of the method.
	    		try{((CustomerPersonTO)requiredObject).setVersion(java.lang.Long.parseLong(data.getValue("Version")));} catch (KeyNotFoundException kne){}
	    		try{((CustomerPersonTO)requiredObject).setStatus(data.getValue("Status").charAt(0));} catch (KeyNotFoundException kne){} catch (IndexOutOfBoundsException iobe){}
	    		// new Boolean(String) is true only for "true" in any letter case, so "TRUE" gives
	    		// true, while null, "yes" or "1" give false. These flags therefore never fail to
	    		// parse.
	    		try{((CustomerPersonTO)requiredObject).setDesignated(new java.lang.Boolean (data.getValue("Designated")).booleanValue());} catch (KeyNotFoundException kne){}
	    		try{((CustomerPersonTO)requiredObject).setSelfAdministrator(new java.lang.Boolean (data.getValue("SelfAdministrator")).booleanValue());} catch (KeyNotFoundException kne){}
	    		try{((CustomerPersonTO)requiredObject).setSuspended(new java.lang.Boolean (data.getValue("Suspended")).booleanValue());} catch (KeyNotFoundException kne){}
	    		try{((CustomerPersonTO)requiredObject).setEmailNotification(new java.lang.Boolean (data.getValue("EmailNotification")).booleanValue());} catch (KeyNotFoundException kne){}
	    		// Integer.parseInt needs decimal text within int range, so "2147483648" or a null
	    		// value throws NumberFormatException out of the method.
	    		try{((CustomerPersonTO)requiredObject).setPersonIndex(java.lang.Integer.parseInt(data.getValue("PersonIndex")));} catch (KeyNotFoundException kne){}
	    		try{((CustomerPersonTO)requiredObject).setBankPersonIndex(java.lang.Integer.parseInt(data.getValue("BankPersonIndex")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("EndorseFlag") != null) ((CustomerPersonTO)requiredObject).setEndorseFlag(new String (data.getValue("EndorseFlag")));} catch (KeyNotFoundException kne){}
	    		try{if (data.getValue("DateAndTime") != null) ((CustomerPersonTO)requiredObject).setDateAndTime(new String (data.getValue("DateAndTime")));} catch (KeyNotFoundException kne){}
	
			// Rebuilds custPersons from every child key that starts with CustPersons. Each match
			// becomes an object of the class its child Data names, stored in a TreeMap by index
			// and then copied into the list in ascending order. With no matching keys an empty
			// list is set, so a null list on the way out comes back as an empty list. A
			// KeyNotFoundException anywhere in the block abandons it and leaves the list null.
			try{
			     	java.util.List CustPersonsKeys = data.getChildrenKeyList();
				java.util.ArrayList CustPersonsList = new java.util.ArrayList();
				TreeMap CustPersonsByIndex = new TreeMap();
				Class custPersonsClass = null;
				TransferObject custPersonsTO = null;
					for(int i=0; i<CustPersonsKeys.size(); i++){
						// An indexOf result above -1 and below 1 means the name occurs at position
						// 0, so the key starts with CustPersons. A key such as XCustPersons.0 has
						// index 1 and is skipped.
						if((((java.lang.String)CustPersonsKeys.get(i)).indexOf("CustPersons") > -1)&&(((java.lang.String)CustPersonsKeys.get(i)).indexOf("CustPersons") < 1))
						{
							try{
								// Loading with initialize set to false means the class's static
								// initializers do not run at load time. They run only if the class
								// passes the TransferObject check and newInstance is called.
								custPersonsClass = Class.forName(data.getChild((java.lang.String)CustPersonsKeys.get(i)).getDTOClassName(), false, CustomerPersonTO.class.getClassLoader());
								if (!TransferObject.class.isAssignableFrom(custPersonsClass)) {
									throw new ClassNotFoundException("Not a transfer object class - " + custPersonsClass.getName());
								}
								// newInstance needs an accessible no-argument constructor.
								// Otherwise InstantiationException or IllegalAccessException is
								// raised and rethrown below as RuntimeException.
								custPersonsTO = (TransferObject) custPersonsClass.newInstance();
								// The element position is the number after the first dot, so
								// "CustPersons.2" goes to index 2. Children are put in index order, so
								// "CustPersons.1" may come before "CustPersons.0", and a gap closes
								// up. A key without a dot fails the [1] lookup, and a non-numeric
								// suffix throws NumberFormatException.
								CustPersonsByIndex.put(java.lang.Integer.parseInt((((java.lang.String)CustPersonsKeys.get(i)).split("\\."))[1]), TransferObjectUtil.returnInstanceFromData(custPersonsTO, data.getChild((java.lang.String)CustPersonsKeys.get(i))));
							}catch ( ClassNotFoundException ex){
								// Each reflection failure is printed to standard error and
								// rethrown wrapped, so one bad child stops the whole rebuild
								// instead of being skipped.
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							}catch ( InstantiationException iEx){
								System.err.println(iEx.getMessage());
								throw new RuntimeException(iEx);
							}catch (IllegalAccessException iaEx){
								System.err.println(iaEx.getMessage());
								throw new RuntimeException(iaEx);
							}
						}
					}
				CustPersonsList.addAll(CustPersonsByIndex.values());
				((CustomerPersonTO)requiredObject).setCustPersons(CustPersonsList);
			}catch (KeyNotFoundException knfe){}
			// Same rebuild as custPersons, matching keys that start with BankPersons and filling
			// bankPersons.
			try{
			     	java.util.List BankPersonsKeys = data.getChildrenKeyList();
				java.util.ArrayList BankPersonsList = new java.util.ArrayList();
				TreeMap BankPersonsByIndex = new TreeMap();
				Class bankPersonsClass = null;
				TransferObject bankPersonsTO = null;
					for(int i=0; i<BankPersonsKeys.size(); i++){
						if((((java.lang.String)BankPersonsKeys.get(i)).indexOf("BankPersons") > -1)&&(((java.lang.String)BankPersonsKeys.get(i)).indexOf("BankPersons") < 1))
						{
							try{
								bankPersonsClass = Class.forName(data.getChild((java.lang.String)BankPersonsKeys.get(i)).getDTOClassName(), false, CustomerPersonTO.class.getClassLoader());
								if (!TransferObject.class.isAssignableFrom(bankPersonsClass)) {
									throw new ClassNotFoundException("Not a transfer object class - " + bankPersonsClass.getName());
								}
								bankPersonsTO = (TransferObject) bankPersonsClass.newInstance();
								// The same ordering rule applies here: "BankPersons.<n>" keys are
								// put in order of n.
								BankPersonsByIndex.put(java.lang.Integer.parseInt((((java.lang.String)BankPersonsKeys.get(i)).split("\\."))[1]), TransferObjectUtil.returnInstanceFromData(bankPersonsTO, data.getChild((java.lang.String)BankPersonsKeys.get(i))));
							}catch ( ClassNotFoundException ex){
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							}catch ( InstantiationException iEx){
								System.err.println(iEx.getMessage());
								throw new RuntimeException(iEx);
							}catch (IllegalAccessException iaEx){
								System.err.println(iaEx.getMessage());
								throw new RuntimeException(iaEx);
							}
						}
					}
				BankPersonsList.addAll(BankPersonsByIndex.values());
				((CustomerPersonTO)requiredObject).setBankPersons(BankPersonsList);
			}catch (KeyNotFoundException knfe){}
			// The child is looked up by its fixed key, and a KeyNotFoundException from that lookup
			// leaves the field null. If the child names a TransferObject class that is not a
			// PersonAddressInfoTO, the cast throws ClassCastException, which is not caught.
			try{
				Class personAddressInfoTOClass = Class.forName(data.getChild("PersonAddressInfoTO").getDTOClassName(), false, CustomerPersonTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(personAddressInfoTOClass)) {
					throw new ClassNotFoundException("Not a transfer object class - " + personAddressInfoTOClass.getName());
				}
				TransferObject personAddressInfoTOTO = (TransferObject) personAddressInfoTOClass.newInstance();
				((CustomerPersonTO)requiredObject).setPersonAddressInfoTO((PersonAddressInfoTO) TransferObjectUtil.returnInstanceFromData(personAddressInfoTOTO, data.getChild("PersonAddressInfoTO")));
			}catch (ClassNotFoundException ex){
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			}catch ( InstantiationException iEx){
				System.err.println(iEx.getMessage());
				throw new RuntimeException(iEx);
			}catch (IllegalAccessException iaEx){
				System.err.println(iaEx.getMessage());
				throw new RuntimeException(iaEx);
			}catch (KeyNotFoundException knfe) {}
			// Same single-child rebuild as PersonAddressInfoTO, with the result cast to
			// PersonContactDetailsTO.
			try{
				Class personContactDetailsTOClass = Class.forName(data.getChild("PersonContactDetailsTO").getDTOClassName(), false, CustomerPersonTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(personContactDetailsTOClass)) {
					throw new ClassNotFoundException("Not a transfer object class - " + personContactDetailsTOClass.getName());
				}
				TransferObject personContactDetailsTOTO = (TransferObject) personContactDetailsTOClass.newInstance();
				((CustomerPersonTO)requiredObject).setPersonContactDetailsTO((PersonContactDetailsTO) TransferObjectUtil.returnInstanceFromData(personContactDetailsTOTO, data.getChild("PersonContactDetailsTO")));
			}catch (ClassNotFoundException ex){
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			}catch ( InstantiationException iEx){
				System.err.println(iEx.getMessage());
				throw new RuntimeException(iEx);
			}catch (IllegalAccessException iaEx){
				System.err.println(iaEx.getMessage());
				throw new RuntimeException(iaEx);
			}catch (KeyNotFoundException knfe) {}
			// The position-0 prefix test matters here. PasswordCredentialsTO and
			// TokenCredentialsTO also contain "Credentials", at index 8 and index 5, so they are
			// skipped and only Credentials.<n> keys land in this list.
			try{
			     	java.util.List CredentialsKeys = data.getChildrenKeyList();
				java.util.ArrayList CredentialsList = new java.util.ArrayList();
				TreeMap CredentialsByIndex = new TreeMap();
				Class credentialsClass = null;
				TransferObject credentialsTO = null;
					for(int i=0; i<CredentialsKeys.size(); i++){
						if((((java.lang.String)CredentialsKeys.get(i)).indexOf("Credentials") > -1)&&(((java.lang.String)CredentialsKeys.get(i)).indexOf("Credentials") < 1))
						{
							try{
								credentialsClass = Class.forName(data.getChild((java.lang.String)CredentialsKeys.get(i)).getDTOClassName(), false, CustomerPersonTO.class.getClassLoader());
								if (!TransferObject.class.isAssignableFrom(credentialsClass)) {
									throw new ClassNotFoundException("Not a transfer object class - " + credentialsClass.getName());
								}
								credentialsTO = (TransferObject) credentialsClass.newInstance();
								// The same ordering rule applies here: "Credentials.<n>" keys are
								// put in order of n.
								CredentialsByIndex.put(java.lang.Integer.parseInt((((java.lang.String)CredentialsKeys.get(i)).split("\\."))[1]), TransferObjectUtil.returnInstanceFromData(credentialsTO, data.getChild((java.lang.String)CredentialsKeys.get(i))));
							}catch ( ClassNotFoundException ex){
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							}catch ( InstantiationException iEx){
								System.err.println(iEx.getMessage());
								throw new RuntimeException(iEx);
							}catch (IllegalAccessException iaEx){
								System.err.println(iaEx.getMessage());
								throw new RuntimeException(iaEx);
							}
						}
					}
				CredentialsList.addAll(CredentialsByIndex.values());
				((CustomerPersonTO)requiredObject).setCredentials(CredentialsList);
			}catch (KeyNotFoundException knfe){}
			// The communication flags use the same lenient Boolean parsing. A missing key leaves
			// the default false, and any text other than "true" in any case gives false.
			try{((CustomerPersonTO)requiredObject).setSmsNotification(new java.lang.Boolean (data.getValue("SmsNotification")).booleanValue());} catch (KeyNotFoundException kne){}
			try{((CustomerPersonTO)requiredObject).setTelephoneUseForCommunication(new java.lang.Boolean (data.getValue("TelephoneUseForCommunication")).booleanValue());} catch (KeyNotFoundException kne){}
			try{((CustomerPersonTO)requiredObject).setFaxUseForCommunication(new java.lang.Boolean (data.getValue("FaxUseForCommunication")).booleanValue());} catch (KeyNotFoundException kne){}
			try{((CustomerPersonTO)requiredObject).setEmailUseForCommunication(new java.lang.Boolean (data.getValue("EmailUseForCommunication")).booleanValue());} catch (KeyNotFoundException kne){}
			try{((CustomerPersonTO)requiredObject).setMobileUseForCommunication(new java.lang.Boolean (data.getValue("MobileUseForCommunication")).booleanValue());} catch (KeyNotFoundException kne){}
			try{((CustomerPersonTO)requiredObject).setKycFlag(new java.lang.Boolean (data.getValue("KycFlag")).booleanValue());} catch (KeyNotFoundException kne){}
			try{if (data.getValue("KycDoneUserID") != null) ((CustomerPersonTO)requiredObject).setKycDoneUserID(new String (data.getValue("KycDoneUserID")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("KycDonePersonName") != null) ((CustomerPersonTO)requiredObject).setKycDonePersonName(new String (data.getValue("KycDonePersonName")));} catch (KeyNotFoundException kne){}
			// As with DateOfBirth, a blank value means null; any other value must be epoch
			// milliseconds.
			try{
			java.lang.String KycDateAndTimeTm = data.getValue("KycDateAndTime");
			if ((KycDateAndTimeTm != null) && (!KycDateAndTimeTm.trim().equals("")))
			{
				Date KycDateAndTimeTime = new Date (java.lang.Long.parseLong(KycDateAndTimeTm));
				((CustomerPersonTO)requiredObject).setKycDateAndTime(KycDateAndTimeTime);
			}else{
				((CustomerPersonTO)requiredObject).setKycDateAndTime(null);
			}
			} catch (KeyNotFoundException kne){}
			// These string keys are copied as text with no date or number parsing, even where the
			// name suggests a date.
			try{if (data.getValue("KycDoneByDate") != null) ((CustomerPersonTO)requiredObject).setKycDoneByDate(new String (data.getValue("KycDoneByDate")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("BirthDate") != null) ((CustomerPersonTO)requiredObject).setBirthDate(new String (data.getValue("BirthDate")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("AlternatePhoneNumber") != null) ((CustomerPersonTO)requiredObject).setAlternatePhoneNumber(new String (data.getValue("AlternatePhoneNumber")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("IdentificationType") != null) ((CustomerPersonTO)requiredObject).setIdentificationType(new String (data.getValue("IdentificationType")));} catch (KeyNotFoundException kne){}
			// Parsed with new Long, so non-numeric text throws NumberFormatException out of the
			// method.
			try{if (data.getValue("IdentificationTypeKey") != null) ((CustomerPersonTO)requiredObject).setIdentificationTypeKey(new java.lang.Long (data.getValue("IdentificationTypeKey")));} catch (KeyNotFoundException kne){}
			// Same single-child rebuild, with the result cast to PersonPostalAddressTO.
			try{
				Class personPostalAddressTOClass = Class.forName(data.getChild("PersonPostalAddressTO").getDTOClassName(), false, CustomerPersonTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(personPostalAddressTOClass)) {
					throw new ClassNotFoundException("Not a transfer object class - " + personPostalAddressTOClass.getName());
				}
				TransferObject personPostalAddressTOTO = (TransferObject) personPostalAddressTOClass.newInstance();
				((CustomerPersonTO)requiredObject).setPersonPostalAddressTO((PersonPostalAddressTO) TransferObjectUtil.returnInstanceFromData(personPostalAddressTOTO, data.getChild("PersonPostalAddressTO")));
			}catch (ClassNotFoundException ex){
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			}catch ( InstantiationException iEx){
				System.err.println(iEx.getMessage());
				throw new RuntimeException(iEx);
			}catch (IllegalAccessException iaEx){
				System.err.println(iaEx.getMessage());
				throw new RuntimeException(iaEx);
			}catch (KeyNotFoundException knfe) {}
			// The display and Str* strings are read independently of the typed fields they sit
			// beside. Nothing here derives one from the other.
			try{if (data.getValue("LanguageDisplay") != null) ((CustomerPersonTO)requiredObject).setLanguageDisplay(new String (data.getValue("LanguageDisplay")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("KycFlagDisplay") != null) ((CustomerPersonTO)requiredObject).setKycFlagDisplay(new String (data.getValue("KycFlagDisplay")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("StrDateOfBirth") != null) ((CustomerPersonTO)requiredObject).setStrDateOfBirth(new String (data.getValue("StrDateOfBirth")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("StrUserStatus") != null) ((CustomerPersonTO)requiredObject).setStrUserStatus(new String (data.getValue("StrUserStatus")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("StrDesignatedPerson") != null) ((CustomerPersonTO)requiredObject).setStrDesignatedPerson(new String (data.getValue("StrDesignatedPerson")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("StrSelfAdministrator") != null) ((CustomerPersonTO)requiredObject).setStrSelfAdministrator(new String (data.getValue("StrSelfAdministrator")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("Bic") != null) ((CustomerPersonTO)requiredObject).setBic(new String (data.getValue("Bic")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("CustomerName") != null) ((CustomerPersonTO)requiredObject).setCustomerName(new String (data.getValue("CustomerName")));} catch (KeyNotFoundException kne){}
			try{if (data.getValue("AuthoriseStatus") != null) ((CustomerPersonTO)requiredObject).setAuthoriseStatus(new String (data.getValue("AuthoriseStatus")));} catch (KeyNotFoundException kne){}
			// Same single-child rebuild, with the result cast to PasswordCredentialsTO. The
			// TokenCredentialsTO block below follows the same steps.
			try{
				Class passwordCredentialsTOClass = Class.forName(data.getChild("PasswordCredentialsTO").getDTOClassName(), false, CustomerPersonTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(passwordCredentialsTOClass)) {
					throw new ClassNotFoundException("Not a transfer object class - " + passwordCredentialsTOClass.getName());
				}
				TransferObject passwordCredentialsTOTO = (TransferObject) passwordCredentialsTOClass.newInstance();
				((CustomerPersonTO)requiredObject).setPasswordCredentialsTO((PasswordCredentialsTO) TransferObjectUtil.returnInstanceFromData(passwordCredentialsTOTO, data.getChild("PasswordCredentialsTO")));
			}catch (ClassNotFoundException ex){
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			}catch ( InstantiationException iEx){
				System.err.println(iEx.getMessage());
				throw new RuntimeException(iEx);
			}catch (IllegalAccessException iaEx){
				System.err.println(iaEx.getMessage());
				throw new RuntimeException(iaEx);
			}catch (KeyNotFoundException knfe) {}
			try{
				Class tokenCredentialsTOClass = Class.forName(data.getChild("TokenCredentialsTO").getDTOClassName(), false, CustomerPersonTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(tokenCredentialsTOClass)) {
					throw new ClassNotFoundException("Not a transfer object class - " + tokenCredentialsTOClass.getName());
				}
				TransferObject tokenCredentialsTOTO = (TransferObject) tokenCredentialsTOClass.newInstance();
				((CustomerPersonTO)requiredObject).setTokenCredentialsTO((TokenCredentialsTO) TransferObjectUtil.returnInstanceFromData(tokenCredentialsTOTO, data.getChild("TokenCredentialsTO")));
			}catch (ClassNotFoundException ex){
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			}catch ( InstantiationException iEx){
				System.err.println(iEx.getMessage());
				throw new RuntimeException(iEx);
			}catch (IllegalAccessException iaEx){
				System.err.println(iaEx.getMessage());
				throw new RuntimeException(iaEx);
			}catch (KeyNotFoundException knfe) {}
		} else{
			// Also reached when the Data holds no class name, since equals(null) is false.
			throw new RuntimeException("DTO Name does not match the current class - " +this.getClass().getName());
		}
		// Holds a fully populated new instance on this path, because a mismatch threw above.
		return requiredObject;
	}
	/**
	 * The lists are raw and untyped. Every element must be a TransferObject or returnAsData fails
	 * on its cast, and a null list writes no children.
	 */
	private java.util.List custPersons = null;
	private java.util.List bankPersons = null;
	private PersonAddressInfoTO personAddressInfoTO;
	private PersonContactDetailsTO personContactDetailsTO;
	private java.util.List credentials = null;
	/**
	 * These booleans have no null state and are always written, defaulting to false.
	 */
	private boolean smsNotification;
	private boolean telephoneUseForCommunication;
	private boolean faxUseForCommunication;
	private boolean emailUseForCommunication;
	private boolean mobileUseForCommunication;
	private boolean kycFlag;
	private String kycDoneUserID;
	private String kycDonePersonName;
	/**
	 * Encoded as epoch milliseconds in Data, the same way as dateOfBirth.
	 */
	private java.util.Date kycDateAndTime;
	private String kycDoneByDate;
	/**
	 * Kept as a string and not linked to dateOfBirth; setting one never changes the other.
	 */
	private java.lang.String birthDate;
	private java.lang.String alternatePhoneNumber;
	private java.lang.String identificationType;
	/**
	 * A nullable Long, written as decimal text only when it is non-null.
	 */
	private java.lang.Long identificationTypeKey;
	private PersonPostalAddressTO personPostalAddressTO;
	private java.lang.String languageDisplay;
	private java.lang.String kycFlagDisplay;
	/**
	 * These string fields are set to null explicitly, which is also the Java default, so a new
	 * object writes explicit nulls for all of them.
	 */
	private java.lang.String strDateOfBirth = null;
	private java.lang.String strUserStatus = null;
	private java.lang.String strDesignatedPerson = null;
	private java.lang.String strSelfAdministrator = null;
	private java.lang.String bic = null;
	private java.lang.String customerName = null;
	private java.lang.String authoriseStatus = null;
	/**
	 * Each credential object is written as its own named child. A null reference writes nothing
	 * and comes back null.
	 */
	private PasswordCredentialsTO passwordCredentialsTO;
	private TokenCredentialsTO tokenCredentialsTO;

	public java.lang.String getAddress1(){
		return address1;
	}

	public void setAddress1(String address1){
		this.address1 = address1;
	}

	public java.lang.String getAddress2(){
		return address2;
	}

	public void setAddress2(String address2){
		this.address2 = address2;
	}

	public java.lang.String getAlternatePhoneNumber(){
		return alternatePhoneNumber;
	}

	public void setAlternatePhoneNumber(java.lang.String alternatePhoneNumber){
		this.alternatePhoneNumber = alternatePhoneNumber;
	}

	public java.lang.String getBankGroupId(){
		return bankGroupId;
	}

	public void setBankGroupId(String bankGroupId){
		this.bankGroupId = bankGroupId;
	}

	public int getBankPersonIndex(){
		return bankPersonIndex;
	}

	public void setBankPersonIndex(int bankPersonIndex){
		this.bankPersonIndex = bankPersonIndex;
	}

	/**
	 * Returns the stored list itself, not a copy. Changes the caller makes to it alter what
	 * returnAsData writes next.
	 */
	public java.util.List getBankPersons(){
		return bankPersons;
	}

	/**
	 * Stores the given reference directly. Passing null makes returnAsData write no BankPersons
	 * children.
	 */
	public void setBankPersons(java.util.List bankPersons){
		this.bankPersons = bankPersons;
	}

	public java.lang.String getBirthDate(){
		return birthDate;
	}

	public void setBirthDate(java.lang.String birthDate){
		this.birthDate = birthDate;
	}

	public java.lang.String getCity(){
		return city;
	}

	public void setCity(String city){
		this.city = city;
	}

	public java.lang.String getCountry(){
		return country;
	}

	public void setCountry(String country){
		this.country = country;
	}

	/**
	 * Returns the live list. returnAsData calls this getter on every loop pass, so the list must
	 * not change size while serialisation runs.
	 */
	public java.util.List getCredentials(){
		return credentials;
	}

	public void setCredentials(java.util.List credentials){
		this.credentials = credentials;
	}

	/**
	 * Returns the stored list itself. Its elements must be TransferObject instances for
	 * returnAsData to succeed.
	 */
	public java.util.List getCustPersons(){
		return custPersons;
	}

	public void setCustPersons(java.util.List custPersons){
		this.custPersons = custPersons;
	}

	public java.lang.String getDateAndTime(){
		return dateAndTime;
	}

	public void setDateAndTime(java.lang.String dateAndTime){
		this.dateAndTime = dateAndTime;
	}

	/**
	 * Returns the stored Date object itself, so calling setTime on it changes this object's date
	 * as well.
	 */
	public java.util.Date getDateOfBirth(){
		return dateOfBirth;
	}

	public void setDateOfBirth(java.util.Date dateOfBirth){
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * This flag is independent of strDesignatedPerson, and setting one never updates the other.
	 */
	public boolean isDesignated(){
		return designated;
	}

	public void setDesignated(boolean designated){
		this.designated = designated;
	}

	public java.lang.String getEmailAddress(){
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress){
		this.emailAddress = emailAddress;
	}

	public boolean isEmailNotification(){
		return emailNotification;
	}

	public void setEmailNotification(boolean emailNotification){
		this.emailNotification = emailNotification;
	}

	public boolean isEmailUseForCommunication(){
		return emailUseForCommunication;
	}

	public void setEmailUseForCommunication(boolean emailUseForCommunication){
		this.emailUseForCommunication = emailUseForCommunication;
	}

	public java.lang.String getEndorseFlag(){
		return endorseFlag;
	}

	public void setEndorseFlag(java.lang.String endorseFlag){
		this.endorseFlag = endorseFlag;
	}

	public java.lang.String getAction(){
		return action;
	}

	public void setAction(java.lang.String action){
		this.action = action;
	}

	public boolean isFaxUseForCommunication(){
		return faxUseForCommunication;
	}

	public void setFaxUseForCommunication(boolean faxUseForCommunication){
		this.faxUseForCommunication = faxUseForCommunication;
	}

	public java.lang.String getFirstName(){
		return firstName;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public java.lang.String getGender(){
		return gender;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public java.lang.String getIdentificationNumber(){
		return identificationNumber;
	}

	public void setIdentificationNumber(String identificationNumber){
		this.identificationNumber = identificationNumber;
	}

	public java.lang.String getIdentificationType(){
		return identificationType;
	}

	public void setIdentificationType(java.lang.String identificationType){
		this.identificationType = identificationType;
	}

	public java.lang.Long getIdentificationTypeKey(){
		return identificationTypeKey;
	}

	public void setIdentificationTypeKey(java.lang.Long identificationTypeKey){
		this.identificationTypeKey = identificationTypeKey;
	}

	/**
	 * Returns the stored Date object, not a copy, as with getDateOfBirth.
	 */
	public java.util.Date getKycDateAndTime(){
		return kycDateAndTime;
	}

	public void setKycDateAndTime(java.util.Date kycDateAndTime){
		this.kycDateAndTime = kycDateAndTime;
	}

	public java.lang.String getKycDoneByDate(){
		return kycDoneByDate;
	}

	public void setKycDoneByDate(java.lang.String kycDoneByDate){
		this.kycDoneByDate = kycDoneByDate;
	}

	public java.lang.String getKycDonePersonName(){
		return kycDonePersonName;
	}

	public void setKycDonePersonName(String kycDonePersonName){
		this.kycDonePersonName = kycDonePersonName;
	}

	public java.lang.String getKycDoneUserID(){
		return kycDoneUserID;
	}

	public void setKycDoneUserID(String kycDoneUserID){
		this.kycDoneUserID = kycDoneUserID;
	}

	/**
	 * Independent of kycFlagDisplay, and the two are not kept in step.
	 */
	public boolean isKycFlag(){
		return kycFlag;
	}

	public void setKycFlag(boolean kycFlag){
		this.kycFlag = kycFlag;
	}

	public java.lang.String getKycFlagDisplay(){
		return kycFlagDisplay;
	}

	public void setKycFlagDisplay(java.lang.String kycFlagDisplay){
		this.kycFlagDisplay = kycFlagDisplay;
	}

	/**
	 * Only the language and country survive a round trip through Data. Any variant on this Locale
	 * is dropped when written, and a Locale with an empty country comes back with an empty
	 * country.
	 */
	public java.util.Locale getLanguage(){
		return language;
	}

	public void setLanguage(java.util.Locale language){
		this.language = language;
	}

	public java.lang.String getLanguageDisplay(){
		return languageDisplay;
	}

	public void setLanguageDisplay(java.lang.String languageDisplay){
		this.languageDisplay = languageDisplay;
	}

	public java.lang.String getLastName(){
		return lastName;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public java.lang.String getMobile(){
		return mobile;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public boolean isMobileUseForCommunication(){
		return mobileUseForCommunication;
	}

	public void setMobileUseForCommunication(boolean mobileUseForCommunication){
		this.mobileUseForCommunication = mobileUseForCommunication;
	}

	public java.lang.String getNotification(){
		return notification;
	}

	public void setNotification(String notification){
		this.notification = notification;
	}

	/**
	 * Stores the reference as given. A null value makes returnAsData skip the PersonAddressInfoTO
	 * child.
	 */
	public PersonAddressInfoTO getPersonAddressInfoTO(){
		return personAddressInfoTO;
	}

	public void setPersonAddressInfoTO(PersonAddressInfoTO personAddressInfoTO){
		this.personAddressInfoTO = personAddressInfoTO;
	}

	public PersonContactDetailsTO getPersonContactDetailsTO(){
		return personContactDetailsTO;
	}

	public void setPersonContactDetailsTO(PersonContactDetailsTO personContactDetailsTO){
		this.personContactDetailsTO = personContactDetailsTO;
	}

	public java.lang.String getPersonID(){
		return personID;
	}

	public void setPersonID(String personID){
		this.personID = personID;
	}

	/**
	 * A plain int with no range check, written as decimal text. The reader's parseInt accepts the
	 * full int range.
	 */
	public int getPersonIndex(){
		return personIndex;
	}

	public void setPersonIndex(int personIndex){
		this.personIndex = personIndex;
	}

	/**
	 * May be null, in which case returnAsData writes an explicit null and the reader leaves the
	 * key unset.
	 */
	public java.lang.Long getPersonKey(){
		return personKey;
	}

	public void setPersonKey(java.lang.Long personKey){
		this.personKey = personKey;
	}

	public PersonPostalAddressTO getPersonPostalAddressTO(){
		return personPostalAddressTO;
	}

	public void setPersonPostalAddressTO(PersonPostalAddressTO personPostalAddressTO){
		this.personPostalAddressTO = personPostalAddressTO;
	}

	public java.lang.String getPhone(){
		return phone;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public java.lang.String getPostalCode(){
		return postalCode;
	}

	public void setPostalCode(String postalCode){
		this.postalCode = postalCode;
	}

	public boolean isSmsNotification(){
		return smsNotification;
	}

	public void setSmsNotification(boolean smsNotification){
		this.smsNotification = smsNotification;
	}

	public java.lang.String getState(){
		return state;
	}

	public void setState(String state){
		this.state = state;
	}

	public char getStatus(){
		return status;
	}

	/**
	 * Accepts any char. Only the first character of the stored text is restored by
	 * returnInstanceFromData.
	 */
	public void setStatus(char status){
		this.status = status;
	}

	public java.lang.String getStatusDescription(){
		return statusDescription;
	}

	public void setStatusDescription(java.lang.String statusDescription){
		this.statusDescription = statusDescription;
	}

	/**
	 * Independent of dateOfBirth, and no conversion between the string and the Date happens in
	 * this class.
	 */
	public java.lang.String getStrDateOfBirth(){
		return strDateOfBirth;
	}

	public void setStrDateOfBirth(java.lang.String strDateOfBirth){
		this.strDateOfBirth = strDateOfBirth;
	}

	public java.lang.String getStrDesignatedPerson(){
		return strDesignatedPerson;
	}

	public void setStrDesignatedPerson(java.lang.String strDesignatedPerson){
		this.strDesignatedPerson = strDesignatedPerson;
	}

	public java.lang.String getStrUserStatus(){
		return strUserStatus;
	}

	public void setStrUserStatus(java.lang.String strUserStatus){
		this.strUserStatus = strUserStatus;
	}

	public boolean isSuspended(){
		return suspended;
	}

	public void setSuspended(boolean suspended){
		this.suspended = suspended;
	}

	public boolean isTelephoneUseForCommunication(){
		return telephoneUseForCommunication;
	}

	public void setTelephoneUseForCommunication(boolean telephoneUseForCommunication){
		this.telephoneUseForCommunication = telephoneUseForCommunication;
	}

	public java.lang.String getTimeZone(){
		return timeZone;
	}

	public void setTimeZone(String timeZone){
		this.timeZone = timeZone;
	}

	/**
	 * Defaults to 0, and the reader requires this key's value to parse as a long.
	 */
	public long getVersion(){
		return version;
	}

	public void setVersion(long version){
		this.version = version;
	}

	public java.lang.String getBic(){
		return bic;
	}

	public void setBic(java.lang.String bic){
		this.bic = bic;
	}

	public java.lang.String getCustomerName(){
		return customerName;
	}

	public void setCustomerName(java.lang.String customerName){
		this.customerName = customerName;
	}

	public java.lang.String getAuthoriseStatus(){
		return authoriseStatus;
	}

	public void setAuthoriseStatus(java.lang.String authoriseStatus){
		this.authoriseStatus = authoriseStatus;
	}

	/**
	 * Returns the stored reference. When it is null, returnAsData writes no PasswordCredentialsTO
	 * child.
	 */
	public PasswordCredentialsTO getPasswordCredentialsTO(){
		return passwordCredentialsTO;
	}

	public void setPasswordCredentialsTO(PasswordCredentialsTO passwordCredentialsTO){
		this.passwordCredentialsTO = passwordCredentialsTO;
	}

	public TokenCredentialsTO getTokenCredentialsTO(){
		return tokenCredentialsTO;
	}

	public void setTokenCredentialsTO(TokenCredentialsTO tokenCredentialsTO){
		this.tokenCredentialsTO = tokenCredentialsTO;
	}

	/**
	 * Independent of strSelfAdministrator, and setting one never updates the other.
	 */
	public boolean isSelfAdministrator(){
		return selfAdministrator;
	}

	public void setSelfAdministrator(boolean selfAdministrator){
		this.selfAdministrator = selfAdministrator;
	}

	public java.lang.String getStrSelfAdministrator(){
		return strSelfAdministrator;
	}

	public void setStrSelfAdministrator(java.lang.String strSelfAdministrator){
		this.strSelfAdministrator = strSelfAdministrator;
	}

}
