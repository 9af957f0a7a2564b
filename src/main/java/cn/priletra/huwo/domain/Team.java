package cn.priletra.huwo.domain;

/**
 * A team of drivers in a city.
 */
public class Team extends BaseModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
