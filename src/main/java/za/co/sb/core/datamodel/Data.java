/*
 * Declares the tree that every transfer object writes to and reads from. Readers look values and
 * children up by key, and check the recorded class name before rebuilding. A lookup on a missing
 * key throws instead of returning null, so a null from getValue means a null was stored.
 */
package za.co.sb.core.datamodel;

import java.util.List;

/**
 * A generic key/value tree: text values and child Data under string keys, tagged with the name of
 * the transfer object class that it was made from.
 */
public interface Data {
    void setDTOClassName(String dtoClassName);

    String getDTOClassName();

    /**
     * Stores the value under the key. A null value is kept, and the key is then still present.
     */
    void addValue(String key, String value);

    /**
     * Gives the value stored under the key, which may be null, and throws KeyNotFoundException for
     * a key never added.
     */
    String getValue(String key);

    void addChild(String key, Data child);

    /**
     * Throws KeyNotFoundException when no child is stored under the key.
     */
    Data getChild(String key);

    /**
     * The child keys in the order they were first added; an empty list when there are none.
     */
    List getChildrenKeyList();
}
