package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.ui.activity.InviteBonusAct;
import com.galretix.czqb.module.mine.ui.activity.LendRecordAct;
import com.galretix.czqb.module.mine.ui.activity.SettingsIdeaAct;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.github.mzule.activityrouter.router.Routers;

/**
 * 我的 tab（仅登录后显示）：手机号与各入口
 */
public class MineFragment extends Fragment {
    private MineFragBinding binding;

    public static MineFragment create() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MineFragBinding.inflate(inflater, container, false);
        addRow(inflater, "信用认证", route("mine/creditCenter"));
        addRow(inflater, "借款记录", screen(LendRecordAct.class));
        addRow(inflater, "邀请奖励", screen(InviteBonusAct.class));
        addRow(inflater, "意见反馈", screen(SettingsIdeaAct.class));
        showPhone();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && binding != null) {
            showPhone();
        }
    }

    /** 登录凭证中的手机号 */
    private void showPhone() {
        OauthTokenMo token = CacheManager.getInstance().get(OauthTokenMo.class);
        binding.setPhone(token == null ? null : token.getPhone());
    }

    private void addRow(LayoutInflater inflater, String title, View.OnClickListener listener) {
        ItemMineBinding row = ItemMineBinding.inflate(inflater, binding.rowsLayout, true);
        row.setItem(new MineItemVM(title, listener));
    }

    private View.OnClickListener route(final String url) {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                Routers.open(v.getContext(), UrlBuilder.build(url));
            }
        };
    }

    private View.OnClickListener screen(final Class<?> activity) {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), activity));
            }
        };
    }
}
