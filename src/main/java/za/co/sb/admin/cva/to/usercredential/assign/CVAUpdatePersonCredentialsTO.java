/*
 * Carries a person entity key, a version, a list of CVACredentialTO objects, and the action and
 * version number inherited from AbstractCRUDTO, and converts them to and from the generic Data
 * map. returnAsData writes the scalar fields as strings and each credential as a child Data under
 * "Credentials.<index>". returnInstanceFromData checks the stored class name and reads the scalars
 * back. It rebuilds the credential list by creating each child's stored class reflectively and
 * placing it by the index in its key.
 */
package za.co.sb.admin.cva.to.usercredential.assign;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class CVAUpdatePersonCredentialsTO extends AbstractCRUDTO
{
	private Long personEntityKey;
	/**
	 * A primitive, so it defaults to 0 and is always written. It is separate from the inherited
	 * version number, and each has its own key.
	 */
	private long version;
	private List<CVACredentialTO> credentials;

	@Override
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		/** ---------Declare a Variable ---------- */

		// Add Values
		if (getPersonEntityKey() != null)
		{
			data.addValue("PersonEntityKey", getPersonEntityKey().toString());
		} else
		{
			data.addValue("PersonEntityKey", null);
		}
		data.addValue("Version", Long.toString(getVersion()));
		// Add custom Objects
		if (getCredentials() != null)
		{
			for (int index = 0; index < getCredentials().size(); index++)
			{
				try
				{

					// Keys follow list positions, so two credentials give Credentials.0 and
					// Credentials.1. A credential that fails with NullValueException is skipped
					// after printing, leaving a gap.
					data.addChild("Credentials." + index,
							TransferObjectUtil.returnAsData((TransferObject) getCredentials().get(index)));
				} catch (NullValueException ex)
				{
					System.err.println(ex.getMessage());
				}
			}

		}
		// Action is inherited from AbstractCRUDTO and is written as null when unset, so the key is
		// always present.
		if (getAction() != null)
		{
			data.addValue("Action", getAction().toString());
		} else
		{
			data.addValue("Action", null);
		}

		data.addValue("VersionNumber", Long.toString(getVersionNumber()));

		return data;
	}

	@Override
	public TransferObject returnInstanceFromData(Data data)
	{
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
			CVAUpdatePersonCredentialsTO instance = new CVAUpdatePersonCredentialsTO();
			try
			{
				if (data.getValue("PersonEntityKey") != null)
				{
					instance.setPersonEntityKey((new Long(data.getValue("PersonEntityKey"))));
				}
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				// A missing Version key leaves the version at 0.
				instance.setVersion(Long.parseLong(data.getValue("Version")));
			} catch (KeyNotFoundException k)
			{
			}
			try
			{

				// Custom Objects must be rebuilt from it's sub String
				List CredentialsKeys = data.getChildrenKeyList();
				ArrayList CredentialsList = new ArrayList();
				TreeMap CredentialsByIndex = new TreeMap();
				Class credentialsClass = null;
				TransferObject credentialsTO = null;

				for (int index1 = 0; index1 < CredentialsKeys.size(); index1++)
				{
					// Together the two tests mean the key begins with Credentials, at position 0;
					// children under any other name are skipped.
					if (((String) CredentialsKeys.get(index1)).indexOf("Credentials") > -1 &&
							((String) CredentialsKeys.get(index1)).indexOf("Credentials") < 1)
					{
						try
						{
							// Loads the class named in the child without initialising it, and
							// rejects any class that is not a TransferObject before creating an
							// instance. Any failure here ends the rebuild with a RuntimeException.
							credentialsClass = Class
									.forName(data.getChild((String) CredentialsKeys.get(index1)).getDTOClassName(), false, CVAUpdatePersonCredentialsTO.class.getClassLoader());
							if (!TransferObject.class.isAssignableFrom(credentialsClass)) {
								throw new ClassNotFoundException("Not a transfer object class - " + credentialsClass.getName());
							}
							credentialsTO = (TransferObject) credentialsClass.newInstance();

							// Children are put in index order, so "Credentials.1" then
							// "Credentials.0" rebuild [c0, c1], and a gap closes up.
							CredentialsByIndex.put(Integer.parseInt(((String) CredentialsKeys.get(index1)).split("\\.")[1]),
									TransferObjectUtil.returnInstanceFromData(credentialsTO,
											data.getChild((String) CredentialsKeys.get(index1))));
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
				// The TreeMap yields credentials in ascending index order. If no child matches,
				// the person gets an empty list rather than null.
				CredentialsList.addAll(CredentialsByIndex.values());
				instance.setCredentials(CredentialsList);
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				if (data.getValue("Action") != null)
				{
					instance.setAction((new String(data.getValue("Action"))));
				}
			} catch (KeyNotFoundException k)
			{
			}
			try
			{
				// Read last, after Action; a missing key leaves the version number unset on the
				// new instance.
				instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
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
	 * @return the version
	 */
	public long getVersion()
	{
		return version;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setVersion(final long version)
	{
		this.version = version;
	}

	public Long getPersonEntityKey()
	{
		return personEntityKey;
	}

	public void setPersonEntityKey(Long personEntityKey)
	{
		this.personEntityKey = personEntityKey;
	}

	public List<CVACredentialTO> getCredentials()
	{
		return credentials;
	}

	public void setCredentials(List<CVACredentialTO> credentials)
	{
		this.credentials = credentials;
	}
}
