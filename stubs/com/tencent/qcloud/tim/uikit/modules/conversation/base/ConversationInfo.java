package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.*;

/** Stand-in for TUIKit (not served). */
public class ConversationInfo {
    private final String id;
    private final String title;
    private final List<Object> iconUrlList = new ArrayList<>();
    private final List<MessageInfo> messages = new ArrayList<>();

    public ConversationInfo(String id, String title, String iconUrl) {
        this.id = id;
        this.title = title;
        if (iconUrl != null) {
            iconUrlList.add(iconUrl);
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public MessageInfo getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
