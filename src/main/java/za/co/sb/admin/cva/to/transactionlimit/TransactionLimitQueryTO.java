/*
 * Carries one currency row of a transaction limit query (a currency code, a currency group key, a
 * notation and a buy rate) and converts it to and from the generic Data map. returnAsData turns
 * every field into a string under a fixed key. returnInstanceFromData parses those strings back
 * into a new instance, using the Long and BigDecimal string constructors for the numeric fields.
 * These objects are the elements that TransactionLimitQueryListTO holds and stores as children.
 */
package za.co.sb.admin.cva.to.transactionlimit;

import java.math.BigDecimal;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 *
 * The Class TransactionLimitQueryTO carries the currency details of a transaction limit query.
 *
 */
public class TransactionLimitQueryTO implements TransferObject
{
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	private String currencyCode;
	/**
	 * Held as a Long object, so an absent key stays null instead of becoming zero.
	 */
	private Long currencyGroupKey;
	private String notation;
	private BigDecimal buyRate;
	
	@Override
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		/** ---------Declare a Variable ---------- */

		// Add Values
		if (getCurrencyCode() != null)
		{
			data.addValue("CurrencyCode", getCurrencyCode().toString());
		} else
		{
			data.addValue("CurrencyCode", null);
		}
		if (getCurrencyGroupKey() != null)
		{
			data.addValue("CurrencyGroupKey", getCurrencyGroupKey().toString());
		} else
		{
			data.addValue("CurrencyGroupKey", null);
		}
		if (getNotation() != null)
		{
			data.addValue("Notation", getNotation().toString());
		} else
		{
			data.addValue("Notation", null);
		}
		if (getBuyRate() != null)
		{
			// BigDecimal.toString may use exponent form, for example 1.5E+3. The BigDecimal string
			// constructor reads that form back, so value and scale survive the round trip.
			data.addValue("BuyRate", getBuyRate().toString());
		} else
		{
			data.addValue("BuyRate", null);
		}

		return data;
	}

	@Override
	public TransferObject returnInstanceFromData(Data data)
	{
		// Data written by any other class is refused with a RuntimeException.
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
			TransactionLimitQueryTO instance = new TransactionLimitQueryTO();
			try
			{
				if (data.getValue("CurrencyCode") != null)
				{
					instance.setCurrencyCode((new String(data.getValue("CurrencyCode"))));
				}
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				if (data.getValue("CurrencyGroupKey") != null)
				{
					// Text that is not a whole number, such as "12.5", makes new Long throw
					// NumberFormatException. Only KeyNotFoundException is caught here, so that
					// exception leaves the method.
					instance.setCurrencyGroupKey((new Long(data.getValue("CurrencyGroupKey"))));
				}
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				if (data.getValue("Notation") != null)
				{
					instance.setNotation((new String(data.getValue("Notation"))));
				}
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				if (data.getValue("BuyRate") != null)
				{
					// The rate is rebuilt from the exact digits written, so "0.0750" keeps its
					// four decimal places.
					instance.setBuyRate((new BigDecimal(data.getValue("BuyRate"))));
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
	
	public String getCurrencyCode()
	{
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode)
	{
		this.currencyCode = currencyCode;
	}

	public Long getCurrencyGroupKey()
	{
		return currencyGroupKey;
	}

	public void setCurrencyGroupKey(Long currencyGroupKey)
	{
		this.currencyGroupKey = currencyGroupKey;
	}

	public String getNotation()
	{
		return notation;
	}

	public void setNotation(String notation)
	{
		this.notation = notation;
	}

	public BigDecimal getBuyRate()
	{
		return buyRate;
	}

	public void setBuyRate(BigDecimal buyRate)
	{
		this.buyRate = buyRate;
	}
}
