// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.OnLoadMoreListener
// (not served by any registry): only the members this app calls.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
