/*
 * Checks that custom attachments from another account ("u2") reach the signed-in "u1" through
 * their flat JSON wire form and CustomAttachParser. The receive helper registers the parser, logs
 * in, subscribes the observer, injects one message and idles the main looper so the observer
 * collects it; tearDown unsubscribes and logs out after every test. Each test changes only the
 * JSON type field.
 */
package com.eltedor.eltedor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.eltedor.eltedor.wy.model.CustomImMessage;
import com.eltedor.eltedor.wy.model.CustomPartyCancelMessage;
import com.eltedor.eltedor.wy.model.CustomPartyMessage;
import com.netease.nimlib.local.Im;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom messages of another account reach this device through their wire form and the app's parser.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAttachParserTest {
    /**
     * Appended to by the observer on every delivery and never cleared, so receive reads the last
     * element to get the message it just injected.
     */
    private final List<IMMessage> received = new ArrayList<>();
    /**
     * Kept in a field so that tearDown unsubscribes the very object that receive subscribed.
     */
    private final Observer<List<IMMessage>> observer = received::addAll;

    @After
    public void tearDown() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
        NIMClient.getService(AuthService.class).logout();
    }

    private CustomAttachment receive(JSONObject json) {
        // Registered again on every receive call, including twice in one test (types 5 and 7),
        // before the message is injected so the parser is in place when the wire text is read.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NIMClient.getService(AuthService.class).login(new LoginInfo("u1", "t"));
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
        // the server's message as it comes over the wire: flat JSON
        MsgAttachment wire = send -> json.toJSONString();
        // A P2P custom message addressed to "u1" with empty content, delivered as if sent by "u2".
        Im.get().receive("u2", MessageBuilder.createCustomMessage("u1", SessionTypeEnum.P2P, "", wire));
        // Runs the queued observer callback; without it received stays empty and get(size - 1)
        // becomes get(-1), which throws.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast throws if the parser produced an attachment that is not a CustomAttachment.
        return (CustomAttachment) received.get(received.size() - 1).getAttachment();
    }

    /**
     * The same fields for every type, so each type reads only the ones it needs: type 2 reads
     * gift_name_cn and diamond, type 5 reads meeting_name.
     */
    private static JSONObject json(int type) {
        JSONObject o = new JSONObject();
        o.put("type", type);
        o.put("meeting_name", "周末爬山");
        o.put("gift_name_cn", "玫瑰");
        o.put("diamond", 12);
        return o;
    }

    @Test
    public void partyTypesBecomeTheirAttachments() {
        CustomAttachment party = receive(json(5));
        assertTrue(party instanceof CustomPartyMessage);
        assertEquals("周末爬山", ((CustomPartyMessage) party).getMeeting_name());
        // Type 7 gives the cancel attachment rather than a second party message.
        assertTrue(receive(json(7)) instanceof CustomPartyCancelMessage);
    }

    @Test
    public void otherTypesAreImMessagesWithTheirValues() {
        CustomImMessage gift = (CustomImMessage) receive(json(2));
        assertEquals(2, gift.getType());
        assertEquals("玫瑰", gift.getGift_name_cn());
        // The JSON carries diamond as the number 12, yet the getter returns the string "12".
        assertEquals("12", gift.getDiamond());
    }

    @Test
    public void brokenJsonGivesNoAttachment() {
        // Called directly without login or registration: text that is not JSON yields null rather
        // than an exception.
        assertNull(new CustomAttachParser().parse("not json"));
    }
}
