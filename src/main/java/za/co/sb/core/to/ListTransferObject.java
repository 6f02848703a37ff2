/*
 * Keeps the paging state returned with a page of results, and leaves holding and growing the list
 * to subclasses through getList and incrementList. It implements neither conversion method.
 * Setters store their values unchecked, and the fields start at 0 or false.
 */
package za.co.sb.core.to;

import java.util.List;

/**
 * Base of the list results: the paging state that the list layer gives back, and the list itself.
 */
public abstract class ListTransferObject implements TransferObject {
    private boolean lastPage;
    private int pageCount;
    /**
     * The accessors follow this field's spelling, as getPostition and setPostition, so code that
     * looks for getPosition will not reach this value.
     */
    private int postition;
    private int pageSize;
    private int rowCount;

    public boolean getLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPostition() {
        return postition;
    }

    public void setPostition(int postition) {
        this.postition = postition;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * The list that this object holds.
     */
    public abstract List getList();

    /**
     * Appends a further page to the list already held.
     */
    public abstract void incrementList(List sublist);
}
