package cn.priletra.huwo.domain;

/**
 * One entry of the money log: what it was for, when, and the amount.
 */
public class MoneyLog {
    private String info;
    private String date;
    private String money;

    public String getInfo() {
        return info;
    }

    public String getDate() {
        return date;
    }

    public String getMoney() {
        return money;
    }
}
