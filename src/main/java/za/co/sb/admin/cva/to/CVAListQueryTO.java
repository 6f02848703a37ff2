/*
 * Holds the paging inputs for a list (row count, start position and page size) and moves the
 * position from page to page. returnAsData writes the three numbers as decimal strings, and
 * returnInstanceFromData reads them back through the setters, so the range checks apply on the way
 * in. A page size below 1 is stored as -1, meaning no paging, and every page move then resets the
 * position to 0.
 */
package za.co.sb.admin.cva.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * A common list query class used to hold all the inputs to page the list.
 */
public class CVAListQueryTO implements za.co.sb.core.to.TransferObject {
    public Data returnAsData() {
        Data data = new DataImpl();

        data.setDTOClassName(this.getClass().getName());

        data.addValue("PageSize", Integer.toString(getPageSize()));
        
        data.addValue("Position", Integer.toString(getPosition()));
        
        data.addValue("RowCount", Integer.toString(getRowCount()));
        
        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        // Only Data tagged with this class's own name is read; any other name throws a
        // RuntimeException.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            CVAListQueryTO instance = new CVAListQueryTO();

            try {
                instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            }
            catch (KeyNotFoundException knfe) {}
            
            // RowCount must be read before Position because setPosition checks against the row
            // count, and with the default rowCount 0 any position would fall back to 0. A missing
            // key keeps the default, while non-numeric text throws NumberFormatException.
            try {
                instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            }
            catch (KeyNotFoundException knfe) {}
            
            try {
                instance.setPosition(Integer.parseInt(data.getValue("Position")));
            }
            catch (KeyNotFoundException knfe) {}
            
            return instance;
        }
        else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

   private int pageSize = -1;
   private int position = 0;
   private int rowCount = 0;

    public CVAListQueryTO() {
        this.rowCount = 0;
        this.position = 0;
        this.pageSize = -1;
    }

    /**
     * Unlike the setters, this constructor stores position and rowCount unchecked; only pageSize
     * is normalised.
     */
    public CVAListQueryTO(
        int rowCount,
        int position,
        int pageSize) {
        if (pageSize < 1) {
            this.pageSize = -1;
        }
        else {
            this.pageSize = pageSize;
        }
        this.position = position;
        this.rowCount = rowCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        if (pageSize < 1) {
            this.pageSize = -1;
        }
        else {
            this.pageSize = pageSize;
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // A position is kept only within 0 to rowCount - 1: with rowCount 25, setPosition(25)
        // gives 0, and with rowCount 0 every position gives 0.
        if (position < 0 || position > (rowCount -1)) {
            this.position = 0;
        }
        else {
            this.position = position;
        }
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        if (rowCount > -1) {
            this.rowCount = rowCount;
        }
        else {
            this.rowCount = 0;
        }
    }

    public void setFirstPage() {
        this.position = 0;
    }

    /**
     * The last page starts at the largest multiple of pageSize below rowCount. For example,
     * rowCount 25 and pageSize 10 give position 20, and rowCount 20 gives 10. Without paging the
     * position is 0.
     */
    public void setLastPage() {
        if (pageSize > 0) {
            // With rowCount 0, (0 - 1) / 10 truncates toward zero to 0, so the position becomes 0.
            position = ((rowCount - 1) / pageSize) * pageSize;
        }
        else {
            position = 0;
        }
    }

    public void setPreviousPage() {
        if (pageSize > 0) {
            int page = position - pageSize;
            // Clamps at the first row, so position 5 with pageSize 10 gives -5 and then 0.
            position = Math.max(page, 0);
        }
        else {
            position = 0;
        }

    }

    public void setNextPage() {
        if (pageSize > 0) {
            int page = position + pageSize;
            // With position 20, pageSize 10 and rowCount 25, page 30 is not below 25, so the
            // position stays 20.
            if (page < rowCount) {
                position = page;
            }
        }
        else {
            position = 0;
        }
    }
}
