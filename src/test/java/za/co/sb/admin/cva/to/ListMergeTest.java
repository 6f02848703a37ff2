/*
 * Checks that each list transfer object keeps the elements given through its add methods,
 * constructor, setter or list getter in the order given, reports them through getList, and that
 * incrementList puts a further page after them. The first test builds each list and hands it to
 * assertAppends, which compares getList with the elements given, appends a page of two and
 * compares again. The second test calls incrementList on lists with nothing added. The last three
 * objects in the first test are checked only through their own list getters, not through getList.
 */
package za.co.sb.admin.cva.to;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import za.co.sb.admin.cva.to.auditlog.AuditDetailsListTO;
import za.co.sb.admin.cva.to.auditlog.AuditDetailsTO;
import za.co.sb.admin.cva.to.auditlog.AuditListTO;
import za.co.sb.admin.cva.to.auditlog.AuditTO;
import za.co.sb.admin.cva.to.authprofile.AuthorisationClassListTO;
import za.co.sb.admin.cva.to.bankingservice.BankingServicesListTO;
import za.co.sb.admin.cva.to.customerperson.PersonListReportTO;
import za.co.sb.admin.cva.to.customeruseraccount.CustomerUserAccountListTO;
import za.co.sb.admin.cva.to.customeruseraccount.CustomerUserAccountTO;
import za.co.sb.admin.cva.to.endorsements.EndorsementListTO;
import za.co.sb.admin.cva.to.endorsements.EndorsementTO;
import za.co.sb.admin.cva.to.endorsements.EndorserListTO;
import za.co.sb.admin.cva.to.endorsements.EndorserTO;
import za.co.sb.admin.cva.to.role.PrintRoleFapMetaTO;
import za.co.sb.admin.cva.to.transactionlimit.TransactionLimitQueryListTO;
import za.co.sb.admin.cva.to.transactionlimit.TransactionLimitQueryTO;
import za.co.sb.admin.to.person.PersonTO;
import za.co.sb.admin.to.role.RoleDapMetaTO;
import za.co.sb.core.common.to.ValueDisplayTextTO;
import za.co.sb.core.to.ListTransferObject;

/**
 * Job 19: the list TOs' add methods build their lists in order, and every ListTransferObject
 * gives its list through getList and appends a further page with incrementList.
 */
class ListMergeTest {
    @Test
    void addMethodsBuildTheListsAndIncrementListAppendsAFurtherPage() {
        AuditTO audit = new AuditTO();
        AuditTO secondAudit = new AuditTO();
        AuditListTO audits = new AuditListTO();
        // Two elements are added so that the order of the add calls is checked, not just their
        // presence: getList must give audit before secondAudit.
        audits.addAudit(audit);
        audits.addAudit(secondAudit);
        assertAppends(audits, audit, secondAudit);

        PersonTO person = new PersonTO();
        PersonListReportTO persons = new PersonListReportTO();
        persons.addCustomerPerson(person);
        assertAppends(persons, person);

        CustomerUserAccountTO account = new CustomerUserAccountTO();
        CustomerUserAccountListTO accounts = new CustomerUserAccountListTO();
        accounts.addCustomerUserAccount(account);
        assertAppends(accounts, account);

        EndorserTO endorser = new EndorserTO();
        EndorserListTO endorsers = new EndorserListTO();
        endorsers.addBankUser(endorser);
        assertAppends(endorsers, endorser);

        TransactionLimitQueryTO limit = new TransactionLimitQueryTO();
        TransactionLimitQueryListTO limits = new TransactionLimitQueryListTO();
        limits.addAllTransactionLimitDetails(limit);
        assertAppends(limits, limit);

        AuditTO authClass = new AuditTO();
        // The list is wrapped in a modifiable ArrayList, here through the constructor and below
        // through setBankingServices, so that a later append is not made on an unmodifiable list.
        assertAppends(new AuthorisationClassListTO(new ArrayList<>(List.of(authClass))), authClass);

        AuditTO service = new AuditTO();
        BankingServicesListTO services = new BankingServicesListTO();
        services.setBankingServices(new ArrayList<>(List.of(service)));
        assertAppends(services, service);

        RoleDapMetaTO dapMeta = new RoleDapMetaTO();
        PrintRoleFapMetaTO fapMeta = new PrintRoleFapMetaTO();
        // There is no add call here: the element goes straight into the list that getDapMetaTOList
        // returns, so the test needs that getter and getList to report the same contents.
        fapMeta.getDapMetaTOList().add(dapMeta);
        assertAppends(fapMeta, dapMeta);

        AuditDetailsTO detail = new AuditDetailsTO();
        AuditDetailsTO secondDetail = new AuditDetailsTO();
        AuditDetailsListTO details = new AuditDetailsListTO();
        details.addAuditDetails(detail);
        details.addAuditDetails(secondDetail);
        // AuditDetailsListTO is checked only through getAuditDetailsList; incrementList is not
        // called on it.
        assertEquals(List.of(detail, secondDetail), details.getAuditDetailsList());

        EndorsementTO endorsement = new EndorsementTO();
        // The same two detail objects are reused, and the endorsement must keep them in the order
        // they were added, just as the list above does.
        endorsement.addEndorsementDetail(detail);
        endorsement.addEndorsementDetail(secondDetail);
        assertEquals(List.of(detail, secondDetail),
                endorsement.getEndorsementDetails().getAuditDetailsList());

        ValueDisplayTextTO entityType = new ValueDisplayTextTO();
        ValueDisplayTextTO function = new ValueDisplayTextTO();
        EndorsementListTO endorsements = new EndorsementListTO();
        // Each of the three add methods has its own list, and one element apiece shows that none
        // of them puts its element into another's list.
        endorsements.addEndorsement(endorsement);
        endorsements.addEventEntityType(entityType);
        endorsements.addEventFunction(function);
        assertEquals(List.of(endorsement), endorsements.getEndorsementList());
        assertEquals(List.of(entityType), endorsements.getEventEntityTypeList());
        assertEquals(List.of(function), endorsements.getEventFunctionList());
    }

    @Test
    void incrementListStartsTheListOfAFreshListTransferObject() {
        // Nothing is added to these lists first, so incrementList alone must make getList equal
        // the page.
        for (ListTransferObject fresh : new ListTransferObject[] {new AuditListTO(),
                new BankingServicesListTO(), new CustomerUserAccountListTO(), new EndorserListTO(),
                new TransactionLimitQueryListTO()}) {
            List<Object> page = List.of(new AuditTO());
            fresh.incrementList(page);
            // The simple class name is the failure message, so a failure says which of the five
            // lists went wrong.
            assertEquals(page, fresh.getList(), fresh.getClass().getSimpleName());
        }
    }

    /** The list holds the first page; a further page of two is appended after it. */
    private static void assertAppends(ListTransferObject list, Object... firstPage) {
        // List.of turns the varargs array into the expected list, so callers can pass one or two
        // first-page elements.
        assertEquals(List.of(firstPage), list.getList(), list.getClass().getSimpleName());
        // The page mixes two transfer object classes, so incrementList must keep elements of any
        // class, not only the list's own element type.
        List<Object> furtherPage = List.of(new AuditTO(), new EndorserTO());
        list.incrementList(furtherPage);
        // The expected list is the first page followed by the further page, for audits [audit,
        // secondAudit, AuditTO, EndorserTO]; it fails if the new page goes first or replaces the
        // old one.
        List<Object> both = new ArrayList<>(List.of(firstPage));
        both.addAll(furtherPage);
        assertEquals(both, list.getList(), list.getClass().getSimpleName());
    }
}
