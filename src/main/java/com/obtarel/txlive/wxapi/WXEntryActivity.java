/*
 * Receives WeChat's callbacks, turns them into EventBus messages for whichever screen is
 * listening, then closes. A failed or cancelled sign-in, a request from WeChat and any other
 * response post nothing. The activity finishes in every path.
 */
package com.obtarel.txlive.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.obtarel.library_common.bean.MessageEvent;
import com.obtarel.library_common.wxapi.WxUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.*;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/** WeChat's answers: a sign-in code as event 2, a payment as 1 (paid) or 0. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent answers false when WeChat's library cannot handle the Intent. The activity
        // then closes at once, without waiting for a callback.
        if (!WxUtil.getApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A failed sign-in fails this test and then does not match the pay type, so it posts
        // nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent<>(2, ((SendAuth.Resp) resp).code));
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new MessageEvent<>(resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 0, resp.errStr));
        }
        // Finishing here on every response means this activity never stays on the back stack.
        finish();
    }
}
