/*
 * Carries one customer feedback record (customer, person, contact, bank and feedback fields) and
 * converts it to and from the generic Data key-value form. returnAsData writes each field as text
 * under a fixed key, plus the inherited Action and VersionNumber. returnInstanceFromData reads
 * those same keys into a new instance, after checking that the Data names this class. The two
 * methods must stay in step: a key renamed or added in only one of them is silently dropped on the
 * round trip.
 */
package za.co.sb.admin.cva.to.customerfeedback;

import java.util.Date;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

/**
 * Every field declared here is a wrapper or reference type, so null means not set. A null field is
 * passed to Data as a null value rather than left out.
 */
public class CustomerFeedbackCRUDTO extends AbstractCRUDTO{

	/**
	 * A fixed value keeps Java serialization of instances compatible between builds while the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -2103103413240975880L;
	private Long entityKey;
	private Long customerFeedbackKey;
	private Long customerKey;
	private String customerName;
	private Long personKey;
	private String personName;
	private String personId;
	private String email;
	private String phone;
	private String mobilePhone;
	private Long bankKey;
	private String bankName;
	private String relationshipManagerName;
	private String cifNumber;
	private String marketSegment;
	/**
	 * Held as a Date but carried in Data as the millisecond count from getTime, so only
	 * millisecond precision survives the round trip.
	 */
	private Date dateCreated;
	private Long customerUserKey;
	private String feedbackType;
	private String comments;
	private String channel;
	
