/*
 * Collects every permission the app's manifest requests that is not yet granted and asks for all
 * of them in one system request. It returns true only when nothing is missing.
 */
package org.cocos2dx.lua.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.*;

import org.cocos2dx.lua.util.UZUtil;

public class UZPermissionManager {
	/** Android grants the normal permissions at install: the dangerous ones are left. */
	public static boolean askAllPermission(int permissionCode) {
		Activity activity = UZUtil.getActivity();
		List<String> missing = new ArrayList<>();
		try {
			for (String permission : activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
				if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
					missing.add(permission);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Looking up the app's own installed package is not expected to fail, so the checked
			// exception is rethrown unchecked.
			throw new IllegalStateException(e);
		}
		if (missing.isEmpty()) {
			return true;
		}
		// Returns false at once. The user's answer arrives later in the activity's
		// onRequestPermissionsResult, tagged with permissionCode.
		activity.requestPermissions(missing.toArray(new String[0]), permissionCode);
		return false;
	}
}
