/*
 * Checks the rules that every conversion relies on. These are DataImpl lookups, refusal of a null
 * transfer object, rebuilding lists whose elements were null or whose keys arrive out of order,
 * refusal of a child whose class is no transfer object before it is ever made, and the class-name
 * check. Lists are filled with AuditTO elements told apart by user name, so the private helpers
 * can compare any list type by names in order.
 */
package za.co.sb.admin.cva.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import za.co.sb.admin.cva.to.agreement.AgreementAccountListTO;
import za.co.sb.admin.cva.to.agreement.AgreementProductDetailTO;
import za.co.sb.admin.cva.to.auditlog.AuditListTO;
import za.co.sb.admin.cva.to.auditlog.AuditQueryTO;
import za.co.sb.admin.cva.to.auditlog.AuditTO;
import za.co.sb.admin.cva.to.bankingservice.BankingServicesListTO;
import za.co.sb.admin.cva.to.billingaccount.BillingAccountCRUDTO;
import za.co.sb.admin.cva.to.custdetails.CustomerDetailTO;
import za.co.sb.admin.cva.to.customerfeedback.CustomerFeedbackCRUDTO;
import za.co.sb.admin.cva.to.customerperson.CustomerPersonTO;
import za.co.sb.admin.cva.to.customeruseraccount.CustomerUserAccountListTO;
import za.co.sb.admin.cva.to.endorsements.EndorsementListTO;
import za.co.sb.admin.cva.to.endorsements.EndorserListTO;
import za.co.sb.admin.cva.to.endorsements.EndorserTO;
import za.co.sb.admin.cva.to.role.PrintRoleFapMetaTO;
import za.co.sb.admin.cva.to.usercredential.assign.CVAUpdatePersonCredentialsTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * The rules that every round trip rests on: the Data tree, the null transfer object and the
 * class-name check.
 */
class CoreRulesTest {
    @Test
    void dataKeepsNullValuesRefusesMissingKeysAndOrdersChildren() {
        Data data = new DataImpl();
        // An empty tree gives an empty list, not null.
        assertEquals(List.of(), data.getChildrenKeyList());
        // Storing null still registers the key, so the next line gets null, while a key never
        // added throws.
        data.addValue("Name", null);
        assertNull(data.getValue("Name"));
        assertThrows(KeyNotFoundException.class, () -> data.getValue("Other"));
        // Name exists only as a value, and values and children are separate key spaces, so the
        // child lookup fails.
        assertThrows(KeyNotFoundException.class, () -> data.getChild("Name"));
        // The keys are added out of numeric order to show that the list keeps insertion order and
        // does not sort.
        for (String key : new String[] {"List.1", "Nested", "List.0"}) {
            data.addChild(key, new DataImpl());
        }
        assertEquals(List.of("List.1", "Nested", "List.0"), data.getChildrenKeyList());
    }

    @Test
    void aMissingKeyLeavesTheDefault() {
        Data data = new DataImpl();
        // Only the class name is set, so the rebuilt query keeps its defaults, which the
        // assertions pin at -1 for page size and 0 for row count.
        data.setDTOClassName(CVAListQueryTO.class.getName());
        CVAListQueryTO rebuilt = (CVAListQueryTO) new CVAListQueryTO().returnInstanceFromData(data);
        assertEquals(-1, rebuilt.getPageSize());
        assertEquals(0, rebuilt.getRowCount());

        // Older records may lack the date keys.
        data.setDTOClassName(CustomerFeedbackCRUDTO.class.getName());
        // The same Data is reused for each step: values from earlier steps stay, and only the
        // class name is switched.
        data.addValue("CifNumber", "cif7");
        assertEquals("cif7", ((CustomerFeedbackCRUDTO) new CustomerFeedbackCRUDTO()
                .returnInstanceFromData(data)).getCifNumber());
        // By now the Data holds only CifNumber and FirstName, and the person must still rebuild
        // without a KeyNotFoundException for its other keys.
        data.setDTOClassName(CustomerPersonTO.class.getName());
        data.addValue("FirstName", "Thandi");
        assertEquals("Thandi", ((CustomerPersonTO) new CustomerPersonTO()
                .returnInstanceFromData(data)).getFirstName());
    }

    @Test
    void aNullTransferObjectIsRefusedAndLeftOutOfItsList() throws Exception {
        assertThrows(NullValueException.class, () -> TransferObjectUtil.returnAsData(null));

        AuditTO audit = new AuditTO();
        audit.setUserName("thandi");
        AuditListTO audits = new AuditListTO();
        // A mutable list with a trailing null; the null gets no child key, so only index 0 is
        // written.
        audits.setAuditList(new ArrayList<>(Arrays.asList(audit, null)));
        Data data = TransferObjectUtil.returnAsData(audits);
        assertEquals(List.of("AuditList.0"), data.getChildrenKeyList());
        // Rebuilding gives one element and no null placeholder.
        AuditListTO rebuilt = (AuditListTO) TransferObjectUtil.returnInstanceFromData(new AuditListTO(), data);
        assertEquals(1, rebuilt.getAuditList().size());
        assertEquals("thandi", ((AuditTO) rebuilt.getAuditList().get(0)).getUserName());
    }

