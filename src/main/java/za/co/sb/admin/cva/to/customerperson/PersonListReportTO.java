/*
 * Holds one page of a customer's person list (customer name, a Bic string and paging counters) and
 * converts it to and from Data. returnAsData stores each list element as a child Data keyed by its
 * position. returnInstanceFromData rebuilds each child through the class named inside it, then
 * orders the children by that position. The list field starts null: getCustomerPersons,
 * addCustomerPerson and incrementList create it on first use, while getList and
 * getCustomerPersonsList return it as it is.
 */
package za.co.sb.admin.cva.to.customerperson;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.admin.to.person.PersonTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class PersonListReportTO extends ListTransferObject {
	public Data returnAsData(){

		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		if(this.getCustomerName() != null ){
			data.addValue("CustomerName", this.getCustomerName().toString());
		}else{
			data.addValue("CustomerName", null);
		}

		if(this.getCustomerPersons() != null ){
			for(int i=0; i<this.getCustomerPersons().size(); i++){
				try{
					// Each element is cast to TransferObject, so any other element type throws
					// ClassCastException. A NullValueException is only printed, and no child is
					// added for that index.
					data.addChild("CustomerPersons."+i,TransferObjectUtil.returnAsData((TransferObject)this.getCustomerPersons().get(i)));
				}catch(NullValueException nve){
					System.err.println(nve.getMessage());
				}
			}
		}

		if(this.getBic() != null ){
			data.addValue("Bic", this.getBic().toString());
		}else{
			data.addValue("Bic", null);
		}

		data.addValue("LastPage", Boolean.toString(this.getLastPage()));
		data.addValue("PageCount", Integer.toString(this.getPageCount()));
		data.addValue("Postition", Integer.toString(this.getPostition()));
		data.addValue("PageSize", Integer.toString(this.getPageSize()));
		data.addValue("RowCount", Integer.toString(this.getRowCount()));
		return data;
	}

	public TransferObject returnInstanceFromData( Data data ){

		if(this.getClass().getName().equals(data.getDTOClassName())){
			PersonListReportTO instance = new PersonListReportTO();

		try{
			if(data.getValue("CustomerName") != null ){
				instance.setCustomerName(new String(data.getValue("CustomerName")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			List CustomerPersonsKeys = data.getChildrenKeyList();
			ArrayList CustomerPersonsList = new ArrayList();
			TreeMap CustomerPersonsByIndex = new TreeMap();
			Class customerPersonsClass = null;
			TransferObject customerPersonsTO = null;
			for(int i = 0; i< CustomerPersonsKeys.size(); i++){
				// Together the two tests require "CustomerPersons" to sit at index 0, that is, the
				// key must start with it.
				if(((String)CustomerPersonsKeys.get(i)).indexOf("CustomerPersons")>-1 && ((String)CustomerPersonsKeys.get(i)).indexOf("CustomerPersons")<1){
					try {
						// The child's own DTO class name picks the class, which is loaded without
						// initialising it through this class's loader. It must be a
						// TransferObject, and newInstance needs an accessible no-argument
						// constructor.
						customerPersonsClass = Class.forName(data.getChild((String)CustomerPersonsKeys.get(i)).getDTOClassName(), false, PersonListReportTO.class.getClassLoader());
						if (!TransferObject.class.isAssignableFrom(customerPersonsClass)) {
							throw new ClassNotFoundException("Not a transfer object class - " + customerPersonsClass.getName());
						}
						// The map keys are Integers, so "CustomerPersons.10" sorts after
						// "CustomerPersons.2". A key with no dot throws
						// ArrayIndexOutOfBoundsException, and a repeated index keeps only the last
						// child read.
						customerPersonsTO = (TransferObject)customerPersonsClass.newInstance();
						// Placed by the index after the dot, in index order, so keys may
						// arrive in any order, and a gap closes up.
						CustomerPersonsByIndex.put(Integer.parseInt(((String)CustomerPersonsKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(customerPersonsTO, data.getChild((String)CustomerPersonsKeys.get(i))));
					} catch (ClassNotFoundException ex) {
						// Each reflective failure is printed and rethrown unchecked, so one bad
						// child aborts the whole conversion.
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
			// With no matching child keys the instance still gets an empty list, not null.
			CustomerPersonsList.addAll(CustomerPersonsByIndex.values());
			instance.setCustomerPersons(CustomerPersonsList);
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("Bic") != null ){
				instance.setBic(new String(data.getValue("Bic")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			// new Boolean gives true only for "true" in any letter case; null or any other text
			// gives false.
			instance.setLastPage(new Boolean(data.getValue("LastPage")));
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}
		try{
			// Integer.parseInt rejects null and non-numeric text with NumberFormatException, which
			// is not caught here.
			instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}
		try{
			instance.setPostition(Integer.parseInt(data.getValue("Postition")));
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}
		try{
			instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}
		try{
			instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}
			return instance;
		}
		else{
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}

	}

	/* START OF DTO GETTERS and SETTERS */

	private String customerName = null;
	private List customerPersons = null;
	private String bic = null;

	public String getBic() {
		return bic;
	}
	
	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getCustomerName() {
		return customerName;
	}
	
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	
	/**
	 * Never returns null: a null field is replaced by a new empty ArrayList, which is stored.
	 */
	public List getCustomerPersons() {
		if(customerPersons == null) 
			customerPersons = new ArrayList();
		return customerPersons;
	}
	
	public void addCustomerPerson(PersonTO customerPerson) {
		if(customerPersons == null) 
			customerPersons = new ArrayList();
		customerPersons.add(customerPerson);
	}
    
	public void setCustomerPersons(List customerPersons) {
		this.customerPersons = customerPersons;
	}


	/**
	 * Returns the field directly, so this can be null where getCustomerPersons would return an
	 * empty list.
	 */
	public List getList() {
		return this.getCustomerPersonsList();
	}

	/**
	 * Appends every element of sublist; a null sublist throws NullPointerException from addAll.
	 */
	public void incrementList(List sublist) {
		if(customerPersons == null) 
			customerPersons = new ArrayList();
		this.customerPersons.addAll(sublist);
	}

	/**
	 * Jackson skips this getter when writing JSON, so no customerPersonsList property is produced.
	 */
	@JsonIgnore
	public List getCustomerPersonsList() {
		return customerPersons;
	}
	
}
