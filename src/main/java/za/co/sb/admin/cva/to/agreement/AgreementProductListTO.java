/*
 * Carries a product's name and description with a list of child transfer objects, and turns itself
 * into the generic Data tree and back. returnAsData writes the two names as string values and each
 * list element as a child Data keyed by its position. returnInstanceFromData checks the stored
 * class name, reads the values into a new instance, and rebuilds each child from the class name
 * held in that child's own Data. The list is a raw List that addAgreementProduct creates on first
 * use, and the getter and setter pass the same reference in and out, so callers share it with this
 * object.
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

public class AgreementProductListTO implements TransferObject {
   
    /**
     * Tags the Data with this class's full name so that returnInstanceFromData can check it. Both
     * name keys are written in every case, with a null value when the field is null.
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (getProductName() != null) {
            data.addValue("ProductName", getProductName().toString());
        } else {
            data.addValue("ProductName", null);
        }
        if (getProductDescription() != null) {
            data.addValue("ProductDescription", getProductDescription().toString());
        } else {
            data.addValue("ProductDescription", null);
        }
        if (getAgreementProductList() != null) {
            // Child keys follow list position, so a list of three gives AgreementProductList.0, .1
            // and .2. Each element must be a TransferObject, or the cast throws
            // ClassCastException.
            for (int i = 0; i < getAgreementProductList().size(); i++) {
                try {
                    data.addChild("AgreementProductList."+i,TransferObjectUtil.returnAsData(((TransferObject)getAgreementProductList().get(i))));
            } catch (NullValueException ex){
                    System.err.println(ex.getMessage());
                    }
            }
        }
        return data;
    }
    
    public TransferObject returnInstanceFromData(Data data) {
        // The stored class name must equal this class's name exactly, so Data written by a
        // subclass or by another transfer object is refused by the else branch.
        if(this.getClass().getName().equals(data.getDTOClassName())){
            // A fresh object is filled in and returned, and this object is left unchanged.
            TransferObject instance = new AgreementProductListTO();
            try {
                // A missing key is swallowed and a null value skips the setter, so in both cases
                // the field stays null.
                if (data.getValue("ProductName") != null) {
                    ((AgreementProductListTO) instance).setProductName(new String(data.getValue("ProductName")));
                }
            } catch (KeyNotFoundException ex) {}
            try {
                if (data.getValue("ProductDescription") != null) {
                    ((AgreementProductListTO) instance).setProductDescription(new String(data.getValue("ProductDescription")));
                }
            } catch (KeyNotFoundException ex) {}
            try {
                List AgreementProductListKeys = data.getChildrenKeyList();
                List AgreementProductListList = new ArrayList();
                TreeMap AgreementProductListByIndex = new TreeMap();
                Class agreementProductListClass = null;
                TransferObject agreementProductListTO = null;
                
                // Each matching key must hold a whole number after its first dot; otherwise
                // Integer.parseInt throws NumberFormatException, which no catch here stops.
                for(int i=0;i<AgreementProductListKeys.size();i++){
                    // The two indexOf tests together mean the key must begin with
                    // AgreementProductList.
                    if(((String)AgreementProductListKeys.get(i)).indexOf("AgreementProductList")>-1 && ((String)AgreementProductListKeys.get(i)).indexOf("AgreementProductList")<1){         
                        try {
                            String agreementProductListClassName = data.getChild(((String)AgreementProductListKeys.get(i))).getDTOClassName();
                            // The class is loaded without being initialised, through this class's
                            // own loader, and it must implement TransferObject. A failure here or
                            // in creating the object is printed and rethrown as a
                            // RuntimeException, which ends the whole decode.
                            agreementProductListClass = Class.forName(agreementProductListClassName, false, AgreementProductListTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(agreementProductListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + agreementProductListClassName);
                            }
                            // newInstance needs a no-argument constructor that it can reach.
                            agreementProductListTO = (TransferObject) agreementProductListClass.newInstance();
                            // The index is the text after the first dot, so
                            // "AgreementProductList.4" gives 4. Children are put in index order, so
                            // keys may arrive in any order, and a gap closes up.
                            AgreementProductListByIndex.put(Integer.parseInt(((String)AgreementProductListKeys.get(i)).split("\\.")[1]),TransferObjectUtil.returnInstanceFromData(agreementProductListTO,data.getChild(((String)AgreementProductListKeys.get(i)))));
                        } catch (java.lang.ClassNotFoundException ex) {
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
                // The map gives children in ascending index order. If two keys carry the same
                // index, the later one in the key list replaces the earlier. The list is set even
                // when no key matches, so a null list that was written out comes back empty,
                // unless getChildrenKeyList throws KeyNotFoundException.
                AgreementProductListList.addAll(AgreementProductListByIndex.values());
                ((AgreementProductListTO)instance).setAgreementProductList(AgreementProductListList);
            } catch (KeyNotFoundException ex) {}
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
    
    
    private String productName;
    private String productDescription;
    private List agreementProductList = null;

    /**
     * Creates the list on first use, so the first call leaves a list with one element.
     */
    public void addAgreementProduct(AgreementProductDetailTO agreementProductDetailTO) {
        if (agreementProductList == null) {
            agreementProductList = new ArrayList();
        }
        agreementProductList.add(agreementProductDetailTO);
    }

    /**
     * Returns the stored list itself, which may be null. Changes made through it change this
     * object.
     */
    public List getAgreementProductList() {
        return agreementProductList;
    }

    public void setAgreementProductList(List agreementProductList) {
        this.agreementProductList = agreementProductList;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
