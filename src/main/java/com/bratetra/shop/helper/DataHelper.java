/*
 * Keeps the login and merchant records in memory, backed by JSON strings in shared preferences.
 * Each getter loads its record lazily on the first read and then serves the cached object.
 */
package com.bratetra.shop.helper;

import com.bratetra.shop.constant.Config;
import com.bratetra.shop.dto.LoginDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.MySPUtils;
import com.bratetra.shop.utils.StringUtils;

public class DataHelper {

    private static MerchantInfoDto merchantInfoDto;


    /**
     * 获取登录信息
     *
     * @return 登录信息
     */
    public static LoginDto getLoginDto() {
        // Config.loginDto is the in-memory copy; once it is loaded, later calls skip preferences
        // and JSON parsing.
        if (Config.loginDto == null) {
            String loginJson = MySPUtils.getInstance().getString("loginDto");
            if (StringUtils.isEmpty(loginJson)) {
                // Nothing is saved yet, so the cache stays null and the next call reads
                // preferences again.
                return null;
            }
            Config.loginDto = GsonUtils.getInstance().fromJson(loginJson, LoginDto.class);
        }
        return Config.loginDto;
    }


    /**
     * Clears both the memory copy and the stored JSON, so the next getLoginDto returns null until
     * new data is saved.
     */
    public static void clearLoginDto() {
        Config.loginDto = null;
        MySPUtils.getInstance().put("loginDto", "");
        MySPUtils.getInstance().remove("loginDto");
    }

    /**
     * 获取商家信息
     *
     * @return 商家信息
     */
    public static MerchantInfoDto getMerchantInfoDto() {
        // The cache is private to this class, so setMerchantInfoDto is the only way to replace it
        // without reloading.
        if (merchantInfoDto == null) {
            String merchantInfoJson = MySPUtils.getInstance().getString("MerchantInfoDto");
            if (StringUtils.isEmpty(merchantInfoJson)) {
                return null;
            }
            merchantInfoDto = GsonUtils.getInstance().fromJson(merchantInfoJson, MerchantInfoDto.class);
        }
        return merchantInfoDto;
    }

    /**
     * Updates the cache and stores the Gson JSON under the same key that getMerchantInfoDto reads.
     */
    public static void setMerchantInfoDto(MerchantInfoDto merchantInfoDto) {
        DataHelper.merchantInfoDto = merchantInfoDto;
        MySPUtils.getInstance().put("MerchantInfoDto", GsonUtils.getInstance().toJson(merchantInfoDto));
    }
}
