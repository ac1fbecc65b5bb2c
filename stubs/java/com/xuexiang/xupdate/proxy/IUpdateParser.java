// A small working replacement of XUpdate (com.xuexiang.xupdate), written for this project:
// turns the body of the update check into an UpdateEntity.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {
    /** Synchronous parsing, used when isAsyncParser() is false. */
    UpdateEntity parseJson(String json) throws Exception;

    /** Asynchronous parsing, used when isAsyncParser() is true. */
    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
