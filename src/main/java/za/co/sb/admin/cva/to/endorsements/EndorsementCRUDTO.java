/*
 * Converts an endorsement request to and from the generic Data key/value form: an event key, a
 * decline reason and an entity type, plus the action and version number held by AbstractCRUDTO.
 * returnAsData tags the map with this class's name and writes each value as text.
 * returnInstanceFromData requires that tag and rebuilds a new instance from the same keys,
 * skipping any that are missing or null.
 */
package za.co.sb.admin.cva.to.endorsements;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

/**
 * getAction, setAction, getVersionNumber and setVersionNumber are used below but declared in
 * AbstractCRUDTO.
 */
public class EndorsementCRUDTO extends AbstractCRUDTO {

    @Override
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());

        if (getEndorsementEventKey() != null) {
            data.addValue("EndorsementEventKey", getEndorsementEventKey().toString());
        } else {
            data.addValue("EndorsementEventKey", null);
        }

        if (getDeclineReason() != null) {
            data.addValue("DeclineReason", getDeclineReason().toString());
        } else {
            data.addValue("DeclineReason", null);
        }

        if (getEndorsementEventEntityType() != null) {
            data.addValue("EndorsementEventEntityType", getEndorsementEventEntityType().toString());
        } else {
            data.addValue("EndorsementEventEntityType", null);
        }

        if (getAction() != null) {
            data.addValue("Action", getAction().toString());
        } else {
            data.addValue("Action", null);
        }

       // Unlike the other keys, this one is always written, as decimal text from Long.toString, so
       // 3 becomes "3".
       data.addValue("VersionNumber", Long.toString(getVersionNumber()));


        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            // The new instance starts with the field defaults, so a null or missing value keeps
            // the default; a DeclineReason written as null therefore comes back as the non-null
            // default rather than null.
            EndorsementCRUDTO instance = new EndorsementCRUDTO();

            try {
                if (data.getValue("EndorsementEventKey") != null) {
                    // Non-numeric text throws NumberFormatException, which is not caught here and
                    // aborts the call.
                    instance.setEndorsementEventKey(new Long(data.getValue("EndorsementEventKey")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("DeclineReason") != null) {
                    instance.setDeclineReason(new String(data.getValue("DeclineReason")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("EndorsementEventEntityType") != null) {
                    instance.setEndorsementEventEntityType(new String(data.getValue("EndorsementEventEntityType")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                if (data.getValue("Action") != null) {
                    instance.setAction(new String(data.getValue("Action")));
                }
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            try {
                // Long.parseLong turns the decimal text that returnAsData always writes back into
                // the version number, so "3" gives 3.
                instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
            } catch (KeyNotFoundException ex) {
                // It is ok if key is not found
            }

            return instance;
        } else {
            // This is thrown without reading any value when the tag names a different class.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    private Long endorsementEventKey = null;
    /**
     * These defaults are non-null, so a fresh instance writes these keys as text rather than null.
     */
    private String declineReason = "";
    private String endorsementEventEntityType = "";


    public String getDeclineReason() {
        return declineReason;
    }

    public void setDeclineReason(String declineReason) {
        this.declineReason = declineReason;
    }

    public Long getEndorsementEventKey() {
        return endorsementEventKey;
    }

    public void setEndorsementEventKey(Long endorsementEventKey) {
        this.endorsementEventKey = endorsementEventKey;
    }

    public void setEndorsementEventEntityType(String endorsementEventEntityType) {
        this.endorsementEventEntityType = endorsementEventEntityType;
    }

    public String getEndorsementEventEntityType() {
        return endorsementEventEntityType;
    }
}
