/*
 * Two helpers around the IM layer. One sets the signed-in user's nickname and avatar in TUIKit.
 * The other opens ChatActivity for a chat id and its display name.
 */
package com.obtarel.txim.login;

import android.content.*;

import com.obtarel.txim.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;

public class TxIMLoginUtil {

    public static void initUserInfo(String avatar, String nickname) {
        // The argument order flips here: avatar comes first in initUserInfo but second in
        // setSelfInfo.
        TUIKit.setSelfInfo(nickname, avatar);
    }

    public static void startChat(Context context, String id, String name) {
        context.startActivity(new Intent(context, ChatActivity.class).putExtra("chatId", id).putExtra("chatName", name));
    }
}
