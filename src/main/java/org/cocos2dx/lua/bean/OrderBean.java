/*
 * Holds the seven immutable strings of one payment order. AppActivity.vivo_Shopforlua creates it
 * and passes it to VivoSign.createPayInfo.
 */
package org.cocos2dx.lua.bean;

public class OrderBean {
	/**
	 * The amount is kept as a string, and no field is checked, so null or empty values pass
	 * through unchanged.
	 */
	private final String cpOrderNumber, productName, orderAmount, productDesc, extInfo, notifyUrl, roleId;

	public OrderBean(String cpOrderNumber, String productName, String orderAmount, String productDesc,
			String extInfo, String notifyUrl, String roleId) {
		this.cpOrderNumber = cpOrderNumber;
		this.productName = productName;
		this.orderAmount = orderAmount;
		this.productDesc = productDesc;
		this.extInfo = extInfo;
		this.notifyUrl = notifyUrl;
		this.roleId = roleId;
	}

	public String getCpOrderNumber() { return cpOrderNumber; }
	public String getProductName() { return productName; }
	public String getOrderAmount() { return orderAmount; }
	public String getProductDesc() { return productDesc; }
	public String getExtInfo() { return extInfo; }
	public String getNotifyUrl() { return notifyUrl; }
	public String getRoleId() { return roleId; }
}
