package com.vivo.unionsdk.open;

import java.util.TreeMap;

/** Stand-in: vivo SDK pay request. */
public class VivoPayInfo extends TreeMap<String, String> {
	public static class Builder {
		private final VivoPayInfo info = new VivoPayInfo();

		private Builder put(String name, String value) {
			info.put(name, value);
			return this;
		}

		public Builder setAppId(String v) { return put("appId", v); }
		public Builder setCpOrderNo(String v) { return put("cpOrderNo", v); }
		public Builder setExtInfo(String v) { return put("extInfo", v); }
		public Builder setNotifyUrl(String v) { return put("notifyUrl", v); }
		public Builder setOrderAmount(String v) { return put("orderAmount", v); }
		public Builder setProductDesc(String v) { return put("productDesc", v); }
		public Builder setProductName(String v) { return put("productName", v); }
		public Builder setRoleId(String v) { return put("roleId", v); }
		public Builder setVivoSignature(String v) { return put("vivoSignature", v); }
		public Builder setExtUid(String v) { return put("extUid", v); }

		public VivoPayInfo build() {
			return info;
		}
	}
}
