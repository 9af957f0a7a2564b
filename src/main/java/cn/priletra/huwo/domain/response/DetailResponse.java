package cn.priletra.huwo.domain.response;

/**
 * A reply that carries one object in data.
 */
public class DetailResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }
}
