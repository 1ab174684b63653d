/*
 * Builds vivo's payment signature. Parameters are sorted by key, the signature fields and empty or
 * null values are dropped, "key=value&" pairs are joined, md5(appKey) is appended, and the whole
 * string is hashed again.
 */
package org.cocos2dx.lua.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.util.*;

public class VivoSignUtils {
	public static String getVivoSign(Map<String, String> params, String appKey) {
		StringBuilder sb = new StringBuilder();
		// The TreeMap sorts keys in natural String order, and a null key throws
		// NullPointerException.
		for (Map.Entry<String, String> param : new TreeMap<>(params).entrySet()) {
			String key = param.getKey(), value = param.getValue();
			if (value != null && !value.isEmpty() && !key.equals("signature") && !key.equals("signMethod")) {
				// The trailing '&' is kept. {b=2, a=1, signature=x} with appKey k hashes
				// "a=1&b=2&" followed by md5("k").
				sb.append(key).append('=').append(value).append('&');
			}
		}
		return md5(sb + md5(appKey));
	}

	public static String md5(String text) {
		try {
			// %032x keeps leading zeros, so the digest is always 32 lowercase hex characters.
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
