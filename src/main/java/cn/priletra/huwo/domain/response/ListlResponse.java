package cn.priletra.huwo.domain.response;

import java.util.List;

/**
 * A reply that carries a list in data and, for paged lists, the page it is in meta.
 */
public class ListlResponse<T> extends BaseResponse {
    private List<T> data;
    private Meta meta;

    public List<T> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }
}
