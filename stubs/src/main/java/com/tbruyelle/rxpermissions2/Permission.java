// Stands in for the RxPermissions library's com.tbruyelle.rxpermissions2.Permission (no registry
// serves the library): the answer for one runtime permission.
package com.tbruyelle.rxpermissions2;

/**
 * Equality is identity here, unlike the library's.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    /** False after a denial means the user chose not to be asked again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
