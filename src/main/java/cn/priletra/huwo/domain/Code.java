package cn.priletra.huwo.domain;

/**
 * The SMS code the server sent.
 */
public class Code {
    private String code;

    public String getCode() {
        return code;
    }
}
