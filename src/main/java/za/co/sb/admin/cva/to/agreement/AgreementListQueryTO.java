/*
 * Holds the filter for an agreement list query, made of a customer agreement name and a customer
 * key, together with the paging values inherited from CVAListQueryTO, and converts it to and from
 * a Data map. Both methods override the parent's versions, so they write and read the paging keys
 * PageSize, Position and RowCount themselves. The reading order differs from the writing order,
 * which does not matter because every entry is looked up by name.
 */
package za.co.sb.admin.cva.to.agreement;

import za.co.sb.admin.cva.to.CVAListQueryTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class AgreementListQueryTO extends CVAListQueryTO {
        private String customerAgreementName;
        private Long customerKey;
    
    public AgreementListQueryTO(){
    }
    @Override
    public Data returnAsData(){
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if(getCustomerAgreementName()!=null){
            data.addValue("CustomerAgreementName", getCustomerAgreementName().toString());
        } else{
            data.addValue("CustomerAgreementName", null);
        }
        if(getCustomerKey()!=null){
            data.addValue("CustomerKey", getCustomerKey().toString());
        } else{
            data.addValue("CustomerKey", null);
        }
        // Paging values are written on every call as decimal text; for example, a page size of 20
        // becomes "20".
        data.addValue("PageSize", Integer.toString(getPageSize()));
        data.addValue("Position", Integer.toString(getPosition()));
        data.addValue("RowCount", Integer.toString(getRowCount()));
        return data;
    }
    @Override
    public TransferObject returnInstanceFromData(Data data){
        if(this.getClass().getName().equals(data.getDTOClassName())){
            AgreementListQueryTO instance = new AgreementListQueryTO();
            try{
                if(data.getValue("CustomerAgreementName")!=null){
                    instance.setCustomerAgreementName(new String(data.getValue("CustomerAgreementName")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                if(data.getValue("CustomerKey")!=null){
                    // For example, "1001" becomes 1001L; text that is not a decimal long throws
                    // NumberFormatException out of this method.
                    instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
                }
            } catch (KeyNotFoundException ex) { }
            try{
                    // Integer.parseInt turns the text back into an int; if the key is absent, the
                    // new instance keeps the paging value it already had.
                    instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException ex) {
            }
            try{
                    instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            } catch (KeyNotFoundException ex) {
            }
            try{
                    instance.setPosition(Integer.parseInt(data.getValue("Position")));
            } catch (KeyNotFoundException ex) {
            }

            return instance;
        }else{
            // The stored class name must equal this class's name, or nothing is read.
            throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
        }
    }
    public String getCustomerAgreementName(){
        return customerAgreementName;
    }
    public void setCustomerAgreementName(String customerAgreementName){
        this.customerAgreementName = customerAgreementName;
    }
    public Long getCustomerKey(){
        return customerKey;
    }
    public void setCustomerKey(Long customerKey){
        this.customerKey = customerKey;
    }

}
