/*
 * Holds a query for listing endorsers: entity type, simple entity type, person id, target and
 * event entity keys, plus the paging and sort settings it inherits from ListQueryTransferObject.
 * returnAsData writes every field as text under a fixed key, with the sort settings as a nested
 * child. returnInstanceFromData reads the same keys back into a fresh instance. The two methods
 * agree only through these key names and the stored class name, so adding or renaming a field
 * means changing both.
 */
package za.co.sb.admin.cva.to.endorsements;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * The Class ListQueryTransfer for Endorsers.
 */
public class EndorserListQueryTO
    extends ListQueryTransferObject {
    /**
     * The type of entity that has generated an audit event.
     */
    private String entityType;

    /**
     * The user person id.
     */
    private String personId;

    /**
     * The simple type name of the entity.
     */
    private String simpleEntityType;

    /**
     * The key of the original entity associated with the event.
     */
    private Long targetEntityKey;

    /**
     * The key of the event entity.
     */
    private Long eventEntityKey;

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        // The stored class name is what returnInstanceFromData checks before it reads anything, so
        // data built here can only be read back by this class.
        data.setDTOClassName(this.getClass().getName());

        // A null field is still written, with a null value, so the key is present and the reader
        // skips it through its null check rather than the KeyNotFoundException path.
        if (this.getEntityType() != null) {
            data.addValue("EntityType", this.getEntityType().toString());
        } else {
            data.addValue("EntityType", null);
        }

        if (this.getSimpleEntityType() != null) {
            data.addValue("SimpleEntityType", this.getSimpleEntityType().toString());
        } else {
            data.addValue("SimpleEntityType", null);
        }

        if (this.getPersonId() != null) {
            data.addValue("PersonId", this.getPersonId().toString());
        } else {
            data.addValue("PersonId", null);
        }

        if (this.getTargetEntityKey() != null) {
            data.addValue("TargetEntityKey", this.getTargetEntityKey().toString());
        } else {
            data.addValue("TargetEntityKey", null);
        }

        if (this.getEventEntityKey() != null) {
            data.addValue("EventEntityKey", this.getEventEntityKey().toString());
        } else {
            data.addValue("EventEntityKey", null);
        }

                // The primitive paging values are always written, so an unset page size goes out
                // as "0". Example: a page size of 20 becomes "20".
                data.addValue("PageSize", Integer.toString(this.getPageSize()));

        data.addValue("Position", Integer.toString(this.getPosition()));

        data.addValue("RowCount", Integer.toString(this.getRowCount()));

        data.addValue("DisplayPageSize", Integer.toString(this.getDisplayPageSize()));

        // Sort settings are added only when present. If converting them throws NullValueException,
        // the message goes to standard error and the data is returned without a Sortable child.
        if (this.getSortable() != null) {
            try {
                data.addChild("Sortable", TransferObjectUtil.returnAsData(this.getSortable()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }

                return data;
    }

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    public TransferObject returnInstanceFromData(final Data data) {
        // Any other class name in the data throws a RuntimeException before any field is read.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            EndorserListQueryTO newValue = new EndorserListQueryTO();

            // Each field sits in its own try block, so one missing key leaves only that field at
            // its default and the remaining keys are still read.
            try {
                // *** EntityType ***
                if (data.getValue("EntityType") != null) {
                    newValue.setEntityType(new String(data.getValue("EntityType")));
                }
            } catch (KeyNotFoundException e) {
                // no value or record (optional)
            }

            try {
                // *** SimpleEntityType ***
                if (data.getValue("SimpleEntityType") != null) {
                    newValue.setSimpleEntityType(new String(data.getValue("SimpleEntityType")));
                }
            } catch (KeyNotFoundException e) {
                // no value or record (optional)
            }

            try {
                // *** PersonId ***
                if (data.getValue("PersonId") != null) {
                    newValue.setPersonId(new String(data.getValue("PersonId")));
                }
            } catch (KeyNotFoundException e) {
                // no value or record (optional)
            }

            try {
                // *** TargetEntityKey ***
                if (data.getValue("TargetEntityKey") != null) {
                    // The stored text must be a decimal long. Example: "42" becomes 42L, but a
                    // non-numeric value throws NumberFormatException, which is not caught here.
                    newValue.setTargetEntityKey(new Long(data.getValue("TargetEntityKey")));
                }
            } catch (KeyNotFoundException e) {
                // no value or record (optional)
            }

            try {
                // *** EventEntityKey ***
                if (data.getValue("EventEntityKey") != null) {
                    newValue.setEventEntityKey(new Long(data.getValue("EventEntityKey")));
                }
            } catch (KeyNotFoundException e) {
                // no value or record (optional)
            }
                        // Paging values have no null check, so the stored text must parse as an
                        // int. Example: "20" gives a page size of 20, while a missing key leaves
                        // the inherited default.
                        try {
                newValue.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException e) {
                // no value or record (optional)
            }

            try {
                newValue.setPosition(Integer.parseInt(data.getValue("Position")));
            } catch (KeyNotFoundException e) {
                // no value or record (optional)
            }

            try {
                newValue.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            } catch (KeyNotFoundException e) {
                // no value or record (optional)
            }

            try {
                newValue.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
            } catch (KeyNotFoundException e) {
                // no value or record (optional)
            }

            try {
                // The sort class is loaded by name through this class's loader without running its
                // static initialisers. It must be a TransferObject with an accessible no-argument
                // constructor, or the checks below turn the failure into a RuntimeException.
                Class detailsTypeClass = Class.forName(data.getChild("Sortable").getDTOClassName(), false, EndorserListQueryTO.class.getClassLoader());
                if (!TransferObject.class.isAssignableFrom(detailsTypeClass)) {
                    throw new ClassNotFoundException("Not a transfer object class - " + detailsTypeClass.getName());
                }
                TransferObject detailsInstance = (TransferObject)detailsTypeClass.newInstance();
                // The new instance only serves as the target type. TransferObjectUtil fills it
                // from the Sortable child, and the result must also implement Sortable or the cast
                // fails.
                newValue.setSortable((Sortable)TransferObjectUtil.returnInstanceFromData(detailsInstance, data.getChild("Sortable")));
            } catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException ex) {
            }

            // The returned object is a new instance. The receiver that performed the conversion is
            // never modified.
            return newValue;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
    /**
     * @return the entityType
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * @param entityType the entityType to set
     */
    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    /**
     * @return the personId
     */
    public String getPersonId() {
        return personId;
    }

    /**
     * @param personId the personId to set
     */
    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * @return the simpleEntityType
     */
    public String getSimpleEntityType() {
        return simpleEntityType;
    }

    /**
     * @param simpleEntityType the simpleEntityType to set
     */
    public void setSimpleEntityType(String simpleEntityType) {
        this.simpleEntityType = simpleEntityType;
    }

    /**
     * @return the targetEntityKey
     */
    public Long getTargetEntityKey() {
        return targetEntityKey;
    }

    /**
     * @param targetEntityKey the targetEntityKey to set
     */
    public void setTargetEntityKey(Long targetEntityKey) {
        this.targetEntityKey = targetEntityKey;
    }

    /**
     * @return the eventEntityKey
     */
    public Long getEventEntityKey() {
        return eventEntityKey;
    }

    /**
     * @param eventEntityKey the eventEntityKey to set
     */
    public void setEventEntityKey(Long eventEntityKey) {
        // Written under the key EventEntityKey as its decimal text, or as a null value when unset.
        this.eventEntityKey = eventEntityKey;
    }

}
