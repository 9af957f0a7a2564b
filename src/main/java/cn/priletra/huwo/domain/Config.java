package cn.priletra.huwo.domain;

/**
 * Support contacts: WeChat id and phone number.
 */
public class Config {
    private String wx;
    private String tel;

    public String getWx() {
        return wx;
    }

    public String getTel() {
        return tel;
    }
}
