package cn.priletra.huwo.domain;

/**
 * A cash-out request. is_ok is "0" while pending and "1" once paid.
 */
public class Cash {
    private String date;
    private String account;
    private String money;
    private String is_ok;

    public String getDate() {
        return date;
    }

    public String getAccount() {
        return account;
    }

    public String getMoney() {
        return money;
    }

    public String getIs_ok() {
        return is_ok;
    }
}
