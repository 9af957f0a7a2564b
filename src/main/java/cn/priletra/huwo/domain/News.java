package cn.priletra.huwo.domain;

/**
 * A news item or a message: title, date and an optional image.
 */
public class News extends BaseModel {
    private String title;
    private String date;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImg() {
        return img;
    }
}
