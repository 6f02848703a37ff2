/*
 * Runs RoundTrip.check over the transfer objects of each area, with one test per area, so a
 * failure names the area and check's path names the class and property. Each check fills a fresh
 * instance with distinct values, sends it through Data and compares every getter of the rebuilt
 * object with the original's, down to nested objects. Only one call excludes a property, and the
 * reason is given at that call. The last test also uses the rebuilt object that check returns.
 */
package za.co.sb.admin.cva.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static za.co.sb.admin.cva.to.RoundTrip.check;

import org.junit.jupiter.api.Test;

import za.co.sb.admin.cva.to.account.AccountPrintListTO;
import za.co.sb.admin.cva.to.agreement.AgreementAccountDetailTO;
import za.co.sb.admin.cva.to.agreement.AgreementAccountListTO;
import za.co.sb.admin.cva.to.agreement.AgreementDetailListTO;
import za.co.sb.admin.cva.to.agreement.AgreementDetailsPrintListTO;
import za.co.sb.admin.cva.to.agreement.AgreementListQueryTO;
import za.co.sb.admin.cva.to.agreement.AgreementProductDetailTO;
import za.co.sb.admin.cva.to.agreement.AgreementProductListTO;
import za.co.sb.admin.cva.to.agreement.ServiceAgreementListTO;
import za.co.sb.admin.cva.to.auditlog.AuditDetailsListTO;
import za.co.sb.admin.cva.to.auditlog.AuditDetailsTO;
import za.co.sb.admin.cva.to.auditlog.AuditListTO;
import za.co.sb.admin.cva.to.auditlog.AuditQueryTO;
import za.co.sb.admin.cva.to.auditlog.AuditTO;
import za.co.sb.admin.cva.to.authprofile.AuthorisationClassListTO;
import za.co.sb.admin.cva.to.bankingservice.BankingServicesListQueryTO;
import za.co.sb.admin.cva.to.bankingservice.BankingServicesListTO;
import za.co.sb.admin.cva.to.billingaccount.BillingAccountCRUDTO;
import za.co.sb.admin.cva.to.custdetails.CompanyInformationTO;
import za.co.sb.admin.cva.to.custdetails.CustomerDetailCRUDTO;
import za.co.sb.admin.cva.to.custdetails.CustomerDetailTO;
import za.co.sb.admin.cva.to.customer.CVACustomerGroupTO;
import za.co.sb.admin.cva.to.customer.CVACustomerPersonKeysOnlyTO;
import za.co.sb.admin.cva.to.customerfeedback.CustomerFeedbackCRUDTO;
import za.co.sb.admin.cva.to.customerperson.CustomerPersonTO;
import za.co.sb.admin.cva.to.customerperson.PersonListReportTO;
import za.co.sb.admin.cva.to.customeruseraccount.CustomerUserAccountDetailsTO;
import za.co.sb.admin.cva.to.customeruseraccount.CustomerUserAccountListTO;
import za.co.sb.admin.cva.to.customeruseraccount.CustomerUserAccountTO;
import za.co.sb.admin.cva.to.dashboard.CustomerDashboardTO;
import za.co.sb.admin.cva.to.endorsements.EndorsementCRUDTO;
import za.co.sb.admin.cva.to.endorsements.EndorsementListTO;
import za.co.sb.admin.cva.to.endorsements.EndorsementQueryTO;
import za.co.sb.admin.cva.to.endorsements.EndorsementTO;
import za.co.sb.admin.cva.to.endorsements.EndorserListQueryTO;
import za.co.sb.admin.cva.to.endorsements.EndorserListTO;
import za.co.sb.admin.cva.to.endorsements.EndorserTO;
import za.co.sb.admin.cva.to.msgalerts.MessageAlertTO;
import za.co.sb.admin.cva.to.role.PrintRoleFapMetaTO;
import za.co.sb.admin.cva.to.role.RoleDetailsPrintTO;
import za.co.sb.admin.cva.to.transactionlimit.TransactionLimitInputQueryTO;
import za.co.sb.admin.cva.to.transactionlimit.TransactionLimitQueryListTO;
import za.co.sb.admin.cva.to.transactionlimit.TransactionLimitQueryTO;
import za.co.sb.admin.cva.to.usercredential.assign.CVACredentialTO;
import za.co.sb.admin.cva.to.usercredential.assign.CVAUpdatePersonCredentialsTO;

/**
 * Jobs 2 to 18: each area's transfer objects, filled with distinct values, come back the same
 * through Data.
 */
