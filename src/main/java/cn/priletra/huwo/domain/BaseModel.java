package cn.priletra.huwo.domain;

/**
 * Base of the objects the server identifies by id.
 */
public class BaseModel {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
