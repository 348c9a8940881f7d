/*
 * Shows an about screen with the installed version name in a text view and HTML content, fetched
 * through the presenter, rendered in a WebView. onCreate binds the views, fills in the version,
 * then asks the presenter for content. The presenter answers later through getAboutView, which
 * configures the WebView and loads the bean's HTML. Two text links open ProtocolActivity, and the
 * "push" extra selects which document it shows.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.InfoAboutContract;
import com.eltedor.eltedor.model.InfoAboutBean;
import com.eltedor.eltedor.presenter.InfoAboutPresenter;
import com.eltedor.eltedor.ui.login.ProtocolActivity;

import org.jetbrains.annotations.Nullable;

public class AboutActivity extends BaseActivity<InfoAboutContract.Presenter> implements InfoAboutContract.View {
    @BindView(R.id.about_wv)
    WebView webView;
    @BindView(R.id.about_sdk_tv)
    TextView sdkTv;

    @Override
    protected int layoutId() {
        return R.layout.activity_about;
    }

    @Nullable
    @Override
    protected InfoAboutContract.Presenter initPresenter() {
        return new InfoAboutPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView and the presenter request, because both use the
        // bound fields.
        ButterKnife.bind(this);
        hideTitleBar();
        // If the package lookup fails, the exception is only logged and the version text stays
        // unset, but the content request below still goes out.
        try {
            initView();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getPresenter().getAboutPresenter();
    }
    private void initView() throws PackageManager.NameNotFoundException {
        // Looks up this app's own package with flags 0, so no optional package details are
        // requested and only basic fields such as versionName are filled.
        PackageInfo info=getPackageManager().getPackageInfo(getPackageName(),0);
        sdkTv.setText(info.versionName);
    }

    /**
     * One handler serves the back icon and the two document links, branching on the clicked view's
     * id.
     */
    @OnClick({R.id.back_iv, R.id.about_service_tv, R.id.about_privacy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.about_service_tv:
                // The service link sends "1" and the privacy link sends "0"; ProtocolActivity
                // reads that value to decide what to display.
                startActivity(new Intent(AboutActivity.this, ProtocolActivity.class).putExtra("push", "1"));
                break;
            case R.id.about_privacy_tv:
                startActivity(new Intent(AboutActivity.this, ProtocolActivity.class).putExtra("push", "0"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getAboutView(@Nullable InfoAboutBean bean) {
        // The settings are reapplied on every callback, just before the content is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // behaviour. With ALWAYS_ALLOW, http resources load even inside an https page.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A null base URL and a null history URL mean relative links in the HTML have no site to
        // resolve against.
        webView.loadDataWithBaseURL(null, bean.getData(), "text/html", "UTF-8", null);
    }
}
