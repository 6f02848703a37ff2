/*
 * Builds a customer person with a nested address and a list of further persons, turns it into a
 * Data tree and prints what the tree holds. It then rebuilds a person from that same tree and
 * prints the fields read back. Last, it moves a list query to its next page and then its last
 * page, printing the position after each move.
 */
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import za.co.sb.admin.cva.to.CVAListQueryTO;
import za.co.sb.admin.cva.to.customerperson.CustomerPersonTO;
import za.co.sb.admin.to.person.PersonAddressInfoTO;
import za.co.sb.core.datamodel.Data;

/**
 * Turns a customer person into Data and back, then pages a list query.
 * Run after the build: java -cp target/classes example/Example.java
 */
public class Example {
    public static void main(String[] args) {
        CustomerPersonTO person = new CustomerPersonTO();
        person.setFirstName("Thandi");
        person.setLastName("Mokoena");
        person.setDateOfBirth(new Date(631152000000L));
        person.setLanguage(new Locale("en", "ZA"));
        person.setPersonKey(42L);
        person.setStatus('A');
        person.setPersonAddressInfoTO(new PersonAddressInfoTO());
        List<CustomerPersonTO> custPersons = new ArrayList<>();
        for (String name : new String[] {"Sipho", "Anna"}) {
            CustomerPersonTO entry = new CustomerPersonTO();
            entry.setFirstName(name);
            custPersons.add(entry);
        }
        person.setCustPersons(custPersons);

        Data data = person.returnAsData();
        System.out.println("Data class:     " + data.getDTOClassName());
        System.out.println("Data FirstName: " + data.getValue("FirstName"));
        System.out.println("Data Language:  " + data.getValue("Language"));
        // Under the Data contract the child keys come back in the order they were first added.
        System.out.println("Data children:  " + data.getChildrenKeyList());

        // The cast is needed because returnInstanceFromData is declared to return TransferObject.
        // The fresh instance it is called on serves only to reach that method.
        CustomerPersonTO back = (CustomerPersonTO) new CustomerPersonTO().returnInstanceFromData(data);
        System.out.println("Name:           " + back.getFirstName() + " " + back.getLastName());
        System.out.println("Date of birth:  " + back.getDateOfBirth().getTime());
        System.out.println("Language:       " + back.getLanguage());
        System.out.println("Person key:     " + back.getPersonKey() + ", status " + back.getStatus());
        System.out.println("Address:        " + back.getPersonAddressInfoTO().getClass().getSimpleName());
        // The entries are taken as Object, so each one is cast back before its name is read.
        for (Object entry : back.getCustPersons()) {
            System.out.println("Cust person:    " + ((CustomerPersonTO) entry).getFirstName());
        }

        CVAListQueryTO query = new CVAListQueryTO(25, 0, 10);
        query.setNextPage();
        System.out.println("Next page at:   " + query.getPosition());
        query.setLastPage();
        System.out.println("Last page at:   " + query.getPosition());
    }
}
