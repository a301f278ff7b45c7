package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.*;

/** Stand-in for TUIKit (not served): this machine's conversations, newest first. */
public class ConversationManagerKit {
    private static final ConversationManagerKit sInstance = new ConversationManagerKit();
    private final Map<String, ConversationInfo> mConversations = new LinkedHashMap<>();

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    public synchronized List<ConversationInfo> getConversationList() {
        List<ConversationInfo> list = new ArrayList<>(mConversations.values());
        Collections.reverse(list);
        return list;
    }

    public synchronized ConversationInfo getConversation(String id) {
        return mConversations.get(id);
    }

    /** A message comes in from the IM server. */
    public synchronized void onReceiveMessage(String id, String title, String iconUrl, String text, long timeSeconds) {
        ConversationInfo info = mConversations.remove(id);
        if (info == null) {
            info = new ConversationInfo(id, title, iconUrl);
        }
        info.getMessages().add(new MessageInfo(text, timeSeconds));
        mConversations.put(id, info);
    }
}
