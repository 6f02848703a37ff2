/*
 * Carries one message alert (subject, body, status, timestamps, keys and print strings) and
 * converts it to and from a flat Data node keyed by field name. returnAsData writes every field as
 * a string. It uses "T=<millis>N=<nanos>" for the two Timestamps and plain milliseconds for
 * dateSent. returnInstanceFromData parses those forms back into a fresh instance. The String and
 * Long fields allow missing keys, but the three date keys are read outside any try block.
 */
package za.co.sb.admin.cva.to.msgalerts;

import java.sql.Timestamp;
import java.util.Date;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class MessageAlertTO implements TransferObject {

	private static final long serialVersionUID = 1L;

	private String subject;
	private String message;
	private char requestStatus;
	private Long notificationRequestID;
	/**
	 * expiryDate and whenModified keep nanosecond precision through the T/N encoding; dateSent, a
	 * plain Date, keeps only milliseconds.
	 */
	private Timestamp expiryDate;
	private Timestamp whenModified;
	private Date dateSent;
	/**
	 * Stored and restored as plain strings, with no link to dateSent or any other field in this
	 * class.
	 */
	private String dateSentPrint;
	private String bicCodePrint;
	private Long entityKey;
	private String priority;
	private Long msgAlertKey;
    

	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		if (getSubject() != null) {
			data.addValue("Subject", getSubject().toString());
		} else {
			data.addValue("Subject", null);
		}
		if (getMessage() != null) {
			data.addValue("Message", getMessage().toString());
		} else {
			data.addValue("Message", null);
		}
		// Written unconditionally because a char cannot be null.
		data.addValue("RequestStatus", Character.toString(getRequestStatus()));
		if (getNotificationRequestID() != null) {
			data.addValue("NotificationRequestID", getNotificationRequestID().toString());
		} else {
			data.addValue("NotificationRequestID", null);
		}
		// timestamps are stored as "T=<millis>N=<nanos>"
		if (getExpiryDate() != null) {
			// getTime already includes the whole milliseconds of the nanos. So a Timestamp at 1.5
			// s with nanos 500000123 is written as T=1500N=500000123, and the N part carries the
			// sub-millisecond digits.
			data.addValue("ExpiryDate", "T=" + getExpiryDate().getTime() + "N=" + getExpiryDate().getNanos());
		} else {
			data.addValue("ExpiryDate", null);
		}
		if (getWhenModified() != null) {
			data.addValue("WhenModified", "T=" + getWhenModified().getTime() + "N=" + getWhenModified().getNanos());
		} else {
			data.addValue("WhenModified", null);
		}

		if(getDateSent() != null){
			// Only milliseconds are kept: a Date at 1500 ms becomes "1500".
			data.addValue("DateSent", Long.toString(getDateSent().getTime()));
		}else {
			data.addValue("DateSent", null);
		}
		if (getDateSentPrint() != null) {
			data.addValue("DateSentPrint", getDateSentPrint().toString());
		} else {
			data.addValue("DateSentPrint", null);
		}
		if (getBicCodePrint() != null) {
			data.addValue("BicCodePrint", getBicCodePrint().toString());
		} else {
			data.addValue("BicCodePrint", null);
		}
		if (getEntityKey() != null) {
			data.addValue("EntityKey", getEntityKey().toString());
		} else {
			data.addValue("EntityKey", null);
		}
		if (getPriority() != null) {
			data.addValue("Priority", getPriority().toString());
		} else {
			data.addValue("Priority", null);
		}
		if (getMsgAlertKey() != null) {
			data.addValue("MsgAlertKey", getMsgAlertKey().toString());
		} else {
			data.addValue("MsgAlertKey", null);
		}
		return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
		// Only a node tagged with this exact class name is accepted; any other throws a
		// RuntimeException.
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			MessageAlertTO instance = new MessageAlertTO();
			try {
				if (data.getValue("Subject") != null) {
					instance.setSubject(new String(data.getValue("Subject")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				if (data.getValue("Message") != null) {
					instance.setMessage(new String(data.getValue("Message")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				instance.setRequestStatus(data.getValue("RequestStatus").charAt(0));
			} catch (KeyNotFoundException e) {
			} catch (IndexOutOfBoundsException e) {
			}
			try {
				if (data.getValue("NotificationRequestID") != null) {
					// A non-numeric value throws NumberFormatException, which is not caught and
					// leaves the method; the same holds for EntityKey and MsgAlertKey below.
					instance.setNotificationRequestID(new Long(data.getValue("NotificationRequestID")));
				}
			} catch (KeyNotFoundException e) {
			}
			// These three reads have no try around them, so a KeyNotFoundException here leaves the
			// method. A null or blank value, including one of only spaces, sets the field to null
			// instead.
			String ExpiryDateTS = data.getValue("ExpiryDate");
			if (ExpiryDateTS != null && !ExpiryDateTS.trim().equals("")) {
				// For T=1500N=500000123 the millis are the text between "T=" and "N=", which is
				// 1500, and the nanos are everything after "N=", which is 500000123.
				long ExpiryDateTime = Long.parseLong(ExpiryDateTS.substring(ExpiryDateTS.indexOf("T=") + 2, ExpiryDateTS.indexOf("N=")));
				int ExpiryDateNano = Integer.parseInt(ExpiryDateTS.substring(ExpiryDateTS.indexOf("N=") + 2));
				// new Timestamp(1500) holds nanos 500000000; setNanos then replaces the fractional
				// second with 500000123 and restores the exact value.
				Timestamp ExpiryDateTStmp = new Timestamp(ExpiryDateTime);
				ExpiryDateTStmp.setNanos(ExpiryDateNano);
				instance.setExpiryDate(ExpiryDateTStmp);
			} else {
				instance.setExpiryDate(null);
			}
			String WhenModifiedTS = data.getValue("WhenModified");
			if (WhenModifiedTS != null && !WhenModifiedTS.trim().equals("")) {
				long WhenModifiedTime = Long.parseLong(WhenModifiedTS.substring(WhenModifiedTS.indexOf("T=") + 2, WhenModifiedTS.indexOf("N=")));
				int WhenModifiedNano = Integer.parseInt(WhenModifiedTS.substring(WhenModifiedTS.indexOf("N=") + 2));
				Timestamp WhenModifiedTStmp = new Timestamp(WhenModifiedTime);
				WhenModifiedTStmp.setNanos(WhenModifiedNano);
				instance.setWhenModified(WhenModifiedTStmp);
			} else {
				instance.setWhenModified(null);
			}

			String DateSentTm = data.getValue("DateSent");
			if (DateSentTm != null && !DateSentTm.trim().equals("")) {
				// Parses the millisecond string; a non-numeric value throws NumberFormatException
				// out of the method.
				Date DateSentTime = new Date(Long.parseLong(DateSentTm));
				instance.setDateSent(DateSentTime);
			} else {
				instance.setDateSent(null);
			}
			
			try {
				if (data.getValue("DateSentPrint") != null) {
					instance.setDateSentPrint(new String(data.getValue("DateSentPrint")));
				}
			} catch (KeyNotFoundException e) {
			}
			
			try {
				// Like the other String fields, a missing key is caught and a null value leaves
				// the field null.
				if (data.getValue("BicCodePrint") != null) {
					instance.setBicCodePrint(new String(data.getValue("BicCodePrint")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				if (data.getValue("EntityKey") != null) {
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				if (data.getValue("Priority") != null) {
					instance.setPriority(new String(data.getValue("Priority")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				if (data.getValue("MsgAlertKey") != null) {
					instance.setMsgAlertKey(new Long(data.getValue("MsgAlertKey")));
				}
			} catch (KeyNotFoundException e) {
			}

			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The getters return the stored objects themselves, so changing a returned Timestamp or Date
	 * changes this alert.
	 */
	public char getRequestStatus() {
		return requestStatus;
	}

	public void setRequestStatus(char requestStatus) {
		this.requestStatus = requestStatus;
	}

	public Long getNotificationRequestID() {
		return notificationRequestID;
	}

	public void setNotificationRequestID(Long notificationRequestID) {
		this.notificationRequestID = notificationRequestID;
	}

	public Timestamp getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Timestamp expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Timestamp getWhenModified() {
		return whenModified;
	}

	public void setWhenModified(Timestamp whenModified) {
		this.whenModified = whenModified;
	}

	public Date getDateSent() {
		return dateSent;
	}

	public void setDateSent(Date dateSent) {
		this.dateSent = dateSent;
	}

	public String getDateSentPrint() {
		return dateSentPrint;
	}

	public void setDateSentPrint(String dateSentPrint) {
		this.dateSentPrint = dateSentPrint;
	}

	public String getBicCodePrint() {
		return bicCodePrint;
	}

	public void setBicCodePrint(String bicCodePrint) {
		this.bicCodePrint = bicCodePrint;
	}

	public Long getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public Long getMsgAlertKey() {
		return msgAlertKey;
	}

	public void setMsgAlertKey(Long msgAlertKey) {
		this.msgAlertKey = msgAlertKey;
	}

}
