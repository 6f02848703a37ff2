/*
 * Every transfer object is Serializable and pairs returnAsData with returnInstanceFromData, which
 * reads back what returnAsData wrote.
 */
package za.co.sb.core.to;

import java.io.Serializable;

import za.co.sb.core.datamodel.Data;

/**
 * A transfer object turns itself into the generic Data tree and is rebuilt from one.
 */
public interface TransferObject extends Serializable {
    Data returnAsData();

    TransferObject returnInstanceFromData(Data data);
}
