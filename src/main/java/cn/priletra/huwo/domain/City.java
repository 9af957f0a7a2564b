package cn.priletra.huwo.domain;

/**
 * A city that has teams.
 */
public class City {
    private String city;

    public String getCity() {
        return city;
    }
}
