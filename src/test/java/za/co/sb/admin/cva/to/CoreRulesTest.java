package za.co.sb.admin.cva.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import za.co.sb.admin.cva.to.auditlog.AuditListTO;
import za.co.sb.admin.cva.to.auditlog.AuditTO;
import za.co.sb.admin.cva.to.endorsements.EndorserTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * The rules that every round trip rests on: the Data tree, the null transfer object and the
 * class-name check.
 */
class CoreRulesTest {
    @Test
    void dataKeepsNullValuesRefusesMissingKeysAndOrdersChildren() {
        Data data = new DataImpl();
        assertEquals(List.of(), data.getChildrenKeyList());
        data.addValue("Name", null);
        assertNull(data.getValue("Name"));
        assertThrows(KeyNotFoundException.class, () -> data.getValue("Other"));
        assertThrows(KeyNotFoundException.class, () -> data.getChild("Name"));
        for (String key : new String[] {"List.1", "Nested", "List.0"}) {
            data.addChild(key, new DataImpl());
        }
        assertEquals(List.of("List.1", "Nested", "List.0"), data.getChildrenKeyList());
    }

    @Test
    void aMissingKeyLeavesTheDefault() {
        Data data = new DataImpl();
        data.setDTOClassName(CVAListQueryTO.class.getName());
        CVAListQueryTO rebuilt = (CVAListQueryTO) new CVAListQueryTO().returnInstanceFromData(data);
        assertEquals(-1, rebuilt.getPageSize());
        assertEquals(0, rebuilt.getRowCount());
    }

    @Test
    void aNullTransferObjectIsRefusedAndLeftOutOfItsList() throws Exception {
        assertThrows(NullValueException.class, () -> TransferObjectUtil.returnAsData(null));

        AuditTO audit = new AuditTO();
        audit.setUserName("thandi");
        AuditListTO audits = new AuditListTO();
        audits.setAuditList(new ArrayList<>(Arrays.asList(audit, null)));
        Data data = TransferObjectUtil.returnAsData(audits);
        assertEquals(List.of("AuditList.0"), data.getChildrenKeyList());
        AuditListTO rebuilt = (AuditListTO) TransferObjectUtil.returnInstanceFromData(new AuditListTO(), data);
        assertEquals(1, rebuilt.getAuditList().size());
        assertEquals("thandi", ((AuditTO) rebuilt.getAuditList().get(0)).getUserName());
    }

    @Test
    void dataRecordedForAnotherClassIsRefused() {
        Data data = new EndorserTO().returnAsData();
        RuntimeException refused = assertThrows(RuntimeException.class,
                () -> new AuditTO().returnInstanceFromData(data));
        assertEquals("DTO Name does not match the current class - " + AuditTO.class.getName(),
                refused.getMessage());
    }
}
