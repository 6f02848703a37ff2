/*
 * Wraps one credential name so it can travel as a TransferObject, written to and read from the
 * generic Data map under the key CredentialName; CVAUpdatePersonCredentialsTO keeps a list of
 * these as children.
 */
package za.co.sb.admin.cva.to.usercredential.assign;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 *
 * The Class CVACredentialTO is a transfer object holding a single credential name.
 *
 */
public class CVACredentialTO implements TransferObject
{
	/**
	 * The only state. returnAsData reads it through the getter, while returnInstanceFromData and
	 * the name constructor write it through the setter.
	 */
	private String credentialName;


	@Override
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		/** ---------Declare a Variable ---------- */

		if (getCredentialName() != null)
		{
			// Written as null when unset, so the key is present either way.
			data.addValue("CredentialName", getCredentialName().toString());
		} else
		{
			data.addValue("CredentialName", null);
		}

		return data;
	}

	@Override
	public TransferObject returnInstanceFromData(Data data)
	{
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
			CVACredentialTO instance = new CVACredentialTO();
			try
			{
				// A missing key or a null value leaves the name null on the new instance.
				if (data.getValue("CredentialName") != null)
				{
					instance.setCredentialName((new String(data.getValue("CredentialName"))));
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
	
	/**
	 * Default empty constructor.
	 */
	public CVACredentialTO() {}

	/**
	 * Convenience constructor setting the credential name.
	 * @param credentialName
	 */
	public CVACredentialTO(String credentialName) {
		setCredentialName(credentialName);
	}

	/**
	 * Returns the credential name.
	 */
	@Override
	public String toString()
	{
		// Returns null when no name is set, so string concatenation then shows the text null.
		return getCredentialName();
	}

	public String getCredentialName()
	{
		return credentialName;
	}

	public void setCredentialName(String credentialName)
	{
		this.credentialName = credentialName;
	}
}
