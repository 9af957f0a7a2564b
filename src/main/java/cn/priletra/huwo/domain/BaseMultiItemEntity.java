/*
 * Combines BaseModel with the adapter library's MultiItemEntity, giving every subclass a default
 * span size of 4.
 */
package cn.priletra.huwo.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多个布局的对象
 */
public abstract class BaseMultiItemEntity extends BaseModel implements MultiItemEntity {
    public int getSpanSize() {
        return 4;
    }
}
