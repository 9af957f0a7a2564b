package cn.priletra.huwo.domain;

/**
 * A test report image uploaded by a driver, with its upload date.
 */
public class Hs extends BaseModel {
    private String driver_id;
    private String img;
    private String date;

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDate() {
        return date;
    }
}
