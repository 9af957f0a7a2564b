/*
 * Carries a driver's car between the screens and the server: brand, model, color, no, type and two
 * photo URLs, each held as a nullable string.
 */
package cn.priletra.huwo.domain;

/**
 * A driver's car. img is the front photo and img2 the second one, both as URLs.
 */
public class Car extends BaseModel {
    /**
     * Write-only here: there is no getter, so code that builds a Car fills it, and nothing in this
     * class reads it back.
     */
    private String driver_id;
    private String brand;
    private String model;
    private String color;
    private String no;
    private String img;
    private String img2;
    /**
     * Kept as text like every field here, and no check limits it to known values.
     */
    private String type;

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
