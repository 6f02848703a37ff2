/*
 * Holds the data for creating or changing a billing account: a customer key, an AccountTO, two
 * NominatedAccountTO lists (current and deleted), several flags and codes, and the action and
 * version number kept by AbstractCRUDTO. returnAsData flattens the scalar fields into string
 * values and writes the account as child Account and each list element as child <ListName>.<i>.
 * returnInstanceFromData reverses this, rebuilding each child from the class name stored inside
 * it. Both lists are read by scanning every child key and keeping those that begin with the list's
 * name. If a read raises KeyNotFoundException, the exception is ignored and that field keeps its
 * default.
 */
package za.co.sb.admin.cva.to.billingaccount;

import java.util.List;
import java.util.TreeMap;

import za.co.sb.admin.to.account.AccountTO;
import za.co.sb.admin.to.account.NominatedAccountTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class BillingAccountCRUDTO extends AbstractCRUDTO {
	/**
	 * Java serialization compares this value when reading, so changing it makes earlier serialized
	 * forms unreadable.
	 */
	private static final long serialVersionUID = 3673214751421133837L;
	private Long customerKey;
	private AccountTO account;
	private boolean createFlag;
	/**
	 * These two list fields have no access modifier, unlike the other fields, so classes in this
	 * package can reach them directly as well as through the accessors.
	 */
	List<NominatedAccountTO> nominatedAccountTOList;
	List<NominatedAccountTO> deletedNominatedAccountList;
	private boolean fetchOrderingAccountsForBillingAccountAssociation;
	private String currencyCodeType;
	private String countryBIC;

	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName((this.getClass().getName()));
		String currentKey = "";
		if (this.getCustomerKey() != null) {
			data.addValue(currentKey + "CustomerKey", this.getCustomerKey().toString());
		} else {
			// A null key is still written, with a null value; the reader's null check then leaves
			// customerKey null.
			data.addValue(currentKey + "CustomerKey", null);
		}
		// No Account child is written when account is null; a NullValueException during conversion
		// is printed and the child is left out.
		if (this.getAccount() != null) {
			try {
				data.addChild("Account", TransferObjectUtil.returnAsData(this.getAccount()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		data.addValue(currentKey + "CreateFlag", Boolean.toString(this.isCreateFlag()));
		if (this.getNominatedAccountTOList() != null) {
			// Index i advances even when an element is skipped after a NullValueException, so the
			// keys can run 0, 2 with 1 missing.
			for (int i = 0; i < this.getNominatedAccountTOList().size(); i++) {
				try {

					data.addChild("NominatedAccountTOList." + i,
							TransferObjectUtil.returnAsData((TransferObject) this.getNominatedAccountTOList().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		// Deleted entries use their own key prefix, so the two lists never share child keys and
		// the reader can tell them apart.
		if (this.getDeletedNominatedAccountList() != null) {
			for (int i = 0; i < this.getDeletedNominatedAccountList().size(); i++) {
				try {

					data.addChild("DeletedNominatedAccountList." + i,
							TransferObjectUtil.returnAsData((TransferObject) this.getDeletedNominatedAccountList().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		data.addValue(currentKey + "FetchOrderingAccountsForBillingAccountAssociation",
				Boolean.toString(this.isFetchOrderingAccountsForBillingAccountAssociation()));
		if (this.getCurrencyCodeType() != null) {
			data.addValue(currentKey + "CurrencyCodeType", this.getCurrencyCodeType().toString());
		} else {
			data.addValue(currentKey + "CurrencyCodeType", null);
		}
		if (this.getCountryBIC() != null) {
			data.addValue(currentKey + "CountryBIC", this.getCountryBIC().toString());
		} else {
			data.addValue(currentKey + "CountryBIC", null);
		}
		// Action and VersionNumber belong to AbstractCRUDTO and are written here so that the
		// inherited state survives the round trip too.
		if (this.getAction() != null) {
			data.addValue(currentKey + "Action", this.getAction().toString());
		} else {
			data.addValue(currentKey + "Action", null);
		}
		data.addValue(currentKey + "VersionNumber", Long.toString(this.getVersionNumber()));
		return (data);
	}

	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			BillingAccountCRUDTO instance = new BillingAccountCRUDTO();
			try {
				if (data.getValue("CustomerKey") != null) {
					// new Long parses a decimal string, e.g. "1042" gives 1042; text that is not a
					// number throws NumberFormatException out of the method.
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {

				// The class name stored in the child picks which class to build; it is loaded
				// without static setup and must be a TransferObject before its no-argument
				// constructor runs.
				Class accountClass = Class.forName(data.getChild("Account").getDTOClassName(), false, BillingAccountCRUDTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(accountClass)) {
					throw new ClassNotFoundException("Not a transfer object class - " + accountClass.getName());
				}
				TransferObject accountTO = (TransferObject) accountClass.newInstance();
				instance.setAccount(
						(AccountTO) TransferObjectUtil.returnInstanceFromData(accountTO, data.getChild("Account")));
			} catch (ClassNotFoundException ex) {
				// Load, type and construction failures abort the whole conversion with an
				// unchecked exception; a missing key, by contrast, is only skipped.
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
				// new Boolean is true only for the text true in any letter case, so "TRUE" gives
				// true, while "yes" or null gives false.
				instance.setCreateFlag(new Boolean(data.getValue("CreateFlag")));
			} catch (KeyNotFoundException e) {
			}
			try {

				// Every child key of the Data is scanned here, including Account and the
				// deleted-list keys; the prefix test below keeps only this list's keys.
				java.util.List NominatedAccountTOListKeys = data.getChildrenKeyList();
				java.util.ArrayList NominatedAccountTOListList = new java.util.ArrayList();
				TreeMap NominatedAccountTOListByIndex = new TreeMap();

				Class nominatedAccountTOListClass = null;
				TransferObject nominatedAccountTOListTO = null;
				// NominatedAccountTOList.0 passes the prefix test, while Account and
				// DeletedNominatedAccountList.0 do not contain this name at all and are skipped.
				for (int i = 0; i < NominatedAccountTOListKeys.size(); i++) {
					// child keys look like "NominatedAccountTOList.<index>"; the suffix is the list position
					if (((String) NominatedAccountTOListKeys.get(i)).indexOf("NominatedAccountTOList") > -1
							&& ((String) NominatedAccountTOListKeys.get(i)).indexOf("NominatedAccountTOList") < 1) {
						try {
							nominatedAccountTOListClass = Class
									.forName(data.getChild((String) NominatedAccountTOListKeys.get(i)).getDTOClassName(), false, BillingAccountCRUDTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(nominatedAccountTOListClass)) {
								throw new ClassNotFoundException("Not a transfer object class - " + nominatedAccountTOListClass.getName());
							}
							nominatedAccountTOListTO = (TransferObject) nominatedAccountTOListClass.newInstance();
							// "NominatedAccountTOList.2" goes to index 2. Children are put in index
							// order, so the indices may arrive in any order, and a gap closes up.
							NominatedAccountTOListByIndex.put(Integer.parseInt(((String) NominatedAccountTOListKeys.get(i)).split("\\.")[1]),
									TransferObjectUtil.returnInstanceFromData(nominatedAccountTOListTO,
											data.getChild((String) NominatedAccountTOListKeys.get(i))));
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
				// With no matching children this becomes an empty list, not null, so a list
				// written as null or as empty comes back empty.
				NominatedAccountTOListList.addAll(NominatedAccountTOListByIndex.values());
				instance.setNominatedAccountTOList(NominatedAccountTOListList);
			} catch (KeyNotFoundException e) {
			}
			try {

				// This second full scan of the child keys picks out the deleted entries;
				// DeletedNominatedAccountList.1 splits at the dot to give index 1.
				java.util.List DeletedNominatedAccountListKeys = data.getChildrenKeyList();
				java.util.ArrayList DeletedNominatedAccountListList = new java.util.ArrayList();
				TreeMap DeletedNominatedAccountListByIndex = new TreeMap();

				Class deletedNominatedAccountListClass = null;
				TransferObject deletedNominatedAccountListTO = null;
				for (int i = 0; i < DeletedNominatedAccountListKeys.size(); i++) {
					// Requiring the name at position 0 keeps the NominatedAccountTOList keys out,
					// since they do not contain this name.
					if (((String) DeletedNominatedAccountListKeys.get(i)).indexOf("DeletedNominatedAccountList") > -1
							&& ((String) DeletedNominatedAccountListKeys.get(i)).indexOf("DeletedNominatedAccountList") < 1) {
						try {
							deletedNominatedAccountListClass = Class.forName(
									data.getChild((String) DeletedNominatedAccountListKeys.get(i)).getDTOClassName(), false, BillingAccountCRUDTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(deletedNominatedAccountListClass)) {
								throw new ClassNotFoundException("Not a transfer object class - " + deletedNominatedAccountListClass.getName());
							}
							deletedNominatedAccountListTO = (TransferObject) deletedNominatedAccountListClass.newInstance();
							// The same ordering rule as the nominated list applies: children are put
							// in index order.
							DeletedNominatedAccountListByIndex.put(Integer.parseInt(((String) DeletedNominatedAccountListKeys.get(i)).split("\\.")[1]),
									TransferObjectUtil.returnInstanceFromData(deletedNominatedAccountListTO,
											data.getChild((String) DeletedNominatedAccountListKeys.get(i))));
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
				DeletedNominatedAccountListList.addAll(DeletedNominatedAccountListByIndex.values());
				// The list is set even when it is empty, which replaces the null default.
				instance.setDeletedNominatedAccountList(DeletedNominatedAccountListList);
			} catch (KeyNotFoundException e) {
			}
			try {
				instance.setFetchOrderingAccountsForBillingAccountAssociation(
						new Boolean(data.getValue("FetchOrderingAccountsForBillingAccountAssociation")));
			} catch (KeyNotFoundException e) {
			}
			try {
				// A null written for an absent code fails this check and leaves the field null, so
				// null survives the round trip.
				if (data.getValue("CurrencyCodeType") != null) {
					instance.setCurrencyCodeType(new String(data.getValue("CurrencyCodeType")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				if (data.getValue("CountryBIC") != null) {
					instance.setCountryBIC(new String(data.getValue("CountryBIC")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				if (data.getValue("Action") != null) {
					instance.setAction(new String(data.getValue("Action")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				// Long.parseLong pairs with the Long.toString in the writer, e.g. 7 goes out as
				// "7" and comes back as 7; a non-numeric value throws NumberFormatException out of
				// the method.
				instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
			} catch (KeyNotFoundException e) {
			}
			return (instance);
		} else {
			// Data written by any other class is rejected here with an unchecked exception instead
			// of being partly read.
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}

	public Long getCustomerKey() {
		return customerKey;
	}

	public void setCreateFlag(boolean createFlag) {
		this.createFlag = createFlag;
	}

	public boolean isCreateFlag() {
		return createFlag;
	}

	public void setAccount(AccountTO account) {
		this.account = account;
	}

	public AccountTO getAccount() {
		return account;
	}

	/**
	 * Returns the held list itself, so edits made through it change what returnAsData later
	 * writes.
	 */
	public List<NominatedAccountTO> getNominatedAccountTOList() {
		return nominatedAccountTOList;
	}

	public void setNominatedAccountTOList(List<NominatedAccountTO> nominatedAccountTOList) {
		this.nominatedAccountTOList = nominatedAccountTOList;
	}

	public List<NominatedAccountTO> getDeletedNominatedAccountList() {
		return deletedNominatedAccountList;
	}

	public void setDeletedNominatedAccountList(List<NominatedAccountTO> deletedNominatedAccountList) {
		this.deletedNominatedAccountList = deletedNominatedAccountList;
	}

	public String getCurrencyCodeType() {
		return currencyCodeType;
	}

	public void setCurrencyCodeType(String currencyCodeType) {
		this.currencyCodeType = currencyCodeType;
	}

	public String getCountryBIC() {
		return countryBIC;
	}

	public void setCountryBIC(String countryBIC) {
		this.countryBIC = countryBIC;
	}

	public boolean isFetchOrderingAccountsForBillingAccountAssociation() {
		return fetchOrderingAccountsForBillingAccountAssociation;
	}

	public void setFetchOrderingAccountsForBillingAccountAssociation(
			boolean fetchOrderingAccountsForBillingAccountAssociation) {
		this.fetchOrderingAccountsForBillingAccountAssociation = fetchOrderingAccountsForBillingAccountAssociation;
	}

}
