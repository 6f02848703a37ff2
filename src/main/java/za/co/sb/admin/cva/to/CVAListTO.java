package za.co.sb.admin.cva.to;

import za.co.sb.core.to.TransferObject;

/**
 * This abstract class is only a container for common list attributes.
 * These common attributes are used in the CVA application to pass in values
 * used to validate the list state to the list layer. In addition the list
 * layer returns these attributes back with the required information.
 */
public abstract class CVAListTO implements TransferObject {
    protected boolean lastPage = false;
    private int rowCount = 0;
    private int position = 0;
    private int pageSize = -1;

    public CVAListTO() {
    }

    /**
     * pageSize below 1 is stored as -1, and position and rowCount are taken unchecked.
     */
    public CVAListTO(int rowCount, int position, int pageSize) {
        if (pageSize < 1) {
            this.pageSize = -1;
        }
        else {
            this.pageSize = pageSize;
        }
        this.position = position;
        this.rowCount = rowCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > (rowCount -1)) {
            this.position = 0;
        }
        else {
            this.position = position;
        }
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

    /**
     * The result is derived from rowCount, pageSize and position, and the lastPage field is not
     * read. For example, rowCount 25 and pageSize 10 give true once position reaches 20, and
     * rowCount 20 once it reaches 10. Without paging this always returns true.
     */
    public boolean getLastPage() {
        if (pageSize > 0) {
            int last = ((rowCount - 1) / pageSize) * pageSize;
            return position >= last;
        }
        return true;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
