/*
 * Holds the action and version number shared by create, update and delete requests. It implements
 * neither conversion method, so writing these fields to Data is left to each subclass;
 * versionNumber starts at 0.
 */
package za.co.sb.core.to;

/**
 * Base of the create/update/delete requests: the action asked for and the version number of the
 * record it applies to.
 */
public abstract class AbstractCRUDTO implements TransferObject {
    private String action;
    private long versionNumber;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(long versionNumber) {
        this.versionNumber = versionNumber;
    }
}
