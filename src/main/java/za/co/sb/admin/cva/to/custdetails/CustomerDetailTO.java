package za.co.sb.admin.cva.to.custdetails;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.admin.to.account.NominatedAccountTO;
import za.co.sb.core.contact.to.AddressTO;
import za.co.sb.core.contact.to.ContactDetailTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Customer details with nested company, contact and address objects, plus a list of billing
 * accounts. Each list element is stored as its own child Data under an indexed key.
 */
public class CustomerDetailTO implements TransferObject {

	private CompanyInformationTO companyInformation;
	private ContactDetailTO contactDetail;
	private long version;
	private String requireEndorsement;
	private String operationMode;
	private int jointlyCount;
	private String bicCode;
	private AddressTO postalAddress;
	private List<NominatedAccountTO> billingAccounts;

	/**
	 * method overrides the default returnAsData() to represent the
	 * TransferObject as an instance of Data.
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
		data.addValue("Version", Long .toString(getVersion()));
		if(getRequireEndorsement() != null) {
			data.addValue("RequireEndorsement", getRequireEndorsement().toString());
		} else {
			data.addValue("RequireEndorsement", null);
		}
		if(getOperationMode() != null) {
			data.addValue("OperationMode", getOperationMode().toString());
		} else {
			data.addValue("OperationMode", null);
		}
		data.addValue("JointlyCount", Integer .toString(getJointlyCount()));
		if(getBicCode() != null) {
			data.addValue("BicCode", getBicCode().toString());
		} else {
			data.addValue("BicCode", null);
		}
		if(getPostalAddress() != null) {
			try {
				data.addChild("PostalAddress",  TransferObjectUtil.returnAsData(getPostalAddress ()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		if(getBillingAccounts() != null) {
			// Each element goes under "BillingAccounts." plus its position. For example, three
			// accounts give BillingAccounts.0, BillingAccounts.1 and BillingAccounts.2. A null or
			// empty list writes no children.
			for(int i=0;i<getBillingAccounts().size();i++) {
				try
				{
					data.addChild("BillingAccounts." + i, TransferObjectUtil.returnAsData((TransferObject)getBillingAccounts().get(i)));
				}catch(NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		return data;
	}

	/**
	 * method overrides the default returnInstanceFromData(Data data) to
	 * instantiate the TransferObject from an instance of Data.
	 * 
	 * @param data - Representation of a Customer Detail Transfer Object.
	 * @return Transfer Object.
	 */
	public TransferObject returnInstanceFromData (Data data) {

		if (this.getClass().getName().equals(data.getDTOClassName())) {

			CustomerDetailTO instance  = new CustomerDetailTO ( );

			try {
				// The child's class is taken from the stored name. A class that is not a
				// CompanyInformationTO fails on the cast with ClassCastException.
				Class companyInformation = Class.forName(data.getChild("CompanyInformation").getDTOClassName(), false, CustomerDetailTO.class.getClassLoader());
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
				Class contactDetail = Class.forName(data.getChild("ContactDetail").getDTOClassName(), false, CustomerDetailTO.class.getClassLoader());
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
				// Long.parseLong throws NumberFormatException on a null or non-numeric value, and
				// it is not caught here. A missing key leaves 0.
				instance.setVersion(Long.parseLong(data.getValue("Version"))); 
			} catch (KeyNotFoundException e) {
			} 

			try {
				if(data.getValue("RequireEndorsement") != null) {
					instance.setRequireEndorsement(new String(data.getValue("RequireEndorsement")));
				}
			} catch (KeyNotFoundException e) {
			} 

			try {
				if(data.getValue("OperationMode") != null) {
					instance.setOperationMode(new String(data.getValue("OperationMode")));
				}
			} catch (KeyNotFoundException e) {
			} 

			try {
				instance.setJointlyCount(Integer.parseInt(data.getValue("JointlyCount"))); 
			} catch (KeyNotFoundException e) {
			} 

			try {
				if(data.getValue("BicCode") != null) {
					instance.setBicCode(new String(data.getValue("BicCode")));
				}
			} catch (KeyNotFoundException e) {
			} 

			try {
				Class contactPerson = Class.forName(data.getChild("PostalAddress").getDTOClassName(), false, CustomerDetailTO.class.getClassLoader());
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
				// This holds the keys of every child, including CompanyInformation and the others,
				// so each key must be filtered.
				List BillingAccountsKeys = data.getChildrenKeyList();
				ArrayList BillingAccountsList = new ArrayList();
				TreeMap BillingAccountsByIndex = new TreeMap();
				Class billingAccounts=null;
				TransferObject billingAccountsTO=null;
				for (int i=0;i<BillingAccountsKeys.size();i++){
					// The two indexOf tests together mean the key starts with "BillingAccounts".
					// "BillingAccounts.2" matches, while "OldBillingAccounts.0" (index 3) and
					// "ContactDetail" (index -1) do not.
					if(((String)BillingAccountsKeys.get(i)).indexOf("BillingAccounts")>-1 && ((String)BillingAccountsKeys.get(i)).indexOf("BillingAccounts")<1){
						try{
							billingAccounts = Class.forName(data.getChild((String)BillingAccountsKeys.get(i)).getDTOClassName(), false, CustomerDetailTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(billingAccounts)) {
								throw new ClassNotFoundException("Not a transfer object class - " + billingAccounts.getName());
							}
							billingAccountsTO = (TransferObject)billingAccounts.newInstance();
							// The key is split on a literal dot, so "BillingAccounts.2" gives "2".
							// Children are put in index order, so 1 then 0 gives the same list as
							// 0 then 1, and a gap closes up.
							BillingAccountsByIndex.put(Integer.parseInt(((String)BillingAccountsKeys.get(i)).split("\\.")[1]),TransferObjectUtil.returnInstanceFromData(billingAccountsTO,data.getChild((String)BillingAccountsKeys.get(i))));
						}catch(ClassNotFoundException ex){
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
				BillingAccountsList.addAll(BillingAccountsByIndex.values());
				// The list is set even when no key matched, so a null billingAccounts comes back
				// as an empty list rather than null.
				instance.setBillingAccounts(BillingAccountsList);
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
	 * Setter method for the companyInformation field.
	 * 
	 * @param companyInformation the companyInformation to set
	 */
	public void setCompanyInformation(CompanyInformationTO companyInformation) {
		this.companyInformation = companyInformation;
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
	 * Setter method for the contactDetail field.
	 * 
	 * @param contactDetail the contactDetail to set
	 */
	public void setContactDetail(ContactDetailTO contactDetail) {
		this.contactDetail = contactDetail;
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
	 * Setter method for the requireEndorsement field.
	 * 
	 * @param requireEndorsement the requireEndorsement to set
	 */
	public void setRequireEndorsement(String requireEndorsement) {
		this.requireEndorsement = requireEndorsement;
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
	 * Setter method for the version field.
	 * 
	 * @param version the version to set
	 */
	public void setVersion(long version) {
		this.version = version;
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
	 * Setter method for the postalAddress field.
	 * 
	 * @param postalAddress the postalAddress to set
	 */
	public void setPostalAddress(AddressTO postalAddress) {
		this.postalAddress = postalAddress;
	}

	/**
	 * Getter method for the operationMode field.
	 * 
	 * @return the operationMode
	 */
	public String getOperationMode() {
		return operationMode;
	}

	/**
	 * Setter method for the operationMode field.
	 * 
	 * @param operationMode the operationMode to set
	 */
	public void setOperationMode(String operationMode) {
		this.operationMode = operationMode;
	}

	/**
	 * Getter method for the jointlyCount field.
	 * 
	 * @return the jointlyCount
	 */
	public int getJointlyCount() {
		return jointlyCount;
	}

	/**
	 * Setter method for the jointlyCount field.
	 * 
	 * @param jointlyCount the jointlyCount to set
	 */
	public void setJointlyCount(int jointlyCount) {
		this.jointlyCount = jointlyCount;
	}

	/**
	 * Getter method for the bicCode field.
	 * 
	 * @return the bicCode
	 */
	public String getBicCode() {
		return bicCode;
	}

	/**
	 * Setter method for the bicCode field.
	 * 
	 * @param bicCode the bicCode to set
	 */
	public void setBicCode(String bicCode) {
		this.bicCode = bicCode;
	}

	/**
	 * Getter method for the billingAccounts field.
	 * 
	 * @return the billingAccounts
	 */
	public List<NominatedAccountTO> getBillingAccounts() {
		return billingAccounts;
	}

	/**
	 * Setter method for the billingAccounts field.
	 * 
	 * @param billingAccounts the billingAccounts to set
	 */
	public void setBillingAccounts(List<NominatedAccountTO> billingAccounts) {
		this.billingAccounts = billingAccounts;
	}

}