    @Test
    void aGapLeftByANullElementOrKeysOutOfOrderStillRebuildTheList() {
        BankingServicesListTO services = new BankingServicesListTO();
        // Every list type gets the same three-slot list with a null in the middle, so the written
        // keys skip a number. The rebuilt list must close that gap and give two elements in order.
        services.setBankingServices(withGap());
        assertThandiThenSipho(((BankingServicesListTO) rebuilt(services)).getBankingServices());
        CustomerUserAccountListTO accounts = new CustomerUserAccountListTO();
        accounts.setCustomerUserAccountsList(withGap());
        assertThandiThenSipho(((CustomerUserAccountListTO) rebuilt(accounts)).getCustomerUserAccountsList());
        EndorsementListTO endorsements = new EndorsementListTO();
        endorsements.setEndorsementList(withGap());
        assertThandiThenSipho(((EndorsementListTO) rebuilt(endorsements)).getEndorsementList());
        EndorserListTO endorsers = new EndorserListTO();
        endorsers.setEndorserList(withGap());
        assertThandiThenSipho(((EndorserListTO) rebuilt(endorsers)).getEndorserList());
        PrintRoleFapMetaTO fapMeta = new PrintRoleFapMetaTO();
        fapMeta.setDapMetaTOList(withGap());
        assertThandiThenSipho(((PrintRoleFapMetaTO) rebuilt(fapMeta)).getDapMetaTOList());
        AgreementAccountListTO agreementAccounts = new AgreementAccountListTO();
        agreementAccounts.setAgreementAccounts(withGap());
        assertThandiThenSipho(((AgreementAccountListTO) rebuilt(agreementAccounts)).getAgreementAccounts());
        BillingAccountCRUDTO billing = new BillingAccountCRUDTO();
        billing.setNominatedAccountTOList(withGap());
        assertThandiThenSipho(((BillingAccountCRUDTO) rebuilt(billing)).getNominatedAccountTOList());
        CustomerDetailTO customer = new CustomerDetailTO();
        customer.setBillingAccounts(withGap());
        assertThandiThenSipho(((CustomerDetailTO) rebuilt(customer)).getBillingAccounts());

        // This Data is built by hand with index 1 added before index 0, so the rebuild must order
        // by index rather than by the insertion order that getChildrenKeyList gives.
        Data data = new DataImpl();
        data.setDTOClassName(CVAUpdatePersonCredentialsTO.class.getName());
        data.addChild("Credentials.1", audit("sipho").returnAsData());
        data.addChild("Credentials.0", audit("thandi").returnAsData());
        assertThandiThenSipho(((CVAUpdatePersonCredentialsTO) new CVAUpdatePersonCredentialsTO()
                .returnInstanceFromData(data)).getCredentials());
    }

    /** A class that is no transfer object; it counts the instances made of it. */
    public static class NotATransferObject {
        /**
         * Static, so it counts over every loop of the test below, which expects it to stay at 0.
         */
        static int made;

        public NotATransferObject() {
            made++;
        }
    }

    @Test
    void aChildNamingAClassThatIsNoTransferObjectIsRefusedUnmade() {
        // All four keys are set on every Data, so the test does not depend on which key a given
        // object reads.
        for (TransferObject to : new TransferObject[] {new AgreementProductDetailTO(),
                new AuditQueryTO(), new CustomerPersonTO(), new BillingAccountCRUDTO()}) {
            Data data = new DataImpl();
            data.setDTOClassName(to.getClass().getName());
            Data child = new DataImpl();
            // The child names a loadable class with a public no-argument constructor, so only a
            // type check made before instantiation can keep it from being made.
            child.setDTOClassName(NotATransferObject.class.getName());
            for (String key : new String[] {"ServiceAttributeListTO", "Sortable",
                    "PersonAddressInfoTO", "Account"}) {
                data.addChild(key, child);
            }
            assertThrows(RuntimeException.class, () -> to.returnInstanceFromData(data));
        }
        // A count of zero shows the class was checked as a TransferObject before its constructor
        // ever ran.
        assertEquals(0, NotATransferObject.made);
    }

    /**
     * Builds an AuditTO carrying only a user name, the one field the list assertions compare.
     */
    private static AuditTO audit(String userName) {
        AuditTO audit = new AuditTO();
        audit.setUserName(userName);
        return audit;
    }

    /**
     * A raw List, so one value can go to setters expecting different element types. The ArrayList
     * copy gives a changeable list, which the fixed-size Arrays.asList result is not.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List withGap() {
        return new ArrayList<>(Arrays.asList(audit("thandi"), null, audit("sipho")));
    }

    /**
     * A round trip through the object's own Data, with the same instance used to rebuild.
     */
    private static TransferObject rebuilt(TransferObject to) {
        return to.returnInstanceFromData(to.returnAsData());
    }

    /**
     * A null left in the list fails here with NullPointerException, and a wrong count or order
     * fails the equality.
     */
    private static void assertThandiThenSipho(List<?> list) {
        assertEquals(List.of("thandi", "sipho"),
                list.stream().map(audit -> ((AuditTO) audit).getUserName()).toList());
    }

    @Test
    void dataRecordedForAnotherClassIsRefused() {
        // The message must name the receiving class, AuditTO, not the class recorded in the Data.
        Data data = new EndorserTO().returnAsData();
        RuntimeException refused = assertThrows(RuntimeException.class,
                () -> new AuditTO().returnInstanceFromData(data));
        assertEquals("DTO Name does not match the current class - " + AuditTO.class.getName(),
                refused.getMessage());
    }
}
