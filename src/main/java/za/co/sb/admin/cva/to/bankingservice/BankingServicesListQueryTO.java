/*
 * Holds the filter and paging settings for a banking-services list query and converts them to and
 * from the generic Data structure. returnAsData writes each field as a string value under a fixed
 * key, and writes the sort settings as a nested child named Sortable. returnInstanceFromData reads
 * those same keys back into a fresh object, so the two methods must spell every key identically.
 * If a read raises KeyNotFoundException, the exception is ignored and that field keeps its
 * default. The paging fields are inherited from ListQueryTransferObject and are carried through
 * its getters and setters.
 */
package za.co.sb.admin.cva.to.bankingservice;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class BankingServicesListQueryTO extends ListQueryTransferObject {
  private String serviceName;  
  private String serviceModule;  
  private String serviceGroup;  
  private char status;  
  /**
   * Kept only on this object: neither returnAsData nor returnInstanceFromData writes or reads it,
   * so it does not survive a trip through Data.
   */
  private Long[] arrayOfBankingServicesKeys;  
  public Data returnAsData() {
    Data data = new DataImpl();
    data.setDTOClassName((this.getClass().getName()));
    // The prefix is empty, so every key is a bare name such as ServiceName.
    String currentKey = "";
    if (this.getServiceName() != null) {
      data.addValue(currentKey + "ServiceName", this.getServiceName().toString());
    } else {
      // A null field is still written, with a null value, so the key exists; the reader's null
      // check then leaves the field null.
      data.addValue(currentKey + "ServiceName", null);
    }
    if (this.getServiceModule() != null) {
      data.addValue(currentKey + "ServiceModule", this.getServiceModule().toString());
    } else {
      data.addValue(currentKey + "ServiceModule", null);
    }
    if (this.getServiceGroup() != null) {
      data.addValue(currentKey + "ServiceGroup", this.getServiceGroup().toString());
    } else {
      data.addValue(currentKey + "ServiceGroup", null);
    }
    // The char is written as a one-character string; an unset status is the char zero, and it
    // comes back unchanged through charAt(0).
    data.addValue(currentKey + "Status", Character.toString(this.getStatus()));
    data.addValue(currentKey + "MessageAlert", Boolean.toString(this.isMessageAlert()));
    data.addValue(currentKey + "PageSize", Integer.toString(this.getPageSize()));
    data.addValue(currentKey + "Position", Integer.toString(this.getPosition()));
    data.addValue(currentKey + "RowCount", Integer.toString(this.getRowCount()));
    data.addValue(currentKey + "DisplayPageSize", Integer.toString(this.getDisplayPageSize()));
    // No Sortable child is written when the sort settings are absent; a NullValueException during
    // conversion is printed and the child is dropped, but the rest of the data is still returned.
    if (this.getSortable() != null) {
      try {
        data.addChild("Sortable", TransferObjectUtil.returnAsData(this.getSortable()));
      } catch (NullValueException ex) {
        System.err.println(ex.getMessage());
      }
    }
    return(data);
  }
  public TransferObject returnInstanceFromData(Data data) {
    // Only Data stamped with this class's name is accepted; Data written by any other class raises
    // a RuntimeException.
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      BankingServicesListQueryTO instance = new BankingServicesListQueryTO();
  try {
    // Each field is read in its own try, so a missing key leaves only that field at its default
    // and the other fields are still read.
    if (data.getValue("ServiceName") != null) {
      instance.setServiceName(new String (data.getValue("ServiceName")));
    }
  } catch (KeyNotFoundException e) {
  }
  try {
    if (data.getValue("ServiceModule") != null) {
      instance.setServiceModule(new String (data.getValue("ServiceModule")));
    }
  } catch (KeyNotFoundException e) {
  }
  try {
    if (data.getValue("ServiceGroup") != null) {
      instance.setServiceGroup(new String (data.getValue("ServiceGroup")));
    }
  } catch (KeyNotFoundException e) {
  }
  try {
    // Takes the first character; an empty string throws IndexOutOfBoundsException, which is
    // ignored and leaves status as the char zero.
    instance.setStatus(data.getValue("Status").charAt(0));
  } catch (KeyNotFoundException e) {
  } catch (java.lang.IndexOutOfBoundsException e) {
  }
  try {
    // new Boolean gives true only for the text true in any letter case; any other value, null
    // included, gives false.
    instance.setMessageAlert(new Boolean(data.getValue("MessageAlert")));
  } catch (KeyNotFoundException e) {
  }
  try {
    instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
  } catch (KeyNotFoundException e) {
  }
  try {
    instance.setPosition(Integer.parseInt(data.getValue("Position")));
  } catch (KeyNotFoundException e) {
  }
  try {
    instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
  } catch (KeyNotFoundException e) {
  }
  try {
    instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
  } catch (KeyNotFoundException e) {
  }
  try {
  
    // The class named inside the child is loaded through this class's loader without running its
    // static setup, and is checked to be a TransferObject before newInstance calls its no-argument
    // constructor.
    Class sortableClass = Class.forName(data.getChild("Sortable").getDTOClassName(), false, BankingServicesListQueryTO.class.getClassLoader());
    if (!TransferObject.class.isAssignableFrom(sortableClass)) {
        throw new ClassNotFoundException("Not a transfer object class - " + sortableClass.getName());
    }
    TransferObject sortableTO = (TransferObject) sortableClass.newInstance();
    instance.setSortable((Sortable) TransferObjectUtil.returnInstanceFromData(sortableTO, data.getChild("Sortable")));
        } catch (ClassNotFoundException ex) {
        // Load, type and construction failures are printed and rethrown unchecked, which ends the
        // whole conversion; a missing key, by contrast, is only skipped.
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
      return(instance);
    } else {
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }
  }
  /**
   * Defaults to false, which is also what the reader yields for any MessageAlert value other than
   * true.
   */
  private boolean messageAlert = false;
public Long[] getArrayOfBankingServicesKeys() {
	return arrayOfBankingServicesKeys;
}

public void setArrayOfBankingServicesKeys(Long[] arrayOfBankingServicesKeys) {
	this.arrayOfBankingServicesKeys = arrayOfBankingServicesKeys;
}
public String getServiceName() {
    return serviceName;
  }
  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }
  public String getServiceModule() {
    return serviceModule;
  }
  public void setServiceModule(String serviceModule) {
    this.serviceModule = serviceModule;
  }
  public String getServiceGroup() {
    return serviceGroup;
  }
  public void setServiceGroup(String serviceGroup) {
    this.serviceGroup = serviceGroup;
  }
  public char getStatus() {
    return status;
  }
  public void setStatus(char status) {
    this.status = status;
  }
  public boolean isMessageAlert() {
    return messageAlert;
  }
  public void setMessageAlert(boolean messageAlert) {
    this.messageAlert = messageAlert;
  }
  
  
}
