package za.co.sb.admin.cva.to.custdetails;

import za.co.sb.core.contact.to.AddressTO;
import za.co.sb.core.contact.to.ContactDetailTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Like CustomerDetailTO, but it also carries the Action and VersionNumber inherited from
 * AbstractCRUDTO. The nested objects are stored as child Data, not as flat values.
 */
public class CustomerDetailCRUDTO extends AbstractCRUDTO {
	
	private long version;
	private CompanyInformationTO companyInformation;
	private ContactDetailTO contactDetail;
	private AddressTO postalAddress;
	private String requireEndorsement;
	/**
	 * method overrides the default returnAsData() to represent the TransferObject as an instance of Data.
	 * 
	 * @return Data - Representation of the Transfer Object.
	 */
	public Data returnAsData () {

		Data data = new DataImpl ();
		data.setDTOClassName(this.getClass().getName());        
		// A null nested object is left out entirely rather than written as null. On reading, its
		// absent child leaves the field null.
		if(getCompanyInformation() != null) {
			try {
				data.addChild("CompanyInformation",  TransferObjectUtil.returnAsData(getCompanyInformation ()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		if(getContactDetail() != null) {
			try {
				data.addChild("ContactDetail",  TransferObjectUtil.returnAsData(getContactDetail ()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		if(getPostalAddress() != null) {
			try {
				data.addChild("PostalAddress",  TransferObjectUtil.returnAsData(getPostalAddress ()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		if(getRequireEndorsement() != null) {
			data.addValue("RequireEndorsement", getRequireEndorsement().toString());
		} else {
			data.addValue("RequireEndorsement", null);
		}
		
		// "Version" is this class's own field and "VersionNumber" is the inherited one. The two
		// keys are separate and both are always written.
		data.addValue("Version", Long .toString(getVersion()));
		
		// Action is treated like the other strings: a null value is written as an explicit null
		// entry.
		if(getAction() != null) {
			data.addValue("Action", getAction().toString());
		} else {
			data.addValue("Action", null);
		}
		
		data.addValue("VersionNumber", Long .toString(getVersionNumber()));
		
		return data;
	}

	/**
	 * method overrides the default returnInstanceFromData(Data data) to instantiate 
	 * the TransferObject from an instance of Data.
	 * 
	 * @param data - Representation of a Customer Detail Transfer Object.
	 * @return Transfer Object.
	 */
	public TransferObject returnInstanceFromData (Data data) {


		if (this.getClass().getName().equals(data.getDTOClassName())) {

			CustomerDetailCRUDTO instance  = new CustomerDetailCRUDTO ( ); 

			try {
				// The child's class is taken from the name stored in the child Data, so a stored
				// subclass is rebuilt as that subclass. A class that is not a CompanyInformationTO
				// fails on the cast with ClassCastException.
				Class companyInformation = Class.forName(data.getChild("CompanyInformation").getDTOClassName(), false, CustomerDetailCRUDTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(companyInformation)) {
					throw new ClassNotFoundException("Not a transfer object class - " + companyInformation.getName());
				}
				TransferObject companyInformationTO = (TransferObject)companyInformation.newInstance();
				instance.setCompanyInformation((CompanyInformationTO)TransferObjectUtil.returnInstanceFromData(companyInformationTO,data.getChild("CompanyInformation")));
			} catch (ClassNotFoundException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (InstantiationException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (IllegalAccessException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (KeyNotFoundException e) {
			}

			try {
				Class contactDetail = Class.forName(data.getChild("ContactDetail").getDTOClassName(), false, CustomerDetailCRUDTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(contactDetail)) {
					throw new ClassNotFoundException("Not a transfer object class - " + contactDetail.getName());
				}
				TransferObject contactDetailTO = (TransferObject)contactDetail.newInstance();
				instance.setContactDetail((ContactDetailTO)TransferObjectUtil.returnInstanceFromData(contactDetailTO,data.getChild("ContactDetail")));
			} catch (ClassNotFoundException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (InstantiationException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (IllegalAccessException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (KeyNotFoundException e) {
			}
			
			try {
				Class contactPerson = Class.forName(data.getChild("PostalAddress").getDTOClassName(), false, CustomerDetailCRUDTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(contactPerson)) {
					throw new ClassNotFoundException("Not a transfer object class - " + contactPerson.getName());
				}
				TransferObject postalAddressTO = (TransferObject)contactPerson.newInstance();
				instance.setPostalAddress((AddressTO)TransferObjectUtil.returnInstanceFromData(postalAddressTO, data.getChild("PostalAddress")));
			} catch (ClassNotFoundException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (InstantiationException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (IllegalAccessException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (KeyNotFoundException e) {
			}
			
			try {
				if(data.getValue("RequireEndorsement") != null) {
					instance.setRequireEndorsement(new String(data.getValue("RequireEndorsement")));
				}
			} catch (KeyNotFoundException e) {
			} 
			
			try {
				// Long.parseLong throws NumberFormatException on a null or non-numeric value, and
				// it is not caught here. A missing key leaves 0.
				instance.setVersion(Long.parseLong(data.getValue("Version"))); 
			} catch (KeyNotFoundException e) {
			} 
			   
			try {
				if(data.getValue("Action") != null) {
					instance.setAction(new String(data.getValue("Action")));
				}
			} catch (KeyNotFoundException e) {
			} 
			
			try {
				instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber"))); 
			} catch (KeyNotFoundException e) {
			} 

			return instance;
		} else {        
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass ().getName ()) ;
		}
	}

	/**
	 * Getter method for the companyInformation field.
	 * 
	 * @return the companyInformation
	 */
	public CompanyInformationTO getCompanyInformation() {
		return companyInformation;
	}

	/**
	 * Getter method for the contactDetail field.
	 * 
	 * @return the contactDetail
	 */
	public ContactDetailTO getContactDetail() {
		return contactDetail;
	}

	/**
	 * Getter method for the postalAddress field.
	 * 
	 * @return the postalAddress
	 */
	public AddressTO getPostalAddress() {
		return postalAddress;
	}

	/**
	 * Getter method for the requireEndorsement field.
	 * 
	 * @return the requireEndorsement
	 */
	public String getRequireEndorsement() {
		return requireEndorsement;
	}

	/**
	 * Getter method for the version field.
	 * 
	 * @return the version
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Setter method for the companyInformation field.
	 * 
	 * @param companyInformation the companyInformation to set
	 */
	public void setCompanyInformation(CompanyInformationTO companyInformation) {
		this.companyInformation = companyInformation;
	}

	/**
	 * Setter method for the contactDetail field.
	 * 
	 * @param contactDetail the contactDetail to set
	 */
	public void setContactDetail(ContactDetailTO contactDetail) {
		this.contactDetail = contactDetail;
	}

	/**
	 * Setter method for the postalAddress field.
	 * 
	 * @param postalAddress the postalAddress to set
	 */
	public void setPostalAddress(AddressTO postalAddress) {
		this.postalAddress = postalAddress;
	}

	/**
	 * Setter method for the requireEndorsement field.
	 * 
	 * @param requireEndorsement the requireEndorsement to set
	 */
	public void setRequireEndorsement(String requireEndorsement) {
		this.requireEndorsement = requireEndorsement;
	}

	/**
	 * Setter method for the version field.
	 * 
	 * @param version the version to set
	 */
	public void setVersion(long version) {
		this.version = version;
	}

}
