/*
 * Holds a Data tree in two insertion-ordered maps, one for text values and one for children, along
 * with the class name. It is Serializable, so a whole tree can travel as one object.
 */
package za.co.sb.core.datamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataImpl implements Data, Serializable {
    private static final long serialVersionUID = 1L;

    private String dtoClassName;
    private final Map<String, String> values = new LinkedHashMap<>();
    private final Map<String, Data> children = new LinkedHashMap<>();

    public void setDTOClassName(String dtoClassName) {
        this.dtoClassName = dtoClassName;
    }

    public String getDTOClassName() {
        return dtoClassName;
    }

    public void addValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        // This uses containsKey and not a null check, so a key stored with a null value gives back
        // null while a key never added throws.
        if (!values.containsKey(key)) {
            throw new KeyNotFoundException(key);
        }
        return values.get(key);
    }

    public void addChild(String key, Data child) {
        // Adding a key again replaces the child but keeps the key's first position in the order.
        children.put(key, child);
    }

    public Data getChild(String key) {
        Data child = children.get(key);
        // Here a null lookup counts as absent, so a child stored as null also throws.
        if (child == null) {
            throw new KeyNotFoundException(key);
        }
        return child;
    }

    public List getChildrenKeyList() {
        // Returns a copy, so changing the returned list leaves the map untouched.
        return new ArrayList<>(children.keySet());
    }
}
