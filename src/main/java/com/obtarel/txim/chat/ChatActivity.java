/*
 * Shows one conversation as plain text in a scrolling TextView. The text is the chat name from the
 * Intent, followed by the extra of each message held for that chat id, each one after a blank
 * line.
 */
package com.obtarel.txim.chat;

import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // chatName must be present, because StringBuilder rejects a null starting string.
        StringBuilder chat = new StringBuilder(getIntent().getStringExtra("chatName"));
        ConversationInfo conversation = ConversationManagerKit.getInstance().getConversation(getIntent().getStringExtra("chatId"));
        // An unknown chat id gives an empty array, so only the name shows. With one message whose
        // extra is hi, the text is the name, a blank line, then hi.
        for (MessageInfo message : conversation == null ? new MessageInfo[0] : conversation.getMessages().toArray(new MessageInfo[0])) {
            chat.append("\n\n").append(message.getExtra());
        }
        TextView text = new TextView(this);
        text.setText(chat);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
