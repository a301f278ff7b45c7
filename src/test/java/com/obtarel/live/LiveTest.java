package com.obtarel.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.library_txliveroom.live.login.TCUserMgr;
import com.obtarel.live.audience.TCAudienceActivity;
import com.obtarel.live.data.LiveViewModel;
import com.obtarel.live.data.PayViewModel;
import com.obtarel.live.data.netutil.GithubService2;
import com.obtarel.live.data.netutil.RetrofitHelper1;
import com.obtarel.live.databinding.ActivityAnchorPrepare1Binding;
import com.obtarel.live.databinding.DialogCartsBinding;
import com.obtarel.live.dialog.GoodsDialogFragment;
import com.obtarel.txlive.AppCase;
import com.obtarel.txlive.bridge.request.AccountRequestViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URL;
import java.util.Collections;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LiveTest extends AppCase {
    private final LiveViewModel vm = new LiveViewModel();

    /** The LiveData's value once its call is answered. */
    private static <T> T value(LiveData<T> data) throws InterruptedException {
        boolean[] answered = new boolean[1];
        data.observeForever(v -> answered[0] = true);
        await(() -> answered[0]);
        return data.getValue();
    }

    @Test
    public void readyLiveMakesARoomToPushTo() throws Exception {
        signIn();
        vm.requestReadyLive(Collections.singletonMap("title", "新品"));
        await(() -> vm.getReadyLiveData().getValue() != null);
        assertEquals("rtmp://127.0.0.1/live/100", vm.getReadyLiveData().getValue().getPush_url());
    }

    @Test
    public void loginKeepsTheLiveUserOrToastsWhy() throws Exception {
        vm.login("1001", "Anna", "a.png");
        await(() -> TCUserMgr.getInstance().getUserToken() != null);
        assertEquals("Anna", TCUserMgr.getInstance().getNickname());
        assertEquals("a.png", TCUserMgr.getInstance().getAvatar());
        vm.login("", "Anna", null);
        awaitToast("userID 不能为空");
    }

    @Test
    public void liveInfoGivesTheRoomsGoods() throws Exception {
        signIn();
        vm.getLiveInfo("1");
        await(() -> vm.mGoodsidBean.get() != null);
        assertEquals("明前龙井", vm.mGoodsidBean.get().get(0).getName());
    }

    @Test
    public void giftsComeWithTheGold() throws Exception {
        signIn();
        vm.getLiveGift();
        await(() -> vm.coinNum.get() != null);
        assertEquals("120 金币", vm.coinNum.get());
        assertEquals(vm.mLiveGiftBean.get(), vm.mLiveGiftBeans.getValue());
    }

    @Test
    public void rechargeOptionsAreAllKept() throws Exception {
        signIn();
        vm.getLiveCoin();
        await(() -> vm.mLiveCoinBean.get() != null && vm.mLiveCoinBean.get().size() == 2);
    }

    @Test
    public void aGiftSpendsGoldAndOneTooDearIsRefused() throws Exception {
        signIn();
        vm.mLiveUserId.setValue("1002");
        vm.giveGift("2");
        await(() -> Boolean.TRUE.equals(vm.giveGiftLiveData().getValue()));
        assertEquals(20, anna().getIntValue("gold"));
        vm.giveGift("2");
        awaitToast("金币不足，请先充值");
    }

    @Test
    public void rechargeOrdersGoToWeChatOrAlipay() throws Exception {
        signIn();
        new PayViewModel().goWx("1");
        await(() -> wechat.size() == 1);
        assertEquals("wx1001-100", ((PayReq) wechat.get(0)).prepayId);
        FragmentActivity page = start(new Intent());
        new PayViewModel().goZfb("1", page);
        assertEquals("0", awaitJs(page, "uploadPayCallback"));
    }

    @Test
    public void liveDataCallsReachTheBackend() throws Exception {
        signIn();
        GithubService2 api = RetrofitHelper1.getApiService();
        value(api.liveFocus("1002"));
        assertEquals("[\"1001>1002\"]", backend.data().getString("follows"));
        value(api.liveCancelFocus("1002"));
        assertEquals("[]", backend.data().getString("follows"));
        assertEquals(1, value(api.liveWarn()).size());
        value(api.liveLike("1"));
        assertEquals(9, backend.data().getJSONArray("lives").getJSONObject(0).getIntValue("like_num"));
        String file = value(api.upload(MultipartBody.Part.createFormData("file", "a.txt", RequestBody.create(null, "hello")))).get(0).getFilepath();
        assertEquals("hello", new String(new URL(file).openStream().readAllBytes()));
    }

    @Test
    public void aRefusedCallIsToastedOrNull() throws Exception {
        new AccountRequestViewModel().requestUser();
        awaitToast("登录已过期，请重新登录");
        assertNull(value(RetrofitHelper1.getApiService().liveLike("1")));
    }

    @Test
    public void anchorPrepareBindsEveryViewAndItsModel() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(Robolectric.setupActivity(FragmentActivity.class)).inflate(R.layout.activity_anchor_prepare1, null);
        ActivityAnchorPrepare1Binding binding = ActivityAnchorPrepare1Binding.bind(root);
        for (Object view : new Object[]{binding.anchorBtnCancel, binding.anchorBtnCover, binding.anchorBtnLocation, binding.anchorBtnPublish,
                binding.anchorPicTips, binding.anchorRbRecordCamera, binding.anchorRbRecordScreen, binding.anchorRgRecordType,
                binding.anchorTvLocation, binding.anchorTvTitle, binding.layoutTitle}) {
            assertNotNull(view);
        }
        assertTrue(binding.setVariable(BR.vm, vm));
        assertSame(vm, binding.getVm());
        assertFalse(binding.setVariable(BR.click, vm));
    }

    @Test
    public void cartsTakesItsAdapterAtTheRebindAndClicksThroughTheProxy() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        DialogCartsBinding binding = DialogCartsBinding.inflate(LayoutInflater.from(activity));
        activity.setContentView(binding.getRoot());
        binding.imgClose.performClick();
        RecyclerView.Adapter adapter = new GoodsDialogFragment.GoodsAdapter();
        binding.setAdapter(adapter);
        assertNull(binding.rv.getAdapter());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(adapter, binding.rv.getAdapter());
        boolean[] closed = new boolean[1];
        binding.setClick(new GoodsDialogFragment().new ClickProxy() {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        binding.imgClose.performClick();
        assertTrue(closed[0]);
    }

    @Test
    public void theRoomsCartListsItsGoodsAndCloses() throws Exception {
        signIn();
        TCAudienceActivity room = Robolectric.buildActivity(TCAudienceActivity.class, new Intent().putExtra("group_id", "1")).setup().get();
        ((ViewGroup) ((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = room.getSupportFragmentManager().findFragmentByTag("goods");
        RecyclerView rv = dialog.getView().findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 2);
        rv.layout(0, 0, 500, 500);
        assertEquals("明前龙井  ¥39.00", ((TextView) rv.getChildAt(0)).getText().toString());
        dialog.getView().findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(room.getSupportFragmentManager().findFragmentByTag("goods"));
    }
}
