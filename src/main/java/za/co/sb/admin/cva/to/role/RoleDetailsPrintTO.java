/*
 * Gathers the details printed for one role and converts them to and from the generic Data tree:
 * six descriptive strings, a RoleImplTO, a list of PrintRoleFapMetaTO pages and a RoleAssemblyTO.
 * returnAsData writes the strings as values, the two single objects as children named "RoleImplTO"
 * and "RoleAssemblyTO", and each list entry as a child named "PrintRoleFapMetaTOList.<index>".
 * returnInstanceFromData builds a new instance from such a tree. It loads each child's class by
 * the name stored in that child and hands the child's contents to TransferObjectUtil. It has no
 * paging values, and its list field starts null.
 */
package za.co.sb.admin.cva.to.role;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.admin.to.role.RoleAssemblyTO;
import za.co.sb.admin.to.role.RoleImplTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Implements TransferObject directly, so all of its state is declared here and none is inherited.
 */
public class RoleDetailsPrintTO implements TransferObject
{

    /**
     * Each string property is written even when null, as a null value. A nested object is written
     * only when non-null, so a null RoleImplTO or RoleAssemblyTO leaves no child under its key.
     */
    public Data returnAsData()
    {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (this.getBicCodeforPrint() != null)
        {
            data.addValue("BicCodeforPrint", this.getBicCodeforPrint().toString());
        }
        else
        {
            data.addValue("BicCodeforPrint", null);
        }
        if (this.getCustomerName() != null)
        {
            data.addValue("CustomerName", this.getCustomerName().toString());
        }
        else
        {
            data.addValue("CustomerName", null);
        }
        if (this.getRoleName() != null)
        {
            data.addValue("RoleName", this.getRoleName().toString());
        }
        else
        {
            data.addValue("RoleName", null);
        }
        if (this.getUserAccountName() != null)
        {
            data.addValue("UserAccountName", this.getUserAccountName().toString());
        }
        else
        {
            data.addValue("UserAccountName", null);
        }
        if (this.getUserId() != null)
        {
            data.addValue("UserId", this.getUserId().toString());
        }
        else
        {
            data.addValue("UserId", null);
        }
        if (this.getPersonName() != null)
        {
            data.addValue("PersonName", this.getPersonName().toString());
        }
        else
        {
            data.addValue("PersonName", null);
        }
        // A NullValueException while converting the nested object is printed and swallowed, so the
        // data is returned without that child rather than failing.
        if ((this.getRoleImplTO()) != null)
        {
            try
            {
                data.addChild("RoleImplTO", TransferObjectUtil.returnAsData(this.getRoleImplTO()));
            }
            catch (NullValueException ex)
            {
                System.err.println(ex.getMessage());
            }
        }
        // The index becomes part of each key, so the first page is "PrintRoleFapMetaTOList.0". An
        // entry whose conversion throws NullValueException is dropped and leaves a gap in the
        // numbering, which the reader closes up.
        if ((this.getPrintRoleFapMetaTOList()) != null)
        {
            for (int i = 0; i < this.getPrintRoleFapMetaTOList().size(); i++)
            {
                try
                {
                    data.addChild("PrintRoleFapMetaTOList." + i, TransferObjectUtil.returnAsData((TransferObject) this.getPrintRoleFapMetaTOList().get(i)));
                }
                catch (NullValueException ex)
                {
                    System.err.println(ex.getMessage());
                }
            }
        }
        if ((this.getRoleAssemblyTO()) != null)
        {
            try
            {
                data.addChild("RoleAssemblyTO", TransferObjectUtil.returnAsData(this.getRoleAssemblyTO()));
            }
            catch (NullValueException ex)
            {
                System.err.println(ex.getMessage());
            }
        }
        return data;
    }

