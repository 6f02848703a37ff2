/*
 * Holds one page of banking-service transfer objects plus page metadata, and converts it to and
 * from Data. returnAsData stores element i as a child keyed BankingServices.<i> and the metadata
 * as flat string values. returnInstanceFromData scans all child keys, rebuilds each element from
 * the class name stored inside it, and orders the elements by the numeric suffix. incrementList
 * appends further elements onto the same held list.
 */
package za.co.sb.admin.cva.to.bankingservice;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class BankingServicesListTO extends ListTransferObject {
  public Data returnAsData() {
    Data data = new DataImpl();
    data.setDTOClassName((this.getClass().getName()));
    String currentKey = "";
    if (this.getBankingServices() != null) {
      // Each element must be a TransferObject or the cast fails; i still advances when an
      // element's conversion throws NullValueException and the element is skipped, so the stored
      // indices can have a gap.
      for (int i=0; i< this.getBankingServices().size(); i++) {
        try {
      
          data.addChild("BankingServices." + i, TransferObjectUtil.returnAsData((TransferObject) this.getBankingServices().get(i)));
        } catch (NullValueException ex) {
        System.err.println(ex.getMessage());
        }
      }
    }
    data.addValue(currentKey + "LastPage", Boolean.toString(this.getLastPage()));
    data.addValue(currentKey + "PageCount", Integer.toString(this.getPageCount()));
    // The reader uses the same Postition spelling; renaming the key here alone would leave the
    // position unread.
    data.addValue(currentKey + "Postition", Integer.toString(this.getPostition()));
    data.addValue(currentKey + "PageSize", Integer.toString(this.getPageSize()));
    data.addValue(currentKey + "RowCount", Integer.toString(this.getRowCount()));
    return(data);
  }
  public TransferObject returnInstanceFromData(Data data) {
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      BankingServicesListTO instance = new BankingServicesListTO();
  // A KeyNotFoundException anywhere in this block leaves bankingServices null, and reading moves
  // on to the metadata.
  try {

    java.util.List BankingServicesKeys = data.getChildrenKeyList();
    java.util.ArrayList BankingServicesList = new java.util.ArrayList();
    // A TreeMap with Integer keys sorts numerically, so BankingServices.10 comes after
    // BankingServices.2, the reverse of a string sort; if an index repeats, the element put last
    // is kept.
    java.util.TreeMap BankingServicesByIndex = new java.util.TreeMap();

    Class bankingServicesClass = null;
    TransferObject bankingServicesTO = null;
    // The two indexOf tests together require the name at position 0: BankingServices.3 gives 0 and
    // passes, while a key that holds the name further in gives 1 or more and is skipped.
    for (int i=0; i< BankingServicesKeys.size(); i++) {
      // child keys look like "BankingServices.<index>"; the suffix is the list position
      if (((String)BankingServicesKeys.get(i)).indexOf("BankingServices") > -1 && ((String)BankingServicesKeys.get(i)).indexOf("BankingServices") < 1) {
        try {
          bankingServicesClass = Class.forName(data.getChild((String)BankingServicesKeys.get(i)).getDTOClassName(), false, BankingServicesListTO.class.getClassLoader());
          if (!TransferObject.class.isAssignableFrom(bankingServicesClass)) {
            throw new ClassNotFoundException("Not a transfer object class - " + bankingServicesClass.getName());
          }
          bankingServicesTO = (TransferObject) bankingServicesClass.newInstance();
          // "BankingServices.3" gives index 3. The children are put in index order, so they may
          // come back in any order, and a gap left by an element not written closes up.
          BankingServicesByIndex.put(Integer.parseInt(((String)BankingServicesKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(bankingServicesTO, data.getChild((String)BankingServicesKeys.get(i))));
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
    // With no matching children the result is an empty list, not null, so a null list that was
    // written out comes back empty.
    BankingServicesList.addAll(BankingServicesByIndex.values());
    instance.setBankingServices(BankingServicesList);
  } catch (KeyNotFoundException e) {
  }
  try {
    instance.setLastPage(new Boolean(data.getValue("LastPage")));
  } catch (KeyNotFoundException e) {
  }
  try {
    instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
  } catch (KeyNotFoundException e) {
  }
  try {
    instance.setPostition(Integer.parseInt(data.getValue("Postition")));
  } catch (KeyNotFoundException e) {
  }
  try {
    instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
  } catch (KeyNotFoundException e) {
  }
  try {
    instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
  } catch (KeyNotFoundException e) {
  }
      return(instance);
    } else {
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }
  }
  private java.util.List bankingServices = null;
  public java.util.List getBankingServices() {
    return bankingServices;
  }
  public void setBankingServices(java.util.List bankingServices) {
    this.bankingServices = bankingServices;
  }

  /**
   * The list starts null and is created here if still null. The given sublist is appended to the
   * held list in place.
   */
  public void incrementList(java.util.List sublist) {
    if (bankingServices == null)
      bankingServices = new java.util.ArrayList();
    bankingServices.addAll(sublist);
  }


  /**
   * Returns the held list itself, not a copy, so changes made through it alter this object.
   */
  public java.util.List getList() {
    return this.getBankingServices();
  }
  
}
