/*
 * Holds an ordered list of agreement account transfer objects and an array of currency strings,
 * and converts both to and from Data. returnAsData writes each entry as a child keyed
 * AgreementAccounts.<index>, and writes the array as numbered values plus a length value.
 * returnInstanceFromData rebuilds the list from those children in index order, and the array from
 * the length and the numbered values.
 */
package za.co.sb.admin.cva.to.agreement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class AgreementAccountListTO
    implements za.co.sb.core.to.TransferObject {
    public Data returnAsData() {
        Data data = new DataImpl();

        data.setDTOClassName(this.getClass().getName());

        if (getAgreementAccounts() != null) {
            for (int i = 0; i < getAgreementAccounts().size(); i++) {
                try {
                    // Each element is cast to TransferObject, so an element of any other type
                    // throws ClassCastException. On NullValueException the message is printed and
                    // that index is skipped, which leaves a gap in the numbering.
                    data.addChild("AgreementAccounts." + i,
                        TransferObjectUtil.returnAsData((TransferObject)
                            getAgreementAccounts().get(i)));
                }
                catch (NullValueException nv) {
                    System.err.println(nv.getMessage());
                }
            }
        }

        if (getAccountCurrencies() != null) {
            // The length is written so the reader knows how many values to fetch. For two
            // currencies the keys are AccountCurrencies._ARRAY_LENGTH = "2", AccountCurrencies.0
            // and AccountCurrencies.1.
            data.addValue("AccountCurrencies._ARRAY_LENGTH",
                Integer.toString(getAccountCurrencies().length));
            for (int i = 0; i < getAccountCurrencies().length; i++) {
                data.addValue("AccountCurrencies." + i,
                    getAccountCurrencies()[i]);
            }
        }

        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            AgreementAccountListTO instance = new AgreementAccountListTO();

            try {
                List AgreementAccountsKeys = data.getChildrenKeyList();
                ArrayList AgreementAccountsList = new ArrayList();
                TreeMap AgreementAccountsByIndex = new TreeMap();
                Class agreementAccountsClass = null;
                TransferObject agreementAccountsTO = null;
                for (int i = 0; i < AgreementAccountsKeys.size(); i++) {
                    // Together the two indexOf tests accept only keys in which AgreementAccounts
                    // starts at position 0.
                    if ( ( (String) AgreementAccountsKeys.get(i)).indexOf(
                        "AgreementAccounts") > -1 &&
                        ( (String) AgreementAccountsKeys.get(i)).indexOf(
                        "AgreementAccounts") < 1) {
                        try {
                            // The class is loaded by name without static initialisation and must
                            // implement TransferObject; otherwise a ClassNotFoundException is
                            // raised and rethrown unchecked below.
                            agreementAccountsClass = Class.forName(data.getChild(
                                (String) AgreementAccountsKeys.get(i)).
                                getDTOClassName(), false, AgreementAccountListTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(agreementAccountsClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + agreementAccountsClass.getName());
                            }
                            // The text after the first dot becomes the index, so the key
                            // AgreementAccounts.3 is stored under 3.
                            agreementAccountsTO = (TransferObject)
                                agreementAccountsClass.newInstance();
                            // place each child at the index taken from its key suffix
                            AgreementAccountsByIndex.put(Integer.parseInt( ( (
                                String)
                                AgreementAccountsKeys
                                .get(i)).split("\\.")[1]),
                                TransferObjectUtil.returnInstanceFromData(
                                agreementAccountsTO,
                                data.getChild(
                                (String) AgreementAccountsKeys.get(i))));
                        }
                        catch (ClassNotFoundException cnf) {
                            System.err.println(cnf.getMessage());
                            throw new RuntimeException(cnf);
                        }
                        catch (InstantiationException ie) {
                            System.err.println(ie.getMessage());
                            throw new RuntimeException(ie);
                        }
                        catch (IllegalAccessException iae) {
                            System.err.println(iae.getMessage());
                            throw new RuntimeException(iae);
                        }
                    }
                }
                // The TreeMap orders entries by integer index, so AgreementAccounts.10 follows
                // AgreementAccounts.2 whatever order the key list has, and gaps close up. When no
                // key matches, the instance gets an empty list rather than null.
                AgreementAccountsList.addAll(AgreementAccountsByIndex.values());
                instance.setAgreementAccounts(AgreementAccountsList);
            }
            catch (KeyNotFoundException knfe) {}

            try {
                int AccountCurrenciesLength = Integer.parseInt(data.getValue(
                    "AccountCurrencies._ARRAY_LENGTH"));
                // returnAsData never writes -1, and a length of 0 gives an empty array.
                if (AccountCurrenciesLength != -1) {
                    List AccountCurrenciesList = new ArrayList();
                    for (int i = 0; i < AccountCurrenciesLength; i++) {
                        // A missing numbered value throws KeyNotFoundException out of the loop, so
                        // accountCurrencies stays null rather than partly filled.
                        AccountCurrenciesList.add(data.getValue(
                            "AccountCurrencies." + i));
                    }
                    instance.setAccountCurrencies(
                        (String[])
                        AccountCurrenciesList.toArray(new String[0]));
                }
            }
            catch (KeyNotFoundException knfe) {}

            return instance;
        }
        else {
            throw new RuntimeException(
                "DTO Name does not match the current class - " +
                this.getClass().getName());
        }
    }

    private List agreementAccounts = null;
    private String[] accountCurrencies = null;

    /**
     * The list is created on first use, so adding works even when no list has been set.
     */
    public void addAgreementAccount(AgreementAccountDetailTO accountDetail) {
        if (agreementAccounts == null) {
            agreementAccounts = new ArrayList();
        }
        agreementAccounts.add(accountDetail);
    }

    public List getAgreementAccounts() {
        return agreementAccounts;
    }

    public void setAgreementAccounts(List agreementAccounts) {
        // The given list is kept by reference, so later changes made through the caller's
        // reference show here.
        this.agreementAccounts = agreementAccounts;
    }

    public String[] getAccountCurrencies() {
        return accountCurrencies;
    }

    public void setAccountCurrencies(String[] accountCurrencies) {
        this.accountCurrencies = accountCurrencies;
    }

}