    /**
     * Requires the stored class name to match this exact class, then fills a new instance without
     * touching this one. A string is set only when its stored value is non-null, and a
     * KeyNotFoundException for one key leaves just that field null.
     */
    public TransferObject returnInstanceFromData(Data data)
    {
        if (this.getClass().getName().equals(data.getDTOClassName()))
        {
            RoleDetailsPrintTO instance = new RoleDetailsPrintTO();
            try
            {
                if (data.getValue("BicCodeforPrint") != null)
                {
                    instance.setBicCodeforPrint(new String(data.getValue("BicCodeforPrint")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("CustomerName") != null)
                {
                    instance.setCustomerName(new String(data.getValue("CustomerName")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("RoleName") != null)
                {
                    instance.setRoleName(new String(data.getValue("RoleName")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("UserAccountName") != null)
                {
                    instance.setUserAccountName(new String(data.getValue("UserAccountName")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("UserId") != null)
                {
                    instance.setUserId(new String(data.getValue("UserId")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("PersonName") != null)
                {
                    instance.setPersonName(new String(data.getValue("PersonName")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            // The child names its own class, which is loaded without initialisation and checked to
            // be a TransferObject before it is constructed. The result is then cast to RoleImplTO,
            // so a child of some other TransferObject type passes the check but throws an uncaught
            // ClassCastException at the cast.
            try
            {
                Class roleImplTOClass = Class.forName(data.getChild("RoleImplTO").getDTOClassName(), false, RoleDetailsPrintTO.class.getClassLoader());
                if (!TransferObject.class.isAssignableFrom(roleImplTOClass)) {
                    throw new ClassNotFoundException("Not a transfer object class - " + roleImplTOClass.getName());
                }
                TransferObject roleImplTOTO = (TransferObject) roleImplTOClass.newInstance();
                instance.setRoleImplTO((RoleImplTO) TransferObjectUtil.returnInstanceFromData(roleImplTOTO, data.getChild("RoleImplTO")));
            }
            catch (ClassNotFoundException ex)
            {
                // Load and construction failures are printed and rethrown unchecked, aborting the
                // whole read. A KeyNotFoundException from this block is swallowed and leaves
                // roleImplTO null.
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (InstantiationException ex)
            {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (IllegalAccessException ex)
            {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                // List children are found by scanning every child key, since the written indexes
                // can have gaps. The single children "RoleImplTO" and "RoleAssemblyTO" fail the
                // prefix test below and are passed over.
                List PrintRoleFapMetaTOListKeys = data.getChildrenKeyList();
                ArrayList PrintRoleFapMetaTOListList = new ArrayList();
                TreeMap PrintRoleFapMetaTOListByIndex = new TreeMap();
                Class printRoleFapMetaTOListClass = null;
                TransferObject printRoleFapMetaTOListTO = null;
                for (int i = 0; i < PrintRoleFapMetaTOListKeys.size(); i++)
                {
                    // Both indexOf tests together accept only keys that begin with
                    // "PrintRoleFapMetaTOList".
                    if ((((String) PrintRoleFapMetaTOListKeys.get(i)).indexOf("PrintRoleFapMetaTOList") > -1) && (((String) PrintRoleFapMetaTOListKeys.get(i)).indexOf("PrintRoleFapMetaTOList") < 1))
                    {
                        try
                        {
                            // Same load, check and construct steps as for the single children. Any
                            // failure among them aborts the whole read.
                            printRoleFapMetaTOListClass = Class.forName(data.getChild((String) PrintRoleFapMetaTOListKeys.get(i)).getDTOClassName(), false, RoleDetailsPrintTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(printRoleFapMetaTOListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + printRoleFapMetaTOListClass.getName());
                            }
                            printRoleFapMetaTOListTO = (TransferObject) printRoleFapMetaTOListClass.newInstance();
                            // "PrintRoleFapMetaTOList.2" is placed at position 2. Children are put in
                            // index order, so the keys may come in any order, and a gap closes up.
                            PrintRoleFapMetaTOListByIndex.put(Integer.parseInt(((String) PrintRoleFapMetaTOListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(printRoleFapMetaTOListTO, data.getChild((String) PrintRoleFapMetaTOListKeys.get(i))));
                        }
                        catch (ClassNotFoundException ex)
                        {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch (InstantiationException ex)
                        {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch (IllegalAccessException ex)
                        {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // Values leave the TreeMap in ascending numeric order, so keys .0, .2 and .10 give
                // a three-entry list in that order. When no key matches, an empty list is set: a
                // null list, which wrote no children, comes back empty rather than null.
                PrintRoleFapMetaTOListList.addAll(PrintRoleFapMetaTOListByIndex.values());
                instance.setPrintRoleFapMetaTOList(PrintRoleFapMetaTOListList);
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                // Same rebuild as for RoleImplTO, but with a cast to RoleAssemblyTO. A
                // KeyNotFoundException here leaves the field null.
                Class roleAssemblyTOClass = Class.forName(data.getChild("RoleAssemblyTO").getDTOClassName(), false, RoleDetailsPrintTO.class.getClassLoader());
                if (!TransferObject.class.isAssignableFrom(roleAssemblyTOClass)) {
                    throw new ClassNotFoundException("Not a transfer object class - " + roleAssemblyTOClass.getName());
                }
                TransferObject roleAssemblyTOTO = (TransferObject) roleAssemblyTOClass.newInstance();
                instance.setRoleAssemblyTO((RoleAssemblyTO) TransferObjectUtil.returnInstanceFromData(roleAssemblyTOTO, data.getChild("RoleAssemblyTO")));
            }
            catch (ClassNotFoundException ex)
            {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (InstantiationException ex)
            {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (IllegalAccessException ex)
            {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (KeyNotFoundException e)
            {
            }
            // Each block sets a different field, so the order of the blocks does not change the
            // result.
            return instance;
        }
        else
        {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
    /**
     * Each string is stored under its capitalised property name, so bicCodeforPrint goes under
     * "BicCodeforPrint".
     */
    private String bicCodeforPrint;
    private String customerName;
    private String roleName;
    private String userAccountName;
    private String userId;
    private String personName;
    /**
     * Nested transfer objects, each stored as one child keyed "RoleImplTO" or "RoleAssemblyTO".
     */
    private RoleImplTO roleImplTO;
    /**
     * Not initialised, so it is null on a new instance. returnAsData allows for this, and
     * returnInstanceFromData sets a list, possibly empty, unless a KeyNotFoundException interrupts
     * it.
     */
    private List<PrintRoleFapMetaTO> printRoleFapMetaTOList;
    private RoleAssemblyTO roleAssemblyTO;

    /**
     * @return the bicCodeforPrint
     */
    public String getBicCodeforPrint()
    {
        return bicCodeforPrint;
    }

    /**
     * @param bicCodeforPrint the bicCodeforPrint to set
     */
    public void setBicCodeforPrint(String bicCodeforPrint)
    {
        this.bicCodeforPrint = bicCodeforPrint;
    }

    /**
     * @return the customerName
     */
    public String getCustomerName()
    {
        return customerName;
    }

    /**
     * @param customerName the customerName to set
     */
    public void setCustomerName(String customerName)
    {
        this.customerName = customerName;
    }

    /**
     * @return the personName
     */
    public String getPersonName()
    {
        return personName;
    }

    /**
     * @param personName the personName to set
     */
    public void setPersonName(String personName)
    {
        this.personName = personName;
    }

    /**
     * @return the roleName
     */
    public String getRoleName()
    {
        return roleName;
    }

    /**
     * @param roleName the roleName to set
     */
    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }

    /**
     * @return the userAccountName
     */
    public String getUserAccountName()
    {
        return userAccountName;
    }

    /**
     * @param userAccountName the userAccountName to set
     */
    public void setUserAccountName(String userAccountName)
    {
        this.userAccountName = userAccountName;
    }

    /**
     * @return the userId
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    /**
     * @return the roleAssemblyTO
     */
    public RoleAssemblyTO getRoleAssemblyTO()
    {
        return roleAssemblyTO;
    }

    /**
     * @param roleAssemblyTO the roleAssemblyTO to set
     */
    public void setRoleAssemblyTO(RoleAssemblyTO roleAssemblyTO)
    {
        this.roleAssemblyTO = roleAssemblyTO;
    }

    /**
     * @return the roleImplTO
     */
    public RoleImplTO getRoleImplTO()
    {
        return roleImplTO;
    }

    /**
     * @param roleImplTO the roleImplTO to set
     */
    public void setRoleImplTO(RoleImplTO roleImplTO)
    {
        this.roleImplTO = roleImplTO;
    }

    /**
     * @return the printRoleFapMetaTOList
     */
    public List<PrintRoleFapMetaTO> getPrintRoleFapMetaTOList()
    {
        // Returns the live list, which is null until set.
        return printRoleFapMetaTOList;
    }

    /**
     * @param printRoleFapMetaTOList the printRoleFapMetaTOList to set
     */
    public void setPrintRoleFapMetaTOList(List<PrintRoleFapMetaTO> printRoleFapMetaTOList)
    {
        // Stores the caller's list itself rather than a copy, so later changes to it are seen by
        // returnAsData. A null list is allowed and writes no children.
        this.printRoleFapMetaTOList = printRoleFapMetaTOList;
    }
}
