package response;

/**
 * 接口返回的通用外壳：code 为 10000 表示成功，message 为提示信息。
 */
public class ApiResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
