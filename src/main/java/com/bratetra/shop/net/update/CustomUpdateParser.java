package com.bratetra.shop.net.update;

import com.bratetra.shop.net.update.bean.VersionBean;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.MyUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * <pre>
 *     desc   : 自定义版本更新的解析器
 * </pre>
 */
public class CustomUpdateParser implements IUpdateParser {

    /**
     * 解析json，生成新版本更新对象
     *
     * @param json 后台返回的json字符串
     * @return 新版本更新对象
     * @throws Exception 抛出json解析异常
     */
    @Override
    public UpdateEntity parseJson(String json) throws Exception
    {
        // Any parse failure, including a non-numeric status, propagates as the declared Exception.
        // A response with no data returns null rather than an entity.
        VersionBean.VersionInfo info = GsonUtils.jsonToBean(json, VersionBean.class).getData();
        if (info == null) {
            return null;
        }
        // Status 0 means no update, and 2 marks the update as ignorable. Any other non-zero status
        // is an update that cannot be ignored. A size of "12.7" becomes 12700; a non-numeric size
        // gives 0.
        return new UpdateEntity()
                .setHasUpdate(Integer.parseInt(info.getStatus()) != 0)
                .setIsIgnorable(Integer.parseInt(info.getStatus()) == 2)
                .setVersionCode(info.getApkVersionInt())
                .setVersionName(info.getApkVersion())
                .setUpdateContent(info.getRemark())
                .setDownloadUrl(info.getUrl())
                .setSize(MyUtils.isNumber(info.getApkSize()) ? (long) (Double.parseDouble(info.getApkSize()) * 1000L) : 0L);
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

    }

    /**
     * 是否是异步后台解析
     *
     * @return true:异步后台解析， false:同步
     */
    @Override
    public boolean isAsyncParser() {
        // Parsing runs synchronously, through parseJson(String).
        return false;
    }

}
