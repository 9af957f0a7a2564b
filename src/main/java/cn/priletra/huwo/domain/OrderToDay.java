package cn.priletra.huwo.domain;

/**
 * Today's figures of a driver: orders delivered, income and minutes of driving.
 */
public class OrderToDay {
    private String num;
    private String price;
    private String time;

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }
}
