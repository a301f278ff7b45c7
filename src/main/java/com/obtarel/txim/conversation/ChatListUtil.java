/*
 * Returns the conversation list exactly as the shared ConversationManagerKit instance gives it.
 */
package com.obtarel.txim.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ChatListUtil {

    public static List<ConversationInfo> getChatList() {
        return ConversationManagerKit.getInstance().getConversationList();
    }
}
