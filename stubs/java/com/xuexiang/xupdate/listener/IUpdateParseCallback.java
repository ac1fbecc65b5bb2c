// A small working replacement of XUpdate (com.xuexiang.xupdate), written for this project:
// where an asynchronous parser hands over its result.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
