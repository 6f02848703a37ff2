/*
 * Carries one page of role metadata and converts it to and from the generic Data tree: an entity
 * key, module, action and entity, a list of RoleDapMetaTO items, two further strings, and the
 * paging values it inherits from ListTransferObject. returnAsData writes each scalar as a string
 * value under its capitalised property name and each list item as a child keyed
 * "DapMetaTOList.<index>". returnInstanceFromData reverses this into a new instance, so the two
 * methods must keep the same key names; renaming a key in one breaks the other.
 */
package za.co.sb.admin.cva.to.role;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.admin.to.role.RoleDapMetaTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Paging state (LastPage, PageCount, Postition, PageSize, RowCount) is inherited rather than
 * declared here, yet it is written and read alongside this class's own fields.
 */
public class PrintRoleFapMetaTO extends ListTransferObject
{

    /**
     * A null scalar is written as a null value rather than left out. A non-null one goes through
     * toString, so an entity key of 42 is stored as "42".
     */
    public Data returnAsData()
    {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (this.getEntityKey() != null)
        {
            data.addValue("EntityKey", this.getEntityKey().toString());
        }
        else
        {
            data.addValue("EntityKey", null);
        }
        if (this.getModule() != null)
        {
            data.addValue("Module", this.getModule().toString());
        }
        else
        {
            data.addValue("Module", null);
        }
        if (this.getAction() != null)
        {
            data.addValue("Action", this.getAction().toString());
        }
        else
        {
            data.addValue("Action", null);
        }
        if (this.getEntity() != null)
        {
            data.addValue("Entity", this.getEntity().toString());
        }
        else
        {
            data.addValue("Entity", null);
        }
        // A null list writes no children. Each child key carries the loop index, so the third item
        // becomes "DapMetaTOList.2". If converting an item throws NullValueException, the message
        // is printed and that index is skipped, leaving a gap such as .1 followed by .3.
        if ((this.getDapMetaTOList()) != null)
        {
            for (int i = 0; i < this.getDapMetaTOList().size(); i++)
            {
                try
                {
                    data.addChild("DapMetaTOList." + i, TransferObjectUtil.returnAsData((TransferObject) this.getDapMetaTOList().get(i)));
                }
                catch (NullValueException ex)
                {
                    System.err.println(ex.getMessage());
                }
            }
        }
        if (this.getSelectedDapNames() != null)
        {
            data.addValue("SelectedDapNames", this.getSelectedDapNames().toString());
        }
        else
        {
            data.addValue("SelectedDapNames", null);
        }
        if (this.getDapEntities() != null)
        {
            data.addValue("DapEntities", this.getDapEntities().toString());
        }
        else
        {
            data.addValue("DapEntities", null);
        }
        // These values have no null branch: they are written every time, as "true"/"false" or
        // decimal text.
        data.addValue("LastPage", Boolean.toString(this.getLastPage()));
        data.addValue("PageCount", Integer.toString(this.getPageCount()));
        data.addValue("Postition", Integer.toString(this.getPostition()));
        data.addValue("PageSize", Integer.toString(this.getPageSize()));
        data.addValue("RowCount", Integer.toString(this.getRowCount()));
        return data;
    }

