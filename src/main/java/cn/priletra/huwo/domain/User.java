/*
 * Holds a driver's account as one flat object: server replies are read into it, and screens fill
 * chosen fields through the setters to build a User to send. Some fields have only a setter (pwd,
 * team_id, pay_pwd) and some only a getter (team_title, city, bzj, balance, cash_money,
 * alipay_account), so the accessors fix which way each field travels.
 */
package cn.priletra.huwo.domain;

/**
 * A driver's account and profile as the server sends it. Field names follow the JSON keys.
 * balance and cash_money are numbers; every other field is text and stays null when absent.
 */
public class User extends BaseModel {
    private String phone;
    /**
     * No getter, so nothing in the app can read a password back from a User.
     */
    private String pwd;
    private String name;
    private String idcard;
    private String zheng;
    private String fan;
    private String jia;
    private String xing;
    /**
     * Both flags stay as the server's text and callers do the comparing, so a missing key gives
     * null rather than false.
     */
    private String is_ok;
    private String is_lock;
    /**
     * Set by the app, while the team's name arrives separately in team_title, which has no setter.
     */
    private String team_id;
    private String team_title;
    private String city;
    private String bzj;
    /**
     * Boxed so that a User built here to send leaves them out of the JSON (Gson skips nulls),
     * and the server never reads them as 0.
     */
    private Float balance;
    /**
     * Same rule as balance: null means the key was absent, and the getter turns that into 0.
     */
    private Float cash_money;
    private String bank_user;
    private String bank_name;
    private String bank_no;
    private String bank_address;
    private String wechatimg;
    private String alipayimg;
    private String wx_name;
    private String alipay_code;
    private String alipay_name;
    private String alipay_account;
    /**
     * Like pwd, it is write-only: it can be set for sending but never read back here.
     */
    private String pay_pwd;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getZheng() {
        return zheng;
    }

    public void setZheng(String zheng) {
        this.zheng = zheng;
    }

    public String getFan() {
        return fan;
    }

    public void setFan(String fan) {
        this.fan = fan;
    }

    public String getJia() {
        return jia;
    }

    public void setJia(String jia) {
        this.jia = jia;
    }

    public String getXing() {
        return xing;
    }

    public void setXing(String xing) {
        this.xing = xing;
    }

    public String getIs_ok() {
        return is_ok;
    }

    public void setIs_ok(String is_ok) {
        this.is_ok = is_ok;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_title() {
        return team_title;
    }

    public String getCity() {
        return city;
    }

    public String getBzj() {
        return bzj;
    }

    /**
     * Unboxes with a default, so a reply without balance gives 0f instead of a
     * NullPointerException. For example, null becomes 0.0 while 12.5 stays 12.5.
     */
    public float getBalance() {
        return balance == null ? 0f : balance;
    }

    public float getCash_money() {
        return cash_money == null ? 0f : cash_money;
    }

    public String getBank_user() {
        return bank_user;
    }

    public void setBank_user(String bank_user) {
        this.bank_user = bank_user;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public String getWechatimg() {
        return wechatimg;
    }

    public void setWechatimg(String wechatimg) {
        this.wechatimg = wechatimg;
    }

    public String getAlipayimg() {
        return alipayimg;
    }

    public void setAlipayimg(String alipayimg) {
        this.alipayimg = alipayimg;
    }

    public String getWx_name() {
        return wx_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public String getAlipay_code() {
        return alipay_code;
    }

    public void setAlipay_code(String alipay_code) {
        this.alipay_code = alipay_code;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    /**
     * Unlike the other Alipay fields, alipay_account has a getter but no setter, so it can be
     * shown but not changed through this class.
     */
    public String getAlipay_account() {
        return alipay_account;
    }

    public void setPay_pwd(String pay_pwd) {
        this.pay_pwd = pay_pwd;
    }
}
