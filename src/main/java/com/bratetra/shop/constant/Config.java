package com.bratetra.shop.constant;

import com.bratetra.shop.dto.LoginDto;

public class Config {

    /**
     * 服务器地址, one setting for every HTTP client of the app (HttpHelper,
     * HttpService.CHECK_UPDATE_VERSION). Defaults to this machine; a run or a test sets the
     * system property "shop.server" to point elsewhere.
     */
    public static String baseUrl() {
        return System.getProperty("shop.server", "http://127.0.0.1:8089/");
    }

    /**
     * RSA 公钥 (base64 X.509), used by RSAUtil.publicEncrypt for passwords sent to the server.
     */
    public static final String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCylwxCzg1lkuT/ImQQwJzYfEIau3UA2M+ZY7ux+cfst/GnJPgl63Ygqtrw1FAYBgBU/Zek5YZhU4I+9lzHMoJupCW0UQ/2vYRlF5g4zX56AhVuyiYykG3XGWZUZ4oIVGDbiUo9wPbyhc6RAcT4LYlzyfqwkO7cXLBOms0jxurK8wIDAQAB";

    /**
     * 登录信息 in memory; DataHelper fills it from storage and clears it on logout.
     */
    public static LoginDto loginDto;
}
