package com.rk.szhk.mainhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityMainBinding;
import com.rk.szhk.intro.login.LoginActivity;
import com.rk.szhk.mainhome.category.CategoryFragment;
import com.rk.szhk.mainhome.home.HomeFragment;
import com.rk.szhk.mainhome.mine.MineFragment;
import com.rk.szhk.mine.loanrecord.LoanRecordActivity;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.base.BaseFragment;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.rk.szhk.util.view.NavigationView;
import com.zyf.fwms.commonlibrary.utils.RxBus;

import io.reactivex.disposables.Disposable;

/**
 * The four tabs: home, category, orders and mine. RxBus code 10 switches tabs from other screens:
 * 1 opens the orders tab, 2 the mine tab.
 */
public class MainActivity extends BaseActivity<MainActivityPresenter, ActivityMainBinding> implements MainActivityContract.View {
    private static final String[] TITLES = {"首页", "分类", "订单", "我的"};
    private BaseFragment[] fragments;
    private NavigationView[] tabs;
    private Disposable rxDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        hideTitleBar();
        if (handleIntent()) {
            return;
        }
        tabs = new NavigationView[]{mBindingView.navHome, mBindingView.navCategory, mBindingView.navOrder, mBindingView.navMine};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setTitle(TITLES[i]);
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        initFragment();
        rxDisposable = RxBus.getDefault().toObservable(10, Integer.class).subscribe(tab -> {
            if (tab == 1) {
                selectTab(2);
            } else if (tab == 2) {
                selectTab(3);
            }
        });
        mPresenter.checkUpdate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent();
    }

    /**
     * "logout": the session is over, so it is forgotten and login starts in a fresh task (returns
     * true, this screen finishes). "toAuth": the auth steps open over this screen.
     */
    private boolean handleIntent() {
        if (getIntent().getBooleanExtra("logout", false)) {
            SharedPreUtil.saveBoolean("isLogin", false);
            SharedPreUtil.saveString("token", "");
            startActivity(new Intent(this, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return true;
        }
        if (getIntent().getBooleanExtra("toAuth", false)) {
            UIHelper.gotoEvaluateActivity(mContext);
        }
        return false;
    }

    /**
     * Creates the tab fragments, or takes back the ones the fragment manager restored, and shows
     * the home tab.
     */
    @Override
    public void initFragment() {
        FragmentManager manager = getSupportFragmentManager();
        BaseFragment[] fresh = {HomeFragment.newInstance(), CategoryFragment.newInstance(),
                LoanRecordActivity.newInstance(), MineFragment.newInstance()};
        fragments = new BaseFragment[fresh.length];
        for (int i = 0; i < fresh.length; i++) {
            Fragment restored = manager.findFragmentByTag(TITLES[i]);
            fragments[i] = restored instanceof BaseFragment ? (BaseFragment) restored : fresh[i];
        }
        selectTab(0);
    }

    private void selectTab(int index) {
        changeFragment(fragments[index]);
        changeTab(tabs[index]);
    }

    /**
     * Shows the target and hides the other tabs; a tab is added the first time it is shown.
     */
    @Override
    public void changeFragment(BaseFragment targetFragment) {
        // Done at once, so isAdded is current for the next switch; state loss is allowed because
        // RxBus may switch tabs while this screen is in the background.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == targetFragment) {
                if (!targetFragment.isAdded()) {
                    transaction.add(R.id.fl_content, targetFragment, TITLES[i]);
                }
                transaction.show(targetFragment);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void changeTab(NavigationView targetTabView) {
        for (NavigationView tab : tabs) {
            tab.setSelected(tab == targetTabView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxDisposable != null) {
            rxDisposable.dispose();
        }
    }
}
