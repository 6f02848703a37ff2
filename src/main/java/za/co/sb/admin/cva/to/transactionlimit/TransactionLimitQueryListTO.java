/*
 * Holds a page of TransactionLimitQueryTO results with paging counters inherited from
 * ListTransferObject, and converts the whole page to and from the generic Data map. Each element
 * is stored as a child Data under "TransactionLimitQueryListTO.<index>", and the counters are
 * stored as string values. returnInstanceFromData rebuilds each element by reading the child's
 * stored class name, creating that class reflectively and letting it restore itself, then orders
 * the elements by the index in the key. The list stays null until it is set or something is added.
 */
package za.co.sb.admin.cva.to.transactionlimit;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 *
 * The Class TransactionLimitQueryListTO extends ListTransferObject and holds
 * a List<TransactionLimitQueryTO> transactionLimitQueryListTO with the transaction limit details.
 *
 */
public class TransactionLimitQueryListTO extends ListTransferObject
{
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set or until the first add; while it is null, returnAsData writes no children.
	 */
	private List<TransactionLimitQueryTO> transactionLimitQueryListTO;

	@Override
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		/** ---------Declare a Variable ---------- */

		// Add custom Objects
		if (getTransactionLimitQueryListTO() != null)
		{
			for (int index = 0; index < getTransactionLimitQueryListTO().size(); index++)
			{
				try
				{

					// The index is the list position, so three elements give keys .0, .1 and .2.
					// An element that fails with NullValueException is skipped after printing,
					// which leaves a gap in the keys.
					data.addChild("TransactionLimitQueryListTO." + index,
							TransferObjectUtil.returnAsData(
									(TransferObject) getTransactionLimitQueryListTO().get(index)));
				} catch (NullValueException ex)
				{
					System.err.println(ex.getMessage());
				}
			}

		}
		// Add Values
		data.addValue("LastPage", Boolean.toString(getLastPage()));
		data.addValue("PageCount", Integer.toString(getPageCount()));
		// Postition is spelled as the inherited getter is, and this key must match the one read
		// back in returnInstanceFromData.
		data.addValue("Postition", Integer.toString(getPostition()));
		data.addValue("PageSize", Integer.toString(getPageSize()));
		data.addValue("RowCount", Integer.toString(getRowCount()));

		return data;
	}

	@Override
	public TransferObject returnInstanceFromData(Data data)
	{
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
			TransactionLimitQueryListTO instance = new TransactionLimitQueryListTO();
			try
			{

				// Custom Objects must be rebuilt from it's sub String
				List TransactionLimitQueryListTOKeys = data.getChildrenKeyList();
				ArrayList TransactionLimitQueryListTOList = new ArrayList();
				TreeMap TransactionLimitQueryListTOByIndex = new TreeMap();
				Class transactionLimitQueryListTOClass = null;
				TransferObject transactionLimitQueryListTOTO = null;

				for (int index1 = 0; index1 < TransactionLimitQueryListTOKeys.size(); index1++)
				{
					// The two indexOf tests together mean the key begins with
					// TransactionLimitQueryListTO, at position 0; any other child is ignored.
					if (((String) TransactionLimitQueryListTOKeys.get(index1))
							.indexOf("TransactionLimitQueryListTO") > -1 &&
							((String) TransactionLimitQueryListTOKeys.get(index1))
									.indexOf("TransactionLimitQueryListTO") < 1)
					{
						try
						{
							// The class is loaded by the name stored in the child without running
							// its static initialisers, and it must be a TransferObject before it
							// is instantiated. Any failure here aborts the whole rebuild with a
							// RuntimeException.
							transactionLimitQueryListTOClass = Class.forName(
									data.getChild((String) TransactionLimitQueryListTOKeys.get(index1))
											.getDTOClassName(), false, TransactionLimitQueryListTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(transactionLimitQueryListTOClass)) {
								throw new ClassNotFoundException("Not a transfer object class - " + transactionLimitQueryListTOClass.getName());
							}
							transactionLimitQueryListTOTO =
									(TransferObject) transactionLimitQueryListTOClass.newInstance();

							// Children are put in index order, so keys .0, .1, .2 give [e0, e1, e2]
							// whatever order they arrive in, and a gap closes up.
							TransactionLimitQueryListTOByIndex.put(Integer.parseInt(((String) TransactionLimitQueryListTOKeys.get(index1))
											.split("\\.")[1]),
									TransferObjectUtil.returnInstanceFromData(transactionLimitQueryListTOTO,
											data.getChild(
													(String) TransactionLimitQueryListTOKeys.get(index1))));
						} catch (ClassNotFoundException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (InstantiationException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (IllegalAccessException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}

					}
				}
				// The TreeMap's values come in ascending index order. With no matching children
				// the list is set to an empty list rather than left null.
				TransactionLimitQueryListTOList.addAll(TransactionLimitQueryListTOByIndex.values());
				instance.setTransactionLimitQueryListTO(TransactionLimitQueryListTOList);
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				// new Boolean(String) is true only for the text "true", ignoring case, so any
				// other value gives false.
				instance.setLastPage((new Boolean(data.getValue("LastPage"))).booleanValue());
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				// Each counter is parsed in its own try, so a missing key leaves only that counter
				// unset on the new instance while the rest are still read.
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (KeyNotFoundException k)
			{
			}

			return instance;
		} else
		{
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}

	}

	/**
	 * Appends one element, creating the list first if none exists yet.
	 */
	public void addAllTransactionLimitDetails(TransactionLimitQueryTO transactionLimitTO)
	{
		// The list is created on first use
		if (transactionLimitQueryListTO == null)
		{
			transactionLimitQueryListTO = new ArrayList<TransactionLimitQueryTO>();
		}
		transactionLimitQueryListTO.add(transactionLimitTO);
	}

	public List<TransactionLimitQueryTO> getTransactionLimitQueryListTO()
	{
		return transactionLimitQueryListTO;
	}

	public void setTransactionLimitQueryListTO(List<TransactionLimitQueryTO> transactionLimitQueryListTO)
	{
		this.transactionLimitQueryListTO = transactionLimitQueryListTO;
	}

	@Override
	public void incrementList(List subList)
	{
		// Creates the list on first use, as addAllTransactionLimitDetails does, then appends every
		// element of subList in its order.
		if (transactionLimitQueryListTO == null)
			transactionLimitQueryListTO = new ArrayList<TransactionLimitQueryTO>();
		transactionLimitQueryListTO.addAll(subList);
	}

	@Override
	@JsonIgnore
	public List getList()
	{
		return transactionLimitQueryListTO;
	}
}
