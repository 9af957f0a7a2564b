package cn.priletra.huwo.domain;

/**
 * A brand, or a series of a brand, with its vehicle type.
 */
public class CarBrand {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
