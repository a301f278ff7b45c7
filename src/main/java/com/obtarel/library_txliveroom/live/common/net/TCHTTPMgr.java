/*
 * Defines the callback shape TCUserMgr reports through: JSON data, or a code and message.
 */
package com.obtarel.library_txliveroom.live.common.net;

import org.json.JSONObject;

public class TCHTTPMgr {

    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }
}
