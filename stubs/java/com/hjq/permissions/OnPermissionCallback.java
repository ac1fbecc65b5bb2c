// A small working replacement of XXPermissions (com.hjq.permissions), written for this project:
// what a permission request reports.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied permissions; never is true when Android will no longer ask for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
