// Stand-in for the SDK's global preference cache, which is not served: keeps the storage
// permission answer for the process.
package com.doodlemobile.gamecenter.cache;

public class DGlobalPrefences {

	private static boolean permissionWriteExternalStorage;

	public static void setPermission_WRITE_EXTERNAL_STORAGE(boolean granted) {
		permissionWriteExternalStorage = granted;
	}

	public static boolean getPermission_WRITE_EXTERNAL_STORAGE() {
		return permissionWriteExternalStorage;
	}
}
