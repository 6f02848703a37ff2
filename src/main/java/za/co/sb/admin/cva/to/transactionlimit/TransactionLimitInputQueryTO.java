/*
 * Carries three optional strings (a reference currency code, a bic and a country) and converts
 * them to and from the generic Data map. returnAsData writes each field under a fixed key, and
 * returnInstanceFromData reads the same keys back into a new instance. The key strings in both
 * methods must stay identical for a round trip to keep the values.
 */
package za.co.sb.admin.cva.to.transactionlimit;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class TransactionLimitInputQueryTO implements TransferObject
{
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	private String referenceCurrencyCode;
	private String bic;
	private String country;
	
	@Override
	public Data returnAsData()
	{
		Data data = new DataImpl();
		// The class name stored here is what returnInstanceFromData compares against, so a Data
		// built by any other class is refused.
		data.setDTOClassName(this.getClass().getName());

		/** ---------Declare a Variable ---------- */

		// Add Values
		if (getReferenceCurrencyCode() != null)
		{
			// A null field is written as a null value rather than left out, so the key is present
			// either way.
			data.addValue("ReferenceCurrencyCode", getReferenceCurrencyCode().toString());
		} else
		{
			data.addValue("ReferenceCurrencyCode", null);
		}
		if (getBic() != null)
		{
			data.addValue("Bic", getBic().toString());
		} else
		{
			data.addValue("Bic", null);
		}
		if (getCountry() != null)
		{
			data.addValue("Country", getCountry().toString());
		} else
		{
			data.addValue("Country", null);
		}

		return data;
	}

	@Override
	public TransferObject returnInstanceFromData(Data data)
	{
		// Only a Data whose stored class name equals this class's exact name is accepted; any
		// other name throws a RuntimeException.
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
			TransactionLimitInputQueryTO instance = new TransactionLimitInputQueryTO();
			// A missing key is swallowed and a null value is skipped, so either case leaves the
			// field null. Each field has its own try, so one missing key does not stop the others
			// being read.
			try
			{
				if (data.getValue("ReferenceCurrencyCode") != null)
				{
					instance.setReferenceCurrencyCode((new String(data.getValue("ReferenceCurrencyCode"))));
				}
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				if (data.getValue("Bic") != null)
				{
					instance.setBic((new String(data.getValue("Bic"))));
				}
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				if (data.getValue("Country") != null)
				{
					instance.setCountry((new String(data.getValue("Country"))));
				}
			} catch (KeyNotFoundException k)
			{
			}

			return instance;
		} else
		{
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}

	}

	public String getReferenceCurrencyCode()
	{
		return referenceCurrencyCode;
	}

	public void setReferenceCurrencyCode(String referenceCurrencyCode)
	{
		this.referenceCurrencyCode = referenceCurrencyCode;
	}


	public String getBic()
	{
		return bic;
	}

	public void setBic(String bic)
	{
		this.bic = bic;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}
}
