/*
 * Carries the paging inputs and sort order that list queries share, as plain fields. It implements
 * neither conversion method, so subclasses decide how these fields reach Data. The int fields
 * start at 0 and sortable starts at null, and no setter checks its argument, so negative or zero
 * sizes are kept as given.
 */
package za.co.sb.core.to;

/**
 * Base of the list queries: the paging inputs and the sort order.
 */
public abstract class ListQueryTransferObject implements TransferObject {
    private int position;
    private int pageSize;
    private int rowCount;
    private int displayPageSize;
    private Sortable sortable;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public int getDisplayPageSize() {
        return displayPageSize;
    }

    public void setDisplayPageSize(int displayPageSize) {
        this.displayPageSize = displayPageSize;
    }

    public Sortable getSortable() {
        return sortable;
    }

    public void setSortable(Sortable sortable) {
        this.sortable = sortable;
    }
}