class ThroughDataAndBackTest {
    @Test
    void accountPrintList() {
        // A single class with no exclusions, so every getter it has must come back unchanged.
        check(AccountPrintListTO.class);
    }

    @Test
    void agreements() {
        // The checks in one test run in order and stop at the first failure, so a failing class
        // hides the results of the classes after it in the same test.
        check(AgreementListQueryTO.class);
        check(AgreementAccountDetailTO.class);
        check(AgreementAccountListTO.class);
        check(AgreementDetailListTO.class);
        check(AgreementDetailsPrintListTO.class);
        check(AgreementProductDetailTO.class);
        check(AgreementProductListTO.class);
        check(ServiceAgreementListTO.class);
    }

    @Test
    void auditLog() {
        check(AuditQueryTO.class);
        check(AuditTO.class);
        check(AuditListTO.class);
        // RoundTrip also puts AuditDetailsTO into every List it fills, so this class is exercised
        // nested inside list-bearing types as well.
        check(AuditDetailsTO.class);
        check(AuditDetailsListTO.class);
    }

    @Test
    void authorisationClassList() {
        // The class is filled through its setters, so this is independent of the constructor that
        // ListMergeTest uses.
        check(AuthorisationClassListTO.class);
    }

    @Test
    void bankingServices() {
        // The banking service keys are documented as not written to Data.
        check(BankingServicesListQueryTO.class, "ArrayOfBankingServicesKeys");
        // With no exclusions here, every getter, the list included, must survive the trip.
        check(BankingServicesListTO.class);
    }

    @Test
    void billingAccountRequest() {
        check(BillingAccountCRUDTO.class);
    }

    @Test
    void customerDetails() {
        // A class that also appears nested elsewhere is filled only to DEPTH there, so these
        // top-level checks are what cover its deeper properties.
        check(CustomerDetailTO.class);
        check(CompanyInformationTO.class);
        check(CustomerDetailCRUDTO.class);
    }

    @Test
    void customerGroupAndPersonKeys() {
        // Each class gets its own RoundTrip, so the counter values do not carry over from one
        // check to the next.
        check(CVACustomerGroupTO.class);
        check(CVACustomerPersonKeysOnlyTO.class);
    }

    @Test
    void customerFeedbackRequest() {
        check(CustomerFeedbackCRUDTO.class);
    }

    @Test
    void customerPerson() {
        // PersonListReportTO is also checked for list order in ListMergeTest, while this check
        // covers what it writes to Data.
        check(CustomerPersonTO.class);
        check(PersonListReportTO.class);
    }

    @Test
    void customerUserAccounts() {
        // CustomerUserAccountTO is checked on its own before the list type, so a fault in the
        // element is reported under its own name.
        check(CustomerUserAccountTO.class);
        check(CustomerUserAccountDetailsTO.class);
        check(CustomerUserAccountListTO.class);
    }

    @Test
    void customerDashboard() {
        // It must have a public no-argument constructor, or check fails at newInstance before any
        // value is set.
        check(CustomerDashboardTO.class);
    }

    @Test
    void endorsements() {
        // EndorsementTO comes before EndorsementListTO, which holds it, so a fault in the element
        // is reported first under its own name.
        check(EndorsementTO.class);
        check(EndorsementListTO.class);
        check(EndorsementQueryTO.class);
        check(EndorsementCRUDTO.class);
        check(EndorserTO.class);
        check(EndorserListTO.class);
        check(EndorserListQueryTO.class);
    }

    @Test
    void messageAlert() {
        // If a setter takes a kind that RoundTrip.value does not handle, this test fails while
        // filling, before any Data is made.
        check(MessageAlertTO.class);
    }

    @Test
    void rolePrintViews() {
        // PrintRoleFapMetaTO's list is filled through its setters here, whereas ListMergeTest adds
        // to it through its list getter.
        check(PrintRoleFapMetaTO.class);
        check(RoleDetailsPrintTO.class);
    }

    @Test
    void transactionLimits() {
        // The query and result types of transaction limits are each sent through Data separately.
        check(TransactionLimitInputQueryTO.class);
        check(TransactionLimitQueryTO.class);
        check(TransactionLimitQueryListTO.class);
    }

    @Test
    void userCredentials() {
        // check returns the rebuilt instance, so the next assertion runs on an object that has
        // already been through Data.
        CVACredentialTO credential = check(CVACredentialTO.class);
        // toString must give the same text as getCredentialName, the credential name that came
        // back through Data.
        assertEquals(credential.getCredentialName(), credential.toString());
        check(CVAUpdatePersonCredentialsTO.class);
    }
}
