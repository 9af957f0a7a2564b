// Stand-in for BaseRecyclerViewAdapterHelper 2.x com.chad.library.adapter.base.entity.MultiItemEntity
// (not served by any registry): only the members this app calls (none: the app only implements it).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
}
