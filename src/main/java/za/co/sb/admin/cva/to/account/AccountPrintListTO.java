/*
 * Carries a BIC code and a customer name for printing, together with an account list. returnAsData
 * writes the two strings as values and the list as a nested child Data. returnInstanceFromData
 * rebuilds that child by loading the class named inside it, so the reading side needs that class
 * on this class's loader.
 */
package za.co.sb.admin.cva.to.account;

import za.co.sb.admin.to.account.AccountListTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class AccountPrintListTO implements za.co.sb.core.to.TransferObject {

    public Data returnAsData() {
        Data data = new DataImpl();

        data.setDTOClassName(this.getClass().getName());

		if (getBicCodeforPrint() != null) {
            data.addValue("BicCodeforPrint", getBicCodeforPrint().toString());
        }
        else {
            data.addValue("BicCodeforPrint", null);
        }
		if (getCustomerName() != null) {
            data.addValue("CustomerName", getCustomerName().toString());
        }
        else {
            data.addValue("CustomerName", null);
        }
  		// The child is added only when a list is set. If TransferObjectUtil raises
  		// NullValueException, the message goes to standard error and the Data is returned without
  		// the child.
  		if (getAccountListTO() != null) {
			try {
				data.addChild("AccountListTO", TransferObjectUtil.returnAsData(getAccountListTO()));
			} catch (NullValueException nv) {
				System.err.println(nv.getMessage());
			}
		}

        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        // Data tagged with any other class name is refused with a RuntimeException.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            AccountPrintListTO instance = new AccountPrintListTO();

            
			try {
                if (data.getValue("BicCodeforPrint") != null) {
                    instance.setBicCodeforPrint(new String(data.getValue("BicCodeforPrint")));
                }
            }
            catch (KeyNotFoundException knfe) {}
			try {
                if (data.getValue("CustomerName") != null) {
                    instance.setCustomerName(new String(data.getValue("CustomerName")));
                }
            }
            catch (KeyNotFoundException knfe) {}


			Class accountListTOClass = null;
			TransferObject accountListTOTO = null;
			try {
				// The child's class is loaded by its recorded name without running static
				// initialisation. It is then checked to implement TransferObject, created through
				// its no-argument constructor and filled by TransferObjectUtil.
				accountListTOClass = Class.forName(
					data.getChild("AccountListTO").getDTOClassName(), false, AccountPrintListTO.class.getClassLoader());
				if (!TransferObject.class.isAssignableFrom(accountListTOClass)) {
					throw new ClassNotFoundException("Not a transfer object class - " + accountListTOClass.getName());
				}
				accountListTOTO = (TransferObject) accountListTOClass.newInstance();
				// The filled object is cast to AccountListTO, so a child of any other
				// TransferObject type ends in ClassCastException.
				instance.setAccountListTO((za.co.sb.admin.to.account.AccountListTO) 
					TransferObjectUtil.returnInstanceFromData(
					accountListTOTO, data.getChild("AccountListTO")));
			} catch (ClassNotFoundException cnf) {
				// Failures to load or construct the class are printed and rethrown unchecked, so
				// the whole read fails.
				System.err.println(cnf.getMessage());
				throw new RuntimeException(cnf);
			} catch (InstantiationException ie) {
				System.err.println(ie.getMessage());
				throw new RuntimeException(ie);
			}  catch (IllegalAccessException iae) {
				System.err.println(iae.getMessage());
				throw new RuntimeException(iae);
			}
			catch (KeyNotFoundException knfe) {}

            return instance;
        }
        else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    private String bicCodeforPrint = null;
	private String customerName = null;
	private za.co.sb.admin.to.account.AccountListTO accountListTO = null;

    public za.co.sb.admin.to.account.AccountListTO getAccountListTO() {
        return accountListTO;
    }

    public void setAccountListTO(za.co.sb.admin.to.account.AccountListTO accountListTO) {
        this.accountListTO = accountListTO;
    }
		
	

	public String getBicCodeforPrint() {
        return bicCodeforPrint;
    }

    public void setBicCodeforPrint(String bicCodeforPrint) {
        this.bicCodeforPrint = bicCodeforPrint;
    }

	
	public String  getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
	
}