    /**
     * Builds and returns a fresh instance and neither reads nor changes this object's fields. The
     * stored class name must equal this exact class name, so data written for a subclass or any
     * other class is rejected with a RuntimeException.
     */
    public TransferObject returnInstanceFromData(Data data)
    {
        if (this.getClass().getName().equals(data.getDTOClassName()))
        {
            PrintRoleFapMetaTO instance = new PrintRoleFapMetaTO();
            // Each property sits in its own try block, so a KeyNotFoundException for one key
            // leaves only that field at its default and reading continues with the next.
            try
            {
                if (data.getValue("EntityKey") != null)
                {
                    // Text that is not a decimal number throws NumberFormatException here, which
                    // is not caught and ends the whole read.
                    instance.setEntityKey(new Long(data.getValue("EntityKey")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("Module") != null)
                {
                    instance.setModule(new String(data.getValue("Module")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("Action") != null)
                {
                    instance.setAction(new String(data.getValue("Action")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("Entity") != null)
                {
                    instance.setEntity(new String(data.getValue("Entity")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                // Children are found by scanning every key rather than counting up from zero,
                // because the written indexes can have gaps. If this block throws
                // KeyNotFoundException, the instance keeps its initial empty list.
                List DapMetaTOListKeys = data.getChildrenKeyList();
                ArrayList DapMetaTOListList = new ArrayList();
                TreeMap DapMetaTOListByIndex = new TreeMap();
                Class dapMetaTOListClass = null;
                TransferObject dapMetaTOListTO = null;
                for (int i = 0; i < DapMetaTOListKeys.size(); i++)
                {
                    // The two indexOf tests together accept a key only if it begins with
                    // "DapMetaTOList", so a key containing that text further along is ignored.
                    if ((((String) DapMetaTOListKeys.get(i)).indexOf("DapMetaTOList") > -1) && (((String) DapMetaTOListKeys.get(i)).indexOf("DapMetaTOList") < 1))
                    {
                        try
                        {
                            // The class named inside the child is loaded without running its
                            // static initialiser. It is then checked to be a TransferObject before
                            // newInstance is called, which also needs an accessible no-argument
                            // constructor.
                            dapMetaTOListClass = Class.forName(data.getChild((String) DapMetaTOListKeys.get(i)).getDTOClassName(), false, PrintRoleFapMetaTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(dapMetaTOListClass)) {
                                throw new ClassNotFoundException("Not a transfer object class - " + dapMetaTOListClass.getName());
                            }
                            dapMetaTOListTO = (TransferObject) dapMetaTOListClass.newInstance();
                            // The position comes from the key suffix: "DapMetaTOList.4" split on
                            // the escaped dot gives "4". Children are put in index order, so keys
                            // may arrive in any order, and a gap closes up.
                            DapMetaTOListByIndex.put(Integer.parseInt(((String) DapMetaTOListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(dapMetaTOListTO, data.getChild((String) DapMetaTOListKeys.get(i))));
                        }
                        catch (ClassNotFoundException ex)
                        {
                            // Load and construction failures are printed and rethrown unchecked,
                            // so one bad child aborts the whole read instead of being skipped.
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
                // The TreeMap gives values in ascending numeric order, so ".10" follows ".9"
                // rather than ".1". Two keys that parse to the same index, such as ".01" and ".1",
                // keep only the later one. With no matching keys, an empty list is set.
                DapMetaTOListList.addAll(DapMetaTOListByIndex.values());
                instance.setDapMetaTOList(DapMetaTOListList);
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("SelectedDapNames") != null)
                {
                    instance.setSelectedDapNames(new String(data.getValue("SelectedDapNames")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                if (data.getValue("DapEntities") != null)
                {
                    instance.setDapEntities(new String(data.getValue("DapEntities")));
                }
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                // new Boolean yields true only for "true" in any letter case; any other text, or a
                // null value, yields false.
                instance.setLastPage(new Boolean(data.getValue("LastPage")));
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                // Integer.parseInt throws NumberFormatException on null or non-numeric text, and
                // only KeyNotFoundException is caught. Each paging key, when present, must
                // therefore hold decimal text.
                instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                instance.setPostition(Integer.parseInt(data.getValue("Postition")));
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            }
            catch (KeyNotFoundException e)
            {
            }
            try
            {
                instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            }
            catch (KeyNotFoundException e)
            {
            }
            return instance;
        }
        else
        {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
    /**
     * Each is restored by returnInstanceFromData only when its stored value is non-null, otherwise
     * it stays null.
     */
    private Long entityKey;
    private String module;
    private String action;
    private String entity;

    /**
     * Returns the same live list as getDapMetaTOList, not a copy, so changes through either are
     * shared.
     */
    public List<RoleDapMetaTO> getList()
    {
        return dapMetaTOList;
    }

    /**
     * Appends in place to the current list. The raw List parameter means element types are not
     * checked on the way in. The current list must be non-null, which setDapMetaTOList does not
     * ensure.
     */
    public void incrementList(List list)
    {
        dapMetaTOList.addAll(list);
    }

    /**
     * @return the module
     */
    public String getModule()
    {
        return module;
    }

    /**
     * @param module the module to set
     */
    public void setModule(String module)
    {
        this.module = module;
    }

    /**
     * @return the action
     */
    public String getAction()
    {
        return action;
    }

    /**
     * @param action the action to set
     */
    public void setAction(String action)
    {
        this.action = action;
    }

    /**
     * @return the entity
     */
    public String getEntity()
    {
        return entity;
    }

    /**
     * @param entity the entity to set
     */
    public void setEntity(String entity)
    {
        this.entity = entity;
    }
    /**
     * Starts as an empty list, so getList and incrementList work on a new instance before any
     * setter runs.
     */
    private List<RoleDapMetaTO> dapMetaTOList = new ArrayList<RoleDapMetaTO>();
    private String selectedDapNames;
    private String dapEntities;

    /**
     * @return the dapMetaTOList
     */
    public List<RoleDapMetaTO> getDapMetaTOList()
    {
        return dapMetaTOList;
    }

    /**
     * @param dapMetaTOList the dapMetaTOList to set
     */
    public void setDapMetaTOList(List<RoleDapMetaTO> dapMetaTOList)
    {
        // Keeps the caller's reference, so later changes to that list show here. A null list makes
        // returnAsData write no children.
        this.dapMetaTOList = dapMetaTOList;
    }

    /**
     * @param entityKey the entityKey to set
     */
    public void setEntityKey(Long entityKey)
    {
        this.entityKey = entityKey;
    }

    /**
     * @return the entityKey
     */
    public Long getEntityKey()
    {
        return entityKey;
    }

    /**
     * @return the dapEntities
     */
    public String getDapEntities()
    {
        return dapEntities;
    }

    /**
     * @param dapEntities the dapEntities to set
     */
    public void setDapEntities(String dapEntities)
    {
        this.dapEntities = dapEntities;
    }

    /**
     * @return the selectedDapNames
     */
    public String getSelectedDapNames()
    {
        return selectedDapNames;
    }

    /**
     * @param selectedDapNames the selectedDapNames to set
     */
    public void setSelectedDapNames(String selectedDapNames)
    {
        this.selectedDapNames = selectedDapNames;
    }
}
