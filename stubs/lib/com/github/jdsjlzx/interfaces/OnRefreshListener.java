// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.OnRefreshListener
// (not served by any registry): only the members this app calls.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
