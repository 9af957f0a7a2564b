package cn.priletra.huwo.domain.response;

/**
 * What every server reply carries. A non-blank message is an error; info is a plain
 * result such as a version number or an uploaded file's path.
 */
public class BaseResponse {
    private String info;
    private String message;

    public String getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseResponse{info='" + info + "', message='" + message + "'}";
    }
}
