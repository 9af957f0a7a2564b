/*
 * Plain holder for five string values, all, jian, jiangli, zhi and jintie, each with a getter and
 * setter that do no checks or conversion, so every field stays null until it is set.
 */
package cn.priletra.huwo.domain;

public class MoneyLogWrapper {
    /**
     * Kept as Strings, so any parsing or formatting of these values is left to the caller.
     */
    private String all;
    private String jian;
    private String jiangli;
    private String zhi;
    private String jintie;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getZhi() {
        return zhi;
    }

    public void setZhi(String zhi) {
        this.zhi = zhi;
    }

    public String getJian() {
        return jian;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public String getJintie() {
        return jintie;
    }

    public void setJintie(String jintie) {
        this.jintie = jintie;
    }

    public String getJiangli() {
        return jiangli;
    }

    public void setJiangli(String jiangli) {
        this.jiangli = jiangli;
    }
}
