package za.co.sb.core.to;

/**
 * The sort order of a list query. The library's caller supplies the implementation; it travels as
 * the child "Sortable" and is rebuilt as the class that the child names.
 */
public interface Sortable extends TransferObject {
}