	/**
	 * Builds a fresh DataImpl tagged with this class's name, which returnInstanceFromData requires
	 * to match. Each field is added under its property name with a capital first letter. A null
	 * field still calls addValue with null rather than being skipped.
	 */
	public Data returnAsData(){

		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		// Numeric keys go out as decimal text, for example 42 becomes "42", which new Long parses
		// back on reading.
		if(this.getEntityKey() != null ){
			data.addValue("EntityKey", this.getEntityKey().toString());
		}else{
			data.addValue("EntityKey", null);
		}

		if(this.getCustomerFeedbackKey() != null ){
			data.addValue("CustomerFeedbackKey", this.getCustomerFeedbackKey().toString());
		}else{
			data.addValue("CustomerFeedbackKey", null);
		}

		if(this.getCustomerKey() != null ){
			data.addValue("CustomerKey", this.getCustomerKey().toString());
		}else{
			data.addValue("CustomerKey", null);
		}

		if(this.getCustomerName() != null ){
			// toString on a String returns the same text, so string fields reach Data unchanged.
			data.addValue("CustomerName", this.getCustomerName().toString());
		}else{
			data.addValue("CustomerName", null);
		}

		if(this.getPersonKey() != null ){
			data.addValue("PersonKey", this.getPersonKey().toString());
		}else{
			data.addValue("PersonKey", null);
		}

		if(this.getPersonName() != null ){
			data.addValue("PersonName", this.getPersonName().toString());
		}else{
			data.addValue("PersonName", null);
		}

		if(this.getPersonId() != null ){
			data.addValue("PersonId", this.getPersonId().toString());
		}else{
			data.addValue("PersonId", null);
		}

		if(this.getEmail() != null ){
			data.addValue("Email", this.getEmail().toString());
		}else{
			data.addValue("Email", null);
		}

		if(this.getPhone() != null ){
			data.addValue("Phone", this.getPhone().toString());
		}else{
			data.addValue("Phone", null);
		}

		if(this.getMobilePhone() != null ){
			data.addValue("MobilePhone", this.getMobilePhone().toString());
		}else{
			data.addValue("MobilePhone", null);
		}

		if(this.getBankKey() != null ){
			data.addValue("BankKey", this.getBankKey().toString());
		}else{
			data.addValue("BankKey", null);
		}

		if(this.getBankName() != null ){
			data.addValue("BankName", this.getBankName().toString());
		}else{
			data.addValue("BankName", null);
		}

		if(this.getRelationshipManagerName() != null ){
			data.addValue("RelationshipManagerName", this.getRelationshipManagerName().toString());
		}else{
			data.addValue("RelationshipManagerName", null);
		}

		if(this.getCifNumber() != null ){
			data.addValue("CifNumber", this.getCifNumber().toString());
		}else{
			data.addValue("CifNumber", null);
		}

		if(this.getMarketSegment() != null ){
			data.addValue("MarketSegment", this.getMarketSegment().toString());
		}else{
			data.addValue("MarketSegment", null);
		}

		// Written as epoch milliseconds: a Date 1000 ms after the epoch becomes "1000", and the
		// reader turns it back with Long.parseLong.
		if(this.getDateCreated() != null ){
			data.addValue("DateCreated", Long.toString(this.getDateCreated().getTime()));
		}else{
			data.addValue("DateCreated", null);
		}

		if(this.getCustomerUserKey() != null ){
			data.addValue("CustomerUserKey", this.getCustomerUserKey().toString());
		}else{
			data.addValue("CustomerUserKey", null);
		}

		if(this.getFeedbackType() != null ){
			data.addValue("FeedbackType", this.getFeedbackType().toString());
		}else{
			data.addValue("FeedbackType", null);
		}

		if(this.getComments() != null ){
			data.addValue("Comments", this.getComments().toString());
		}else{
			data.addValue("Comments", null);
		}

		if(this.getChannel() != null ){
			data.addValue("Channel", this.getChannel().toString());
		}else{
			data.addValue("Channel", null);
		}

		// Action is inherited state, not a field declared here, and it is written after all of
		// this class's own fields.
		if(this.getAction() != null ){
 			data.addValue("Action", this.getAction().toString());
 		}else{
 			data.addValue("Action", null);
 		}

		// VersionNumber has no null branch and is always written, which matches the reader parsing
		// it without a null check.
		data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));

		return data;
	}

	/**
	 * Ignores this object's own fields and builds a new instance from data, so it can be called on
	 * any instance. Data tagged with a different class name is rejected with a RuntimeException
	 * before any field is read.
	 */
	public TransferObject returnInstanceFromData( Data data ){

		if(this.getClass().getName().equals(data.getDTOClassName())){
			CustomerFeedbackCRUDTO instance = new CustomerFeedbackCRUDTO();

		// Each field is read in its own try, so a KeyNotFoundException for one missing key leaves
		// only that field null and reading carries on. A key that is present but holds null also
		// leaves the field unset.
		try{
			if(data.getValue("EntityKey") != null ){
				// new Long parses decimal text. A non-numeric value throws NumberFormatException,
				// which is not caught and ends the whole conversion.
				instance.setEntityKey(new Long(data.getValue("EntityKey")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("CustomerFeedbackKey") != null ){
				instance.setCustomerFeedbackKey(new Long(data.getValue("CustomerFeedbackKey")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("CustomerKey") != null ){
				instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("CustomerName") != null ){
				instance.setCustomerName(new String(data.getValue("CustomerName")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("PersonKey") != null ){
				instance.setPersonKey(new Long(data.getValue("PersonKey")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("PersonName") != null ){
				instance.setPersonName(new String(data.getValue("PersonName")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("PersonId") != null ){
				instance.setPersonId(new String(data.getValue("PersonId")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("Email") != null ){
				instance.setEmail(new String(data.getValue("Email")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("Phone") != null ){
				instance.setPhone(new String(data.getValue("Phone")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("MobilePhone") != null ){
				instance.setMobilePhone(new String(data.getValue("MobilePhone")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("BankKey") != null ){
				instance.setBankKey(new Long(data.getValue("BankKey")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("BankName") != null ){
				instance.setBankName(new String(data.getValue("BankName")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("RelationshipManagerName") != null ){
				instance.setRelationshipManagerName(new String(data.getValue("RelationshipManagerName")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("CifNumber") != null ){
				instance.setCifNumber(new String(data.getValue("CifNumber")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("MarketSegment") != null ){
				instance.setMarketSegment(new String(data.getValue("MarketSegment")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			// Null and whitespace-only text both give a null date. By contrast, blank text in a
			// Long field would throw from new Long. A value such as "1000" becomes a Date 1000 ms
			// after the epoch.
			String DateCreatedTm = data.getValue("DateCreated");
			if(DateCreatedTm != null && !DateCreatedTm.trim().equals("") ){
				Date DateCreatedTime = new Date(Long.parseLong(DateCreatedTm));
				instance.setDateCreated(DateCreatedTime);
			} else {
				// Sets null explicitly, although a new instance already holds null here.
				instance.setDateCreated(null);
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("CustomerUserKey") != null ){
				instance.setCustomerUserKey(new Long(data.getValue("CustomerUserKey")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("FeedbackType") != null ){
				instance.setFeedbackType(new String(data.getValue("FeedbackType")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("Comments") != null ){
				instance.setComments(new String(data.getValue("Comments")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("Channel") != null ){
				instance.setChannel(new String(data.getValue("Channel")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			if(data.getValue("Action") != null ){
				instance.setAction(new String(data.getValue("Action")));
			}
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}

		try{
			// There is no null check, so a key present with null or non-numeric text throws
			// NumberFormatException from Long.parseLong. Only a missing key is skipped, which
			// leaves the version number as the new instance already had it.
			instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
		}catch(KeyNotFoundException knfe){
			/* Ignore */
		}
			return instance;
		}
		else{
			// The message names this class but not the class name found in data.
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}

	}
	
	/**
	 * @return the entityKey
	 */
	public Long getEntityKey() {
		return entityKey;
	}
	/**
	 * @param entityKey the entityKey to set
	 */
	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}
	/**
	 * @return the customerFeedbackKey
	 */
	public Long getCustomerFeedbackKey() {
		return customerFeedbackKey;
	}
	/**
	 * @param customerFeedbackKey the customerFeedbackKey to set
	 */
	public void setCustomerFeedbackKey(Long customerFeedbackKey) {
		this.customerFeedbackKey = customerFeedbackKey;
	}
	/**
	 * @return the customerName
	 */
	public String getCustomerName() {
		return customerName;
	}
	/**
	 * @param customerName the customerName to set
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	/**
	 * @return the customerKey
	 */
	public Long getCustomerKey() {
		return customerKey;
	}
	/**
	 * @param customerKey the customerKey to set
	 */
	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}
	/**
	 * @return the personKey
	 */
	public Long getPersonKey() {
		return personKey;
	}
	/**
	 * @param personKey the personKey to set
	 */
	public void setPersonKey(Long personKey) {
		this.personKey = personKey;
	}
	/**
	 * @return the personName
	 */
	public String getPersonName() {
		return personName;
	}
	/**
	 * @param personName the personName to set
	 */
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	/**
	 * @return the personId
	 */
	public String getPersonId() {
		return personId;
	}
	/**
	 * @param personId the personId to set
	 */
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}
	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}
	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}
	/**
	 * @return the mobilePhone
	 */
	public String getMobilePhone() {
		return mobilePhone;
	}
	/**
	 * @param mobilePhone the mobilePhone to set
	 */
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	/**
	 * @return the bankKey
	 */
	public Long getBankKey() {
		return bankKey;
	}
	/**
	 * @param bankKey the bankKey to set
	 */
	public void setBankKey(Long bankKey) {
		this.bankKey = bankKey;
	}
	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}
	/**
	 * @param bankName the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	/**
	 * @return the relationshipManagerName
	 */
	public String getRelationshipManagerName() {
		return relationshipManagerName;
	}
	/**
	 * @param relationshipManagerName the relationshipManagerName to set
	 */
	public void setRelationshipManagerName(String relationshipManagerName) {
		this.relationshipManagerName = relationshipManagerName;
	}
	/**
	 * @return the cifNumber
	 */
	public String getCifNumber() {
		return cifNumber;
	}
	/**
	 * @param cifNumber the cifNumber to set
	 */
	public void setCifNumber(String cifNumber) {
		this.cifNumber = cifNumber;
	}
	/**
	 * @return the marketSegment
	 */
	public String getMarketSegment() {
		return marketSegment;
	}
	/**
	 * @param marketSegment the marketSegment to set
	 */
	public void setMarketSegment(String marketSegment) {
		this.marketSegment = marketSegment;
	}
	/**
	 * @return the dateCreated
	 */
	public Date getDateCreated() {
		return dateCreated;
	}
	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(Date dateCreated) {
		// Stores the caller's Date reference itself, so later changes to that Date object show up
		// here and in the next returnAsData.
		this.dateCreated = dateCreated;
	}
	/**
	 * @return the customerUserKey
	 */
	public Long getCustomerUserKey() {
		return customerUserKey;
	}
	/**
	 * @param customerUserKey the customerUserKey to set
	 */
	public void setCustomerUserKey(Long customerUserKey) {
		this.customerUserKey = customerUserKey;
	}
	/**
	 * @return the feedbackType
	 */
	public String getFeedbackType() {
		return feedbackType;
	}
	/**
	 * @param feedbackType the feedbackType to set
	 */
	public void setFeedbackType(String feedbackType) {
		this.feedbackType = feedbackType;
	}
	/**
	 * @return the comments
	 */
	public String getComments() {
		return comments;
	}
	/**
	 * @param comments the comments to set
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}
	/**
	 * @return the channel
	 */
	public String getChannel() {
		return channel;
	}
	/**
	 * @param channel the channel to set
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}

}
