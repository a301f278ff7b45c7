package com.obtarel.txim.chat;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatActivity extends AppCompatActivity {
    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(getIntent().getStringExtra(CHAT_NAME));
        list.addView(title);
        ConversationInfo conversation = ConversationManagerKit.getInstance().getConversation(getIntent().getStringExtra(CHAT_ID));
        if (conversation != null) {
            for (MessageInfo message : conversation.getMessages()) {
                TextView text = new TextView(this);
                text.setPadding(0, 24, 0, 0);
                text.setText(String.valueOf(message.getExtra()));
                list.addView(text);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
