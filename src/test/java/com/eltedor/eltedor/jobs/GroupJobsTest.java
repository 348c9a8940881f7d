package com.eltedor.eltedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.api.ApiHelper;
import com.eltedor.eltedor.ui.home.GroupPageActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellalio.baselib.common.UserConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Groups (jobs 58-69), each reached the way a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    // ---- helpers shared with PartyJobsTest ----

    static ApiHelper api() {
        return RetrofitHelper.getInstance().getApiHelper();
    }

    /** Registers another person; returns {token, user id}. */
    static String[] person(String mobile, String nickname) throws Exception {
        String before = UserConfig.getRequestToken();
        api().getCode(mobile).blockingFirst();
        com.eltedor.eltedor.model.UsersBean u = api().register(1, mobile, mobile, TestBackend.get().lastCode(mobile), "").blockingFirst();
        UserConfig.setRequestToken(u.getToken());
        api().userInfo(nickname, "", "1", "800000000").blockingFirst();
        UserConfig.setRequestToken(before);
        return new String[]{u.getToken(), u.getUser().getId()};
    }

    /** Calls the backend as the person with this token. */
    static <T> T as(String token, Callable<T> call) throws Exception {
        String before = UserConfig.getRequestToken();
        UserConfig.setRequestToken(token);
        try {
            return call.call();
        } finally {
            UserConfig.setRequestToken(before);
        }
    }

    /** A group the token's person owns; members (from person) join it with the owner's consent. Returns {id, im code}. */
    static String[] group(String owner, String name, String[]... members) throws Exception {
        return as(owner, () -> {
            api().setUpGroup(name, "http://localhost/a.png", "一起玩", "39.9", "116.4", "1", "北京").blockingFirst();
            com.eltedor.eltedor.model.NearlyGroupBean.DataBean g = api().showGroupsList(name).blockingFirst().getData().get(0);
            for (String[] m : members) {
                as(m[0], () -> api().joinGroup(g.getId(), "hi").blockingFirst());
                api().applyGroup(g.getId(), m[1], 1).blockingFirst();
            }
            return new String[]{g.getId(), api().getGroupDetail(g.getId()).blockingFirst().getIm_code()};
        });
    }

    static Activity open(Class<? extends Activity> screen, Intent extras) throws Exception {
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        from.startActivity(new Intent(from, screen).putExtras(extras));
        return AppRun.next(from);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void awaitToast(String text) throws Exception {
        TestBackend.await(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    /** Lays the list out and taps its row (or the row's child view). */
    static void tapRow(RecyclerView rv, int position, int childId) throws Exception {
        TestBackend.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** A picture chosen in the picker, handed back to the screen that asked for it. */
    static void pick(Activity a, int count) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pic", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{1, 2, 3});
            }
            picked.add(new LocalMedia(f.getPath()));
        }
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("picture_selector_result", picked));
    }

    // ---- jobs ----

    @Test
    public void createAGroupInTwoStepsFromMyGroups() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.40);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);

        Activity main = AppRun.signIn("15100000001", "建群人");
        click(main, R.id.mine_navigator);
        click(main, R.id.mine_group_num_tv);
        Activity groups = AppRun.next(main);
        click(groups, R.id.add_tv);
        Activity step1 = AppRun.next(groups);
        click(step1, R.id.next_btn);
        assertEquals("请选择群头像", toast());
        click(step1, R.id.group_avatar_iv);
        pick(step1, 1);
        type(step1, R.id.group_name_et, "周末羽毛球");
        View next = step1.findViewById(R.id.next_btn);
        TestBackend.await(() -> shadowOf(next.getBackground()).getCreatedFromResId() == R.mipmap.button_select);
        next.performClick();
        Activity step2 = AppRun.next(step1);

        ViewGroup types = step2.findViewById(R.id.group_type_fl);
        TestBackend.await(() -> types.getChildCount() > 1);
        click(step2, R.id.next_btn);
        assertEquals("请选择群分类", toast());
        types.getChildAt(1).performClick();
        click(step2, R.id.next_btn);
        assertEquals("请输入群介绍", toast());
        type(step2, R.id.introduction_et, "每周六下午");
        click(step2, R.id.next_btn);
        assertEquals("请选择群位置", toast());
        click(step2, R.id.add_location_cl);
        type(step2, R.id.search_et, "故宫");
        tapRow(step2.findViewById(R.id.location_rv), 0, 0);
        assertEquals("故宫博物院", ((TextView) step2.findViewById(R.id.add_location_tv)).getText().toString());
        click(step2, R.id.next_btn);
        awaitToast("创建成功，请等待审核");
        assertTrue(step1.isFinishing() && step2.isFinishing());
        com.eltedor.eltedor.model.NearlyGroupBean.DataBean g = api().showGroupsList("周末羽毛球").blockingFirst().getData().get(0);
        com.eltedor.eltedor.model.GroupDetailBean d = api().getGroupDetail(g.getId()).blockingFirst();
        assertEquals("每周六下午", d.getContent());
        assertEquals("兴趣爱好", d.getTag().get(0).getName());
    }
}
