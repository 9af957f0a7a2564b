// Stand-in for EasyFloat's com.lzf.easyfloat.interfaces.OnPermissionResult (not served by any
// registry): only the members this app calls.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
